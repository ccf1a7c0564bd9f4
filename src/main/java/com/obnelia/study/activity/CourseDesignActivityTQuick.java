/*
 * Shows a course in two pages, its content and all its classes, each a fragment given the
 * SpocCourseBeanT from intent extra "data". A finish button closes the screen. No view model is
 * used: setUpData fills the bean field and setUpView hands it to both fragments, so it relies on
 * setUpData running first.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.ActivityCourseDesignBinding;
import com.obnelia.study.fragment.ClassRoomAllFragmentTQuick;
import com.obnelia.study.fragment.CourseDesignFragmentQuick;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

public class CourseDesignActivityTQuick extends BaseActivity<ActivityCourseDesignBinding, BaseViewModel> {

    private SpocCourseBeanT spocCourseBean;

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return null;
    }

    @Override
    protected ActivityCourseDesignBinding setViewBinding() {
        return ActivityCourseDesignBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        String[] tabs = new String[]{"课程内容", "全部班级"};
        List<Fragment> list = new ArrayList<>();
        list.add(new BundleTool(spocCourseBean).bindBundle(new CourseDesignFragmentQuick()));
        list.add(new BundleTool(spocCourseBean).bindBundle(new ClassRoomAllFragmentTQuick()));

        // With two pages, a limit of 1 keeps the other page alive while one is shown.
        mBinding.vp.setOffscreenPageLimit(1);
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, list));
        // This constructor keeps the defaults, so the tabs follow adapter changes and a tap
        // animates to its page.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> tab.setText(tabs[position])).attach();
        mBinding.btFinish.setOnClickListener(v -> finish());
    }

    @Override
    protected void setUpData() {
        spocCourseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
        // A null bean only shows a toast; the screen carries on and both fragments get a null
        // bean.
        if (spocCourseBean == null) ToastUtils.show("教室不存在");
    }
}
