/*
 * Shows a quiz record for a HomeworkBean read from the intent's "data" extra. setUpData binds the
 * bean and requests the record list. The observer then copies the newest entry's submit time, exam
 * time and status into the bean and binds it again. The bottom button opens the SPOC or MOOC
 * answer page depending on isSpoc.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.TestRecordBean;
import com.obnelia.study.databinding.ActivityTranscriptQzBinding;
import com.obnelia.study.model.TranscriptActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

/**
 * 测验记录
 **/
public class TranscriptQzActivity extends BaseActivity<ActivityTranscriptQzBinding, TranscriptActivityModel> {


    @Override
    protected TranscriptActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TranscriptActivityModel.class);
    }

    @Override
    protected ActivityTranscriptQzBinding setViewBinding() {
        return ActivityTranscriptQzBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "测验记录", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
      UiUtils.log("环境:"+mViewModel.homeworkBean.isSpoc);
        mBinding.tvContinue.setOnClickListener(v -> startActivity(mViewModel.homeworkBean.isSpoc ? HomeworkAnswerH5SpocActivity.class : HomeworkAnswerH5MoocActivity.class, new BundleTool(mViewModel.homeworkBean).build()));
        mViewModel.testRecordBeans.observe(this,data -> {
            // An empty list leaves the intent's values on screen; only the first entry is used.
            if (data.size() != 0){
                TestRecordBean testRecordBean = data.get(0);
                mViewModel.homeworkBean.setSubmitTime(testRecordBean.getCreateTime());
                mViewModel.homeworkBean.setExamTime(testRecordBean.getExamTimeInt());
                mViewModel.homeworkBean.setStatus(testRecordBean.getStatusInt());
                // The bean is changed in place, so it is set on the binding again to make the
                // layout read the new fields.
                mBinding.setModel(mViewModel.homeworkBean);
            }
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel.homeworkBean);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestList();
    }
}
