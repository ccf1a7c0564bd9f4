/*
 * Shows a score sheet for a HomeworkBean passed in the intent under "data". setUpData stores the
 * bean in the view model, and for type 3 it forwards to the quiz record screen and finishes.
 * setUpView reads that stored bean to fill the score, the user's nickname and username, and
 * whether results or a marking notice are visible. It also sets the bottom button, which either
 * shows the answer release time or opens the SPOC or MOOC answer page.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityTranscriptBinding;
import com.obnelia.study.model.TranscriptActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 成绩单
 **/
public class TranscriptActivity extends BaseActivity<ActivityTranscriptBinding, TranscriptActivityModel> {


    @Override
    protected TranscriptActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TranscriptActivityModel.class);
    }

    @Override
    protected ActivityTranscriptBinding setViewBinding() {
        return ActivityTranscriptBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "成绩单", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.pbScore.SetCurrent(mViewModel.homeworkBean.getScoreView2());
        mBinding.tvScore.setText(mViewModel.homeworkBean.getScoreView());
        mBinding.tvCandidateName.setText(SpUtils.SpUser.getUserInfo().getNickName());
        mBinding.tvAdmissionTicketNumber.setText(SpUtils.SpUser.getUserInfo().getUserName());
        // isGt is true only when a release time exists and is still in the future.
        boolean isGt = false;
        if (mViewModel.homeworkBean.getAnswerReleaseTime() != null){
            if (new Date().before(mViewModel.homeworkBean.getAnswerReleaseTime())) {
                isGt = true;
            }
        }

        // Exam status 1 hides the results block and shows the marking notice instead; every other
        // status shows results.
        if (mViewModel.homeworkBean.getExamStatus() == 1){
            mBinding.tvInMarking.setVisibility(View.VISIBLE);
            mBinding.clResults.setVisibility(View.INVISIBLE);
        }else {
            mBinding.tvInMarking.setVisibility(View.INVISIBLE);
            mBinding.clResults.setVisibility(View.VISIBLE);
        }
        // Only status 1 before the release time gets the 阅卷中 button; status 1 after release falls
        // through to 查看记录.
        if (mViewModel.homeworkBean.getExamStatus() == 1 && isGt){
            mBinding.tvContinue.setText("阅卷中");
            mBinding.tvContinue.setOnClickListener(v -> {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                UiUtils.showTipsDialog(this, "答案公布时间为" + simpleDateFormat.format(mViewModel.homeworkBean.getAnswerReleaseTime()),(view, dialog) -> {

                });
            });
        }else {
            mBinding.tvContinue.setText("查看记录");
            mBinding.tvContinue.setOnClickListener(v -> {
                // The release time is checked again on each click, because it may have passed
                // while the screen stayed open.
                if (mViewModel.homeworkBean.getAnswerReleaseTime() != null){
                    if (new Date().before(mViewModel.homeworkBean.getAnswerReleaseTime())) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        UiUtils.showTipsDialog(this, "答案公布时间为" + simpleDateFormat.format(mViewModel.homeworkBean.getAnswerReleaseTime()),(view, dialog) -> {

                        });
                        return;
                    }
                }
                // The bean's isSpoc flag picks which answer page opens, and the same bean is
                // passed along.
                startActivity(mViewModel.homeworkBean.isSpoc ? HomeworkAnswerH5SpocActivity.class :HomeworkAnswerH5MoocActivity.class, new BundleTool(mViewModel.homeworkBean).build());
            });
        }
    }

    @Override
    protected void setUpData() {
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        // Type 3 records are shown by TranscriptQzActivity instead; returning here skips the
        // binding of this layout.
        if (mViewModel.homeworkBean.getType() == 3){
            startActivity(TranscriptQzActivity.class, new BundleTool(mViewModel.homeworkBean).build());
            finish();
            return;
        }

        mBinding.setModel(mViewModel.homeworkBean);
        mBinding.setLifecycleOwner(this);
    }
}
