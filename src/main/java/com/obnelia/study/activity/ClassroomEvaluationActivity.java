/*
 * Shows a classroom evaluation and lets the user submit it or edit it. setUpData binds the view
 * model to the layout and loads the evaluation from the "data" extra into classroomEvaluationBean
 * and mKeyWord. setUpView then picks the mode: with empty content the input is editable and the
 * button reads "提交". Otherwise the input is locked and the button reads "编辑". The first tap in
 * locked mode unlocks the input, and a tap in editable mode calls requestSave. setUpView
 * dereferences the bean, so it depends on setUpData having set it first.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.databinding.ActivityClassroomEvaluationBinding;
import com.obnelia.study.model.ClassroomEvaluationActivityModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

/**
 * 课堂评价Activity
 */
public class ClassroomEvaluationActivity extends BaseActivity<ActivityClassroomEvaluationBinding, ClassroomEvaluationActivityModel> {
    @Override
    protected ClassroomEvaluationActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassroomEvaluationActivityModel.class);
    }

    @Override
    protected ActivityClassroomEvaluationBinding setViewBinding() {
        return ActivityClassroomEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "课堂评价", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Computed once from the loaded content and passed unchanged to requestSave, even after
        // the user switches from viewing to editing.
        boolean noValue = StringUtils.isEmpty(mViewModel.classroomEvaluationBean.getValue().getContent());
        //设置显示文字
        mBinding.tvSave.setText(noValue ? "提交" : "编辑");
        //控制输入
        mBinding.etBodyValue.setEnabled(noValue);
        mBinding.etBodyValue.setBackground(getDrawableNew(noValue ? R.drawable.bor_et_search2 : R.drawable.fillet_30px_lightgray2));
        //添加点击事件
        mBinding.tvSave.setOnClickListener(view -> {
            // The input's enabled state is the only record of the current mode; no separate flag
            // is kept.
            if (!mBinding.etBodyValue.isEnabled()) {//此时处于查看状态，切换为编辑
                mBinding.etBodyValue.setEnabled(true);
                mBinding.etBodyValue.setBackground(getDrawableNew(R.drawable.bor_et_search2));
                mBinding.tvSave.setText("提交");
                mBinding.etBodyValue.setSelection(mBinding.etBodyValue.length());//光标位置
                UiUtils.showInput(mBinding.etBodyValue);//打开软键盘
            } else {//此时处于提交状态
                // finish is handed over as a callback, so the screen closes only when the view
                // model invokes it.
                mViewModel.requestSave(noValue,this::finish);
            }
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // Without a lifecycle owner, LiveData changes would not reach the bound layout.
        mBinding.setLifecycleOwner(this);
        ClassroomEvaluationBean bean = (ClassroomEvaluationBean) getIntent().getSerializableExtra("data");
        mViewModel.classroomEvaluationBean.setValue(bean);
        // A null extra would fail here on getContent. mKeyWord starts out as the stored content.
        mViewModel.mKeyWord.setValue(bean.getContent());
    }
}
