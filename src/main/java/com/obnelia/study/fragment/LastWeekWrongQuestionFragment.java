/*
 * Shows the wrong questions of one course and one question type, with a summary card (title and
 * count), and opens a retraining web page from that card. setUpData copies the "data" and "type"
 * arguments into the view model and then requests the list; every resume also requests the
 * training record list. The view model's LiveData drives the screen: the list feeds the adapter
 * and the empty image, and the summary feeds setInfo. A tap asks the view model to recombine the
 * questions, and only its success callback builds the page address.
 */
package com.obnelia.study.fragment;

import android.text.TextUtils;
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
import com.obnelia.study.databinding.FragmentLastWeekQuestionBinding;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

/**
 * 上周错题
 */
public class LastWeekWrongQuestionFragment extends BaseFragment<FragmentLastWeekQuestionBinding, RehearseIncorrectQuestionsModel> {


    @Override
    protected RehearseIncorrectQuestionsModel setViewModel(ViewModelProvider provider) {
        return provider.get(RehearseIncorrectQuestionsModel.class);
    }

    @Override
    protected FragmentLastWeekQuestionBinding setViewBinding() {
        return FragmentLastWeekQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with whatever list the view model holds now; later lists reach it
        // through setList in the observer below.
        AllWrongQuestionAdapter adapter = new AllWrongQuestionAdapter(mViewModel.errorQuestionInfoBeanList.value(), mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);
        mViewModel.errorQuestionInfoBeanList.observe(this, list -> {
            // An empty list shows the no-data image and hides it again as soon as a non-empty list
            // arrives.
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(list);
        });
        mViewModel.allWrongQuestionInfo.observe(this, bean -> {
            setInfo(bean);
        });
        // The listener is on the root view, so a tap anywhere on the card starts practice; it
        // reads the summary at click time and expects it to be loaded already.
        mBinding.getRoot().setOnClickListener(view -> {
            // With zero questions it only shows a toast and sends no request.
            if (mViewModel.allWrongQuestionInfo.value().getNum() == 0) {
                ToastUtils.show("暂无题目可练习");
                return;
            }
            mViewModel.requestRecombinationErrorQuestion(mViewModel.allWrongQuestionInfo.value().getCourseInfoId(),
                    mViewModel.allWrongQuestionInfo.value().getErrorQuestionType(), new Callback() {
                        @Override
                        public void success() {
                            // The parameters are built inside success, so recordId is read after
                            // the recombination request has finished.
                            HttpParams params = new HttpParams();
                            params.put("title", "错题重练");
                            params.put("type", "1");
                            params.put("no", "1");
                            // recordId is added only when non-empty, so the page address leaves it
                            // out entirely otherwise.
                            if (!TextUtils.isEmpty(mViewModel.rehearseIncorrectQuestionParamsBeanMyLiveData.value().getRecordId())) {
                                params.put("recordId", mViewModel.rehearseIncorrectQuestionParamsBeanMyLiveData.value().getRecordId());
                            }
                            params.put("token", SpUtils.SpUser.getToken());
                            // The address is BaseApi.QuestionBankTraining followed directly by the
                            // text of the parameter set, including the user token.
                            WebTools.goWebView("错题重练", BaseApi.QuestionBankTraining + params.toString(), true, true);
                        }
                    });
        });
    }

    private void setInfo(AllWrongQuestionInfoBean bean) {
        mBinding.tvWrongQuestionName.setText(bean.getTitle());
        // The count is shown with the unit suffix, e.g. 12 becomes "12道".
        mBinding.tvWrongQuestionCount.setText(bean.getNum() + "道");
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Requires arguments holding a SpocCourseBean under "data"; the cast fails on any other
        // type.
        mViewModel.spocCourseBean = (SpocCourseBean) getArguments().getSerializable("data");
        mViewModel.curWrongQuestionType = getArguments().getString("type");
        // The list request is issued only after the course and type are stored on the view model.
        mViewModel.requestErrorQuestionList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the web page opened above.
        mViewModel.requestTrainErrorRecordList(1, false);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
