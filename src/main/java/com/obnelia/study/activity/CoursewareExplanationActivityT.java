/*
 * Shows the "全部课程" screen: two tabs, "我创建的" and "我加入的", backed by SpocCourseFragmentT and
 * MyJoinSpocCoursesFragment in a ViewPager2 and linked to a TabLayout. No view model is created
 * and setUpData loads nothing.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.ActivityTabViewpageContainerBinding;
import com.obnelia.study.fragment.MyJoinSpocCoursesFragment;
import com.obnelia.study.fragment.SpocCourseFragmentT;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部课程
 */
public class CoursewareExplanationActivityT extends BaseActivity<ActivityTabViewpageContainerBinding, BaseViewModel> {

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        // Returns null, so mViewModel is null in this activity; nothing here uses it.
        return null;
    }

    @Override
    protected ActivityTabViewpageContainerBinding setViewBinding() {
        return ActivityTabViewpageContainerBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView(Bundle savedInstanceState) {
        //title设置
        setTitle(mBinding.title, "全部课程", true);
        //设置状态栏颜色和字体颜色
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Titles are matched to fragments by index, so their order must follow the fragments list.
        String[] titles = {"我创建的", "我加入的"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SpocCourseFragmentT());
        fragments.add(new MyJoinSpocCoursesFragment());
        // With only two pages, a limit of 2 keeps both pages alive.
        mBinding.vp2.setOffscreenPageLimit(2);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        //TabLayout和ViewPager关联在一起，切换时都会联动
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, (tab, position) -> {
            tab.setText(titles[position]);
        }).attach();
    }

    @Override
    protected void setUpData() {

    }

}
