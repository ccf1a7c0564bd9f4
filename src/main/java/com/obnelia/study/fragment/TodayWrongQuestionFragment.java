/*
 * Shows a card with the title and count of wrong questions, plus a paged list of error records,
 * for the course and type passed in the arguments. RehearseIncorrectQuestionsModel holds two
 * LiveData values. errorQuestionInfoBeanList feeds the adapter and the empty image, and
 * allWrongQuestionInfo feeds the card. Tapping the root view asks the model for a recombined
 * question set. On success it opens the training web page for the new record. setUpData calls
 * requestErrorQuestionList once, and onResume calls requestTrainErrorRecordList(1, false) each
 * time the fragment resumes.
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
import com.obnelia.study.databinding.FragmentTodayWrongQuestionBinding;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

public class TodayWrongQuestionFragment extends BaseFragment<FragmentTodayWrongQuestionBinding, RehearseIncorrectQuestionsModel> {


    @Override
    protected RehearseIncorrectQuestionsModel setViewModel(ViewModelProvider provider) {
        return provider.get(RehearseIncorrectQuestionsModel.class);
    }

    @Override
    protected FragmentTodayWrongQuestionBinding setViewBinding() {
        return FragmentTodayWrongQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(layout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(layout -> mViewModel.loadMore());
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with the list's current value, and later values reach it only through
        // the observer below.
        AllWrongQuestionAdapter allWrongQuestionAdapter = new AllWrongQuestionAdapter(mViewModel.errorQuestionInfoBeanList.value(), mViewModel);
        mBinding.rvListCourse.setAdapter(allWrongQuestionAdapter);


        mViewModel.errorQuestionInfoBeanList.observe(this, it -> {
            // The empty image shows only for a size of zero, so the observed list is expected to
            // be non-null.
            mBinding.ivNoData.setVisibility(it.size() == 0 ? View.VISIBLE : View.GONE);
            allWrongQuestionAdapter.setList(it);
        });

        mViewModel.allWrongQuestionInfo.observe(this, this::setInfo);

        // The whole root view is the tap target for starting a retraining session.
        mBinding.getRoot().setOnClickListener(v -> {
            // With a count of zero, a toast is shown and no request is sent.
            if (mViewModel.allWrongQuestionInfo.value().getNum() == 0) {
                ToastUtils.show("暂无题目可练习");
                return;
            }
            //开始作答：生成作答记录后打开练习页面
            mViewModel.requestRecombinationErrorQuestion(mViewModel.allWrongQuestionInfo.value().getCourseInfoId(), mViewModel.allWrongQuestionInfo.value().getErrorQuestionType(), new Callback() {
                @Override
                public void success() {
                    // Runs only from success(), so rehearseIncorrectQuestionParamsBeanMyLiveData
                    // must already hold the record when the callback fires.
                    HttpParams httpParams = new HttpParams();
                    httpParams.put("title", "错题重练");
                    httpParams.put("type", "1");
                    httpParams.put("no", "1");
                    httpParams.put("recordId", mViewModel.rehearseIncorrectQuestionParamsBeanMyLiveData.value().getRecordId());
                    httpParams.put("token", SpUtils.SpUser.getToken());
                    // The URL is BaseApi.QuestionBankTraining followed by httpParams.toString(),
                    // with title, type "1", no "1", recordId and the stored user token.
                    WebTools.goWebView("错题重练", BaseApi.QuestionBankTraining + httpParams.toString(), true, true);
                }
            });

        });


    }

    private void setInfo(AllWrongQuestionInfoBean allWrongQuestionInfoBean) {
        mBinding.tvWrongQuestionName.setText(allWrongQuestionInfoBean.getTitle());
        // The count gets a suffix, so a num of 5 shows as "5道".
        mBinding.tvWrongQuestionCount.setText(allWrongQuestionInfoBean.getNum() + "道");
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        //接收传递过来的SpocCourseBean实体类
        mViewModel.spocCourseBean = (SpocCourseBean) getArguments().getSerializable("data");
        // getString returns null when the "type" key is absent.
        mViewModel.curWrongQuestionType = getArguments().getString("type");

        mViewModel.requestErrorQuestionList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, for example when the user comes back from the
        // practice page.
        mViewModel.requestTrainErrorRecordList(1, false);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder is drawn over the viewLoad view.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
