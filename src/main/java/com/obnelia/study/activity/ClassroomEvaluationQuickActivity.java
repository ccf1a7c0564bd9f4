/*
 * Hosts a single OverAllEvaluationFragment under a fixed title, handing it the
 * ClassroomEvaluationBean from intent extra "data". No view model is used: the bean lives in a
 * field that setUpData fills and setUpView passes on, so setUpData must run first.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassroomEvaluationBean;
import com.obnelia.study.databinding.ActivityClassroomEvaluationQuickBinding;
import com.obnelia.study.fragment.OverAllEvaluationFragment;
import com.obnelia.study.tools.BundleTool;

public class ClassroomEvaluationQuickActivity extends BaseActivity<ActivityClassroomEvaluationQuickBinding, BaseViewModel> {
    private ClassroomEvaluationBean classroomEvaluationBean;

    @Override
    protected ActivityClassroomEvaluationQuickBinding setViewBinding() {
        return ActivityClassroomEvaluationQuickBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "课堂评价", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        OverAllEvaluationFragment fragment = new OverAllEvaluationFragment();
        fragment.setArguments(new BundleTool(classroomEvaluationBean).build());

        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // only on a fresh start keeps a single copy in R.id.fl.
        if (savedInstanceState == null) transaction.add(R.id.fl, fragment);
        transaction.commit();
    }

    @Override
    protected void setUpData() {
        classroomEvaluationBean = (ClassroomEvaluationBean) getIntent().getSerializableExtra("data");
        // A missing bean only shows a toast; the screen still opens and the fragment gets a null
        // bean in its arguments.
        if (classroomEvaluationBean == null) ToastUtils.show("获取课堂评价信息失败请重试");
    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        // Returning null leaves mViewModel null, so nothing in this screen may use it.
        return null;
    }
}
