/*
 * Confirms a make-up exam for the paper chosen on the previous screen. It names the paper after
 * the original exam, saves it through the view model, then closes.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityArrangeAmakeUpExamConfirmBinding;
import com.obnelia.study.model.ArrangeAMakeUpExamActivityModel;

/**
 * 安排补考
 */
public class ArrangeAMakeUpExamConfirmActivity extends BaseActivity<ActivityArrangeAmakeUpExamConfirmBinding, ArrangeAMakeUpExamActivityModel> {


    @Override
    protected ArrangeAMakeUpExamActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(ArrangeAMakeUpExamActivityModel.class);
    }

    @Override
    protected ActivityArrangeAmakeUpExamConfirmBinding setViewBinding() {
        return ActivityArrangeAmakeUpExamConfirmBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "安排补考", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        mBinding.tvCancel.setOnClickListener(v -> finish());

        // requestConfirmSave receives finish as its callback, so the screen closes only when the
        // view model invokes it.
        mBinding.tvNext.setOnClickListener(v -> {
            //确认保存
            mViewModel.requestConfirmSave(this::finish);
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");//作业数据
        // Must be present, because setUpData calls setExamName on it directly.
        HomeworkBean bean = (HomeworkBean) getIntent().getSerializableExtra("data2");//选中的试卷
        mViewModel.MakeUpExamTotal = getIntent().getIntExtra("data3", 0);
        mViewModel.isQuickCourse = getIntent().getBooleanExtra("is_quick_course", false);

        // Names the paper after the original exam plus the next make-up number; for example, an
        // exam named "Midterm" with a count of 1 becomes "Midterm-补考2".
        bean.setExamName(mViewModel.homeworkBean.getExamName() + "-补考" + (mViewModel.MakeUpExamTotal + 1));
        mViewModel.selectHomeworkBean.setValue(bean);
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }
}
