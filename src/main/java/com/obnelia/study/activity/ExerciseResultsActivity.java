/*
 * Shows the result of one practice record. setUpData seeds the view model's record with the id
 * passed in the intent. onResume and pull-to-refresh ask the view model to fetch the result for
 * the current id, and the observer fills the score, accuracy and question counts once a record
 * with an id arrives. The buttons open a report screen, or build a query string with the record id
 * and stored token and open a web page for practising again (type 1) or for answer analysis (type
 * 2). The record LiveData is shared state: requests read its id and the practise-again path
 * overwrites it.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApi;
import com.obnelia.study.bean.PracticeRecordInfoBean;
import com.obnelia.study.databinding.ActivityExerciseResultsBinding;
import com.obnelia.study.model.ExerciseResultsActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.tools.WebTools;
import com.obnelia.study.view.Callback;
import com.zhouyou.http.model.HttpParams;

/**
 * @Notes 答题结果详情页
 */
public class ExerciseResultsActivity extends BaseActivity<ActivityExerciseResultsBinding, ExerciseResultsActivityModel> {

    @Override
    protected ExerciseResultsActivityModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(ExerciseResultsActivityModel.class);
    }

    @Override
    protected ActivityExerciseResultsBinding setViewBinding() {
        return ActivityExerciseResultsBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "练习结果", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);



        // Refreshing reuses the record's current id, which may already be the practise-again
        // record id set in initData.
        mBinding.refresh.setOnRefreshListener(refreshLayout ->
                mViewModel.requestPracticeResult(mViewModel.practiceRecordInfoBean.value().getId()));

        mViewModel.practiceRecordInfoBean.observe(this, practiceRecordInfoBean -> {

            // Records without an id are skipped, so the views and listeners are only filled from a
            // record that has one.
            if(TextUtils.isEmpty(practiceRecordInfoBean.getId())) return;

            initData();
        });


    }

    private void initData() {
        // The rate is a percentage string: "85" gives a progress of 0.85, a score of "85" and an
        // accuracy of "85%".
        if (!TextUtils.isEmpty(mViewModel.practiceRecordInfoBean.value().getRate())) {
            float rate = Float.parseFloat(mViewModel.practiceRecordInfoBean.value().getRate());
            mBinding.pbScore.setProgress(rate / 100, 1000, -1);
            mBinding.tvScore.setText(mViewModel.practiceRecordInfoBean.value().getRate());
            mBinding.tv01.setVisibility(View.VISIBLE);

            mBinding.tvAccuracy.setText(mViewModel.practiceRecordInfoBean.value().getRate() + "%");
        } else {
            // With no rate, the views show "--", the progress is zero and tv01 is hidden.
            mBinding.tvAccuracy.setText("--");
            mBinding.pbScore.setProgress(0, 1000, -1);
            mBinding.tvScore.setText("--");
            mBinding.tv01.setVisibility(View.GONE);
        }


        mBinding.tvQuestionCount.setText(mViewModel.practiceRecordInfoBean.value().getTotalQuestionNum() + "题");
        mBinding.tvAnswer.setText(mViewModel.practiceRecordInfoBean.value().getCorrectQuestionNum() + "题");
        mBinding.tvAnswerIncorrectly.setText(mViewModel.practiceRecordInfoBean.value().getErrorQuestionNum() + "题");

        mBinding.tvPracticeAgain.setOnClickListener(view -> {
            // If no practise-again record id exists yet, one is requested first and the web page
            // opens in the callback. Otherwise the existing id is reused without a new request.
            if (TextUtils.isEmpty(mViewModel.rehearseIncorrectQuestionParamsBeanMyLiveData.value().getRecordId())) {
                mViewModel.requestPracticeAgain(new Callback() {
                    @Override
                    public void success() {
                        // Replacing the record id makes the web page, and any later refresh, use
                        // the practise-again record.
                        mViewModel.practiceRecordInfoBean.value().setId(mViewModel.rehearseIncorrectQuestionParamsBeanMyLiveData.value().getRecordId());

                        HttpParams mHttpParams = new HttpParams();
                        mHttpParams.put("title", mViewModel.practiceRecordInfoBean.value().getQuestionTypeStr());
                        mHttpParams.put("type", "1");
                        mHttpParams.put("no", "1");
                        mHttpParams.put("recordId", mViewModel.practiceRecordInfoBean.value().getId());
                        mHttpParams.put("token", SpUtils.SpUser.getToken());
                        // The URL is QuestionBankTraining followed by the encoded params. finish()
                        // closes this result screen once the page is opened.
                        WebTools.goWebView(mViewModel.practiceRecordInfoBean.value().getQuestionTypeStr(), BaseApi.QuestionBankTraining + mHttpParams.toString(), true, true);
                        finish();
                    }
                });
            } else {
                mViewModel.practiceRecordInfoBean.value().setId(mViewModel.rehearseIncorrectQuestionParamsBeanMyLiveData.value().getRecordId());
                HttpParams mHttpParams = new HttpParams();
                mHttpParams.put("title", mViewModel.practiceRecordInfoBean.value().getQuestionTypeStr());
                mHttpParams.put("type", "1");
                mHttpParams.put("no", "1");
                mHttpParams.put("recordId", mViewModel.practiceRecordInfoBean.value().getId());
                mHttpParams.put("token", SpUtils.SpUser.getToken());
                WebTools.goWebView(mViewModel.practiceRecordInfoBean.value().getQuestionTypeStr(), BaseApi.QuestionBankTraining + mHttpParams.toString(), true, true);
                finish();
            }
        });

        // The whole record is bundled for the report screen, not just its id.
        mBinding.tvExerciseReport.setOnClickListener(view -> startActivity(ExerciseReportActivity.class, new BundleTool(mViewModel.practiceRecordInfoBean.value()).build()));
        mBinding.tvQuestionAnalysis.setOnClickListener(view -> {
            HttpParams mHttpParams = new HttpParams();
            mHttpParams.put("title", mViewModel.practiceRecordInfoBean.value().getQuestionTypeStr());
            // Type "2" opens the analysis page, unlike type "1" used for practising again, and
            // this screen stays open.
            mHttpParams.put("type", "2");
            mHttpParams.put("no", "1");
            mHttpParams.put("recordId", mViewModel.practiceRecordInfoBean.value().getId());
            mHttpParams.put("token", SpUtils.SpUser.getToken());
            WebTools.goWebView("成绩：" + mViewModel.practiceRecordInfoBean.value().getRate(), BaseApi.QuestionBankTraining + mHttpParams.toString(), true, true);
        });

    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // Binding the view model with a lifecycle owner lets the layout's LiveData expressions
        // update on their own.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The caller must put a PracticeRecordInfoBean under "data". Only its id is kept, and the
        // rest of the record comes from the request.
        PracticeRecordInfoBean e = (PracticeRecordInfoBean) getIntent().getSerializableExtra("data");
        mViewModel.practiceRecordInfoBean.value().setId(e.getId());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The result is fetched again every time the screen returns, for example after a web page,
        // so the counts stay current.
        mViewModel.requestPracticeResult(mViewModel.practiceRecordInfoBean.value().getId());
    }
}
