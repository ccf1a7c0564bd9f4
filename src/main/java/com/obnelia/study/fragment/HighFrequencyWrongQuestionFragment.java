/*
 * Shows a summary of high-frequency wrong questions and starts a retraining session in a web view.
 * setUpData stores the course bean and type from the arguments in RehearseIncorrectQuestionsModel
 * and asks for the summary. The observer in setUpView writes the date and count into text views.
 * The start button checks the count, then either reuses an existing record id or first requests
 * one with the summary's id before opening the QuestionBankTraining URL.
 */
package com.obnelia.study.fragment;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.FragmentHighFrequencyWrongQuestionBinding;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

/**
 * Description: <错题重练-高频错题><br>
 */
public class HighFrequencyWrongQuestionFragment extends BaseFragment<FragmentHighFrequencyWrongQuestionBinding, RehearseIncorrectQuestionsModel> {

    @Override
    protected RehearseIncorrectQuestionsModel setViewModel(ViewModelProvider provider) {
        return provider.get(RehearseIncorrectQuestionsModel.class);
    }

    @Override
    protected FragmentHighFrequencyWrongQuestionBinding setViewBinding() {
        return FragmentHighFrequencyWrongQuestionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // The observer is tied to this fragment's lifecycle; TextUtils.isEmpty treats both null
        // and "" as empty, so either shows "--".
        mViewModel.highErrorQuestionBeanMyLiveData.observe(this, highErrorQuestionBean -> {
            if (!TextUtils.isEmpty(highErrorQuestionBean.getDate())) {
                mBinding.tvUpdateTime.setText(highErrorQuestionBean.getDate());
            } else {
                mBinding.tvUpdateTime.setText("--");
            }
            // String.valueOf is needed because an int passed to setText is read as a string
            // resource id.
            mBinding.tvQuestionCount.setText(String.valueOf(highErrorQuestionBean.getNum()));//数量
        });
        mBinding.tvStartBrushingQuestions.setOnClickListener(v -> {
            // When the count is zero, a toast is shown and no request or navigation happens.
            if (mViewModel.highErrorQuestionBeanMyLiveData.value().getNum() == 0) {
                ToastUtils.show("暂无高频错题");
                return;
            }
            // An empty or null record id means there is no session yet. The request is made with
            // the summary's id, and success reads the record id from the response LiveData only
            // after that.
            if (TextUtils.isEmpty(mViewModel.highFrequencyWrongQuestionResponseBeanMyLiveData.value().getRecordId())) {
                mViewModel.requestHighFrequencyWrongQuestion(mViewModel.highErrorQuestionBeanMyLiveData.value().getId(), new Callback() {
                    @Override
                    public void success() {
                        //去答题
                        HttpParams httpParams = new HttpParams();
                        // Title, type "1", no "1", the record id and the user token are added to
                        // QuestionBankTraining through HttpParams' string conversion.
                        httpParams.put("title", "错题重练");
                        httpParams.put("type", "1");
                        httpParams.put("no", "1");
                        httpParams.put("recordId", mViewModel.highFrequencyWrongQuestionResponseBeanMyLiveData.value().getRecordId());
                        httpParams.put("token", SpUtils.SpUser.getToken());
                        WebTools.goWebView("错题重练", BaseApi.QuestionBankTraining + httpParams, true);
                    }
                });
            } else {
                // A record id already exists, so the same URL is built right away with no new
                // request.
                HttpParams httpParams = new HttpParams();
                httpParams.put("title", "错题重练");
                httpParams.put("type", "1");
                httpParams.put("no", "1");
                httpParams.put("recordId", mViewModel.highFrequencyWrongQuestionResponseBeanMyLiveData.value().getRecordId());
                httpParams.put("token", SpUtils.SpUser.getToken());
                WebTools.goWebView("错题重练", BaseApi.QuestionBankTraining + httpParams, true);
            }
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // A lifecycle owner lets the bound layout follow the view model's LiveData.
        mBinding.setLifecycleOwner(this);
        mViewModel.spocCourseBean = (SpocCourseBean) getArguments().getSerializable("data");
        mViewModel.curWrongQuestionType = getArguments().getString("type");
        // Both fields are set before the summary request goes out.
        mViewModel.requestHighFrequencyWrongQuestion();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // A skeleton loading screen is shown over viewLoad.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
