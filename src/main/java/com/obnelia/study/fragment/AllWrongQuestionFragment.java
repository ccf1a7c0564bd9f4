/*
 * Shows a course's wrong questions as a summary header and a paged list, with pull-to-refresh, a
 * date-range filter and a retrain action. setUpView connects the views to the view model: the list
 * LiveData drives the adapter and the empty-state image, and the info LiveData fills the header.
 * setUpData copies the course bean and question type from the fragment arguments into the view
 * model before the first list request. Retraining first asks the view model to recombine the
 * questions, then opens a web page whose query string carries the new record id and the stored
 * token.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.AllWrongQuestionAdapter;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.AllWrongQuestionInfoBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.FragmentAllWrongQuestionBinding;
import com.obnelia.study.dialog.SelectDatePop;
import com.obnelia.study.interfaces.QueryBoxCallback;
import com.obnelia.study.model.DateViewModel;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

/**
 * 全部错题
 */
public class AllWrongQuestionFragment extends BaseFragment<FragmentAllWrongQuestionBinding, RehearseIncorrectQuestionsModel> {

    private SelectDatePop selectDatePop;

    @Override
    protected RehearseIncorrectQuestionsModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(RehearseIncorrectQuestionsModel.class);
    }

    @Override
    protected FragmentAllWrongQuestionBinding setViewBinding() {
        return FragmentAllWrongQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        selectDatePop = SelectDatePop.init(mActivity, mViewModel.dateViewModel, new QueryBoxCallback() {
            @Override
            public void onClick(String name) {
                // A pick without an end date returns early, so the drop-down keeps its old label.
                if (selectDatePop.getSelectTime().endBean == null) {
                    return;
                }
                mBinding.tvDropDown.setText(name);
            }
        });

        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh blanks the date label before the view model reloads.
            mBinding.tvDropDown.setText("");
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts from the list's current value and also gets the view model; each
        // later emission replaces its list in the observer below.
        AllWrongQuestionAdapter adapter = new AllWrongQuestionAdapter(mViewModel.errorQuestionInfoBeanList.value(), mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);

        mViewModel.errorQuestionInfoBeanList.observe(this, data -> {
            // An empty list shows the no-data image: size 0 makes it VISIBLE, size 3 makes it
            // GONE.
            mBinding.ivNoData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(data);
        });

        mViewModel.allWrongQuestionInfo.observe(this, this::setInfo);

        //重练
        mBinding.getRoot().setOnClickListener(v -> {
            // With a count of zero, a toast is shown and no recombination request is sent.
            if (mViewModel.allWrongQuestionInfo.value().getNum() == 0) {
                ToastUtils.show("暂无题目可练习");
                return;
            }
            mViewModel.requestRecombinationErrorQuestion(mViewModel.spocCourseBean.getCourseInfoId(), mViewModel.allWrongQuestionInfo.value().getErrorQuestionType(), new Callback() {
                @Override
                public void success() {
                    // These parameters only build a query suffix for the training URL; the record
                    // id is read after the request reports success.
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("title", "错题重练");
                    httpParams.put("type", "1");
                    httpParams.put("no", "1");
                    httpParams.put("recordId", mViewModel.rehearseIncorrectQuestionParamsBeanMyLiveData.value().getRecordId());
                    httpParams.put("token", SpUtils.SpUser.getToken());
                    WebTools.goWebView("错题重练",BaseApi.QuestionBankTraining + httpParams.toString(), true, true);

                }
            });

        });

        mBinding.tvDropDown.setOnClickListener(v -> {
            selectDatePop.showAsDropDown(v);
        });

        mBinding.search.setOnClickListener(v -> {
            // The popup's start and end dates are copied into the view model before page 1 is
            // requested, so the request uses the new range.
            DateViewModel selectTime = selectDatePop.getSelectTime();
            mViewModel.startDate = selectTime.startBean;
            mViewModel.endDate = selectTime.endBean;
            mViewModel.requestTrainErrorRecordList(1, true);
        });
    }

    private void setInfo(AllWrongQuestionInfoBean data) {
        mBinding.tvWrongQuestionName.setText(data.getTitle());
        // The count gets a unit suffix, for example 5 becomes "5道".
        mBinding.tvWrongQuestionCount.setText(data.getNum() + "道");
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The arguments must hold a Serializable "data" course bean and a "type" string; the
        // retrain click later reads the course id from this bean.
        mViewModel.spocCourseBean = (SpocCourseBean) getArguments().getSerializable("data");
        mViewModel.curWrongQuestionType = getArguments().getString("type");
        mViewModel.requestErrorQuestionList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads every time the fragment resumes, including on return from the training
        // page.
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
