/*
 * Two-tab screen that pages the all-classes list and the teaching calendar of the course passed in
 * the intent. It uses a ViewPager2, and a TabLayoutMediator names each tab from titleName.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.ActivityTeachingCalendarBinding;
import com.obnelia.study.fragment.MainBarClassAllFragment;
import com.obnelia.study.fragment.TeachingCalendarFragment;
import com.obnelia.study.model.TeachingCalendarActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 教学日历
 */
public class TeachingCalendarActivity extends BaseActivity<ActivityTeachingCalendarBinding, TeachingCalendarActivityModel> {

    @Override
    protected TeachingCalendarActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TeachingCalendarActivityModel.class);
    }

    @Override
    protected ActivityTeachingCalendarBinding setViewBinding() {
        return ActivityTeachingCalendarBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        String[] titleName = new String[]{"全部课堂", "教学日历"};
        List<Fragment> data = new ArrayList<>();
        data.add(new MainBarClassAllFragment());
        // Only the calendar page gets the course through BundleTool; the all-classes page is
        // created with no arguments.
        data.add(new BundleTool(mViewModel.courseBean).bindBundle(new TeachingCalendarFragment()));
        // With two pages, a limit of 2 keeps both created while the user switches tabs.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, data));
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> tab.setText(titleName[position])).attach();
        mBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void setUpData() {
        // The calendar page's arguments take this courseBean when setUpView builds them.
        mViewModel.courseBean = (CourseBean) getIntent().getSerializableExtra("data");
    }
}
