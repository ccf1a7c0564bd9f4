/*
 * Shows a course in two tabs, course content and all classes, and each fragment receives the
 * SpocCourseBeanT passed in the intent's data extra through BundleTool. setUpData reads the bean
 * and setUpView builds the pages from it, so the pages get the bean only if setUpData has run
 * first.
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
import com.obnelia.study.fragment.ClassRoomAllFragmentT;
import com.obnelia.study.fragment.CourseDesignFragment;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

public class CourseDesignActivityT extends BaseActivity<ActivityCourseDesignBinding, BaseViewModel> {
    @Override
    protected ActivityCourseDesignBinding setViewBinding(){return ActivityCourseDesignBinding.inflate(getLayoutInflater());}

    @Override
    protected void setUpView(Bundle savedInstanceState){
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        String[] strings = new String[]{"课程内容","全部班级"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new BundleTool(spocCourseBean).bindBundle(new CourseDesignFragment()));
        fragmentList.add(new BundleTool(spocCourseBean).bindBundle(new ClassRoomAllFragmentT()));
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate them.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, fragmentList));
        // This constructor keeps TabLayoutMediator's defaults, so tabs refresh when the adapter
        // changes and tapping a tab scrolls smoothly to its page.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> {
            tab.setText(strings[position]);
        }).attach();
        mBinding.btFinish.setOnClickListener((v)->finish());
    }

    @Override
    protected void setUpData(){
        spocCourseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data");
        // A missing bean only shows a toast; the activity stays open and the fragments are built
        // with a null bean.
        if (spocCourseBean==null){
            ToastUtils.show("教室不存在");
        }
    }
    private SpocCourseBeanT spocCourseBean;
    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return null;
    }
}
