/*
 * Shows a self-summary editor that starts as an editable form with a "提交" button when the summary
 * content is empty, or as a locked field with an "编辑" button otherwise. The first tap on a locked
 * field unlocks it, and a tap on an editable field hands the save to the view model, which closes
 * the screen through a callback.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.databinding.ActivitySelfSummaryBinding;
import com.obnelia.study.model.SelfSummaryActivityModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

/**
 * 自我总结
 */
public class SelfSummaryActivity extends BaseActivity<ActivitySelfSummaryBinding, SelfSummaryActivityModel> {

    @Override
    protected SelfSummaryActivityModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(SelfSummaryActivityModel.class);
    }

    @Override
    protected ActivitySelfSummaryBinding setViewBinding() {
        return ActivitySelfSummaryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"自我总结",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // True when the content is empty; the value is captured once here and picks the starting
        // mode.
        boolean isStatus = StringUtils.isEmpty(mViewModel.selfSummaryBean.getValue().getContent());
        mBinding.tvSave.setText(isStatus? "提交" : "编辑");
        mBinding.etBodyValue.setEnabled(isStatus);
        mBinding.etBodyValue.setBackground(getDrawableNew(isStatus? R.drawable.bor_et_search2 : R.drawable.fillet_30px_lightgray2));
        mBinding.tvSave.setOnClickListener(view -> {
            // A tap on a locked field only unlocks it and returns; the save needs a second tap.
            if(!mBinding.etBodyValue.isEnabled()){
                mBinding.etBodyValue.setEnabled(true);
                mBinding.etBodyValue.setBackground(getDrawableNew(R.drawable.bor_et_search2));
                mBinding.tvSave.setText("提交");
                // Puts the cursor after the existing text before the keyboard opens.
                mBinding.etBodyValue.setSelection(mBinding.etBodyValue.length());
                UiUtils.showInput(mBinding.etBodyValue);
                return;
            }
            // Passes the isStatus captured at setup, so a summary that had content still sends
            // false after being unlocked.
            mViewModel.requestSave(isStatus,this::finish);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Reads the bean passed under the "data" key.
        ClassroomEvaluationBean bean = (ClassroomEvaluationBean) getIntent().getSerializableExtra("data");
        mViewModel.selfSummaryBean.setValue(bean);

    }

}
