/*
 * Shows a practice report for one practice record. setUpData puts the record from the intent into
 * the view model and asks it to request the report. setUpView reads that record to show or hide
 * the defeat-rate views, so setUpData must have run first. It also sets up a horizontal answer
 * list and observes the model's report LiveData. Each non-null report fills the list adapter and,
 * through initData, the rate, question counts and defeat rate.
 */
package com.obnelia.study.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AnswerSituationAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ExerciseReportBean;
import com.obnelia.study.bean.PracticeRecordInfoBean;
import com.obnelia.study.databinding.ActivityExerciseReportBinding;
import com.obnelia.study.model.ExerciseReportActivityModel;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;

public class ExerciseReportActivity extends
        BaseActivity<ActivityExerciseReportBinding, ExerciseReportActivityModel> {


    @Override
    protected ExerciseReportActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ExerciseReportActivityModel.class);
    }

    @Override
    protected ActivityExerciseReportBinding setViewBinding() {
        return ActivityExerciseReportBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "练习报告", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Pull-to-refresh only ends the refresh animation; it does not request the report again.
        mBinding.refresh.setOnRefreshListener((layout -> mBinding.refresh.finishRefresh()));
        // For record type "3" both defeat views become INVISIBLE, which keeps their layout space,
        // rather than GONE.
        if ("3".equals(mViewModel.practiceRecordInfoBean.getType())) {
            mBinding.tvDefeatTheCandidateFlag.setVisibility(View.INVISIBLE);
            mBinding.tvDefeatTheCandidate.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvDefeatTheCandidateFlag.setVisibility(View.VISIBLE);
            mBinding.tvDefeatTheCandidate.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvAnswerSituation.setLayoutManager(manager);
        AnswerSituationAdapter answerSituationAdapter = new AnswerSituationAdapter(new ArrayList<>());
        mBinding.rvAnswerSituation.setAdapter(answerSituationAdapter);
        // The observer follows this activity's lifecycle, and null reports are skipped so the
        // views keep their previous content.
        mViewModel.exerciseReportBeanMyLiveData.observe(this, exerciseReportBean -> {
            if (exerciseReportBean != null) {
                answerSituationAdapter.setList(exerciseReportBean.getDetailList());
                initData(exerciseReportBean);
            }
        });

    }


    /**
     * 赋值数据
     */
    private void initData(ExerciseReportBean exerciseReportBean) {
        //设置正确率
        if (!TextUtils.isEmpty(exerciseReportBean.getRate())) {
            // A rate of "85" shows "85%" and sets the ring to 0.85 over 1000 ms. A non-empty rate
            // that is not a number makes Float.parseFloat throw NumberFormatException.
            mBinding.tvAccuracy.setText(exerciseReportBean.getRate() + "%");
            float figure = Float.parseFloat(exerciseReportBean.getRate()) / 100;
            mBinding.rpb.setProgress(figure, 1000L, Color.parseColor("#E9E9E9"));
        } else {
            mBinding.tvAccuracy.setText("--");
            mBinding.rpb.setProgress(0, 1000L, Color.parseColor("#E9E9E9"));

        }
        // For 10 questions with 8 correct this builds "共10道，答对8题".
        StringBuffer questionBuilder = new StringBuffer().append("共")
                .append(exerciseReportBean.getTotalQuestionNum())
                .append("道")
                .append("，")
                .append("答对")
                .append(exerciseReportBean.getCorrectQuestionNum())
                .append("题");
        String question = questionBuilder.toString();

        //设置 共多少道题
        mBinding.tvQuestionCount.setText(question);
        //设置答对多少题
        mBinding.tvRightCount.setText(String.valueOf(exerciseReportBean.getCorrectQuestionNum()));
        //设置答错几题
        mBinding.tvWrongCount.setText(String.valueOf(exerciseReportBean.getErrorQuestionNum()));

        //设置击败考生
        if (!TextUtils.isEmpty(exerciseReportBean.getDefeatRate())) {
            // The defeat rate is shown as given plus "%", or "--" when empty.
            mBinding.tvDefeatTheCandidate.setText(exerciseReportBean.getDefeatRate() + "%");
        } else {
            mBinding.tvDefeatTheCandidate.setText("--");
        }
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton loading placeholder is drawn over the viewLoad view.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // Setting the model and the lifecycle owner lets the layout's data-binding expressions
        // read the view model and follow its LiveData.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.practiceRecordInfoBean =
                (PracticeRecordInfoBean) getIntent().getSerializableExtra("data");
        // The request runs after practiceRecordInfoBean is set; its result arrives through
        // exerciseReportBeanMyLiveData, which setUpView observes.
        mViewModel.requestExerciseReport();

    }

}
