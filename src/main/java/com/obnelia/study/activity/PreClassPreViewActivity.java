/*
 * Shows a pre-class requirement or after-class arrangement as two pages, replies and statistics,
 * in a ViewPager2 tied to a TabLayout. setUpData copies the type and the two beans from the intent
 * into the view model. setUpView uses the type to choose the title and hands both beans to each
 * fragment.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.PreClassRequirementBean;
import com.obnelia.study.databinding.ActivityPreClassPreviewBinding;
import com.obnelia.study.fragment.PreClassRequirementReplyFragment;
import com.obnelia.study.fragment.PreClassRequirementStatisticsFragment;
import com.obnelia.study.model.PreClassPreViewModelT;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

public class PreClassPreViewActivity extends BaseActivity<ActivityPreClassPreviewBinding, PreClassPreViewModelT> {
    private PreClassRequirementReplyFragment preClassRequirementReplyFragment;
    private PreClassRequirementStatisticsFragment preClassRequirementStatisticsFragment;
    private ArrayList<Fragment> fragments;

    @Override
    protected PreClassPreViewModelT setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(PreClassPreViewModelT.class);
    }

    @Override
    protected ActivityPreClassPreviewBinding setViewBinding() {
        return ActivityPreClassPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // curType "1" selects the pre-class title; any other value selects the after-class title.
        if (mViewModel.curType.equals("1")) {
            setTitle(mBinding.title, "课前要求", true);
        } else {
            setTitle(mBinding.title, "课后安排", true);
        }
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initTab();

    }


    //初始化Tab
    private void initTab() {
        fragments = new ArrayList<>();
        // Each fragment gets its own bundle carrying the requirement bean plus the classroom bean
        // under "data2". Note that this reverses the intent, where the classroom arrives as "data"
        // and the requirement as "data2".
        fragments.add(new BundleTool(mViewModel.preClassRequirementBean)
                .put("data2",mViewModel.classRoomBean)
                .bindBundle(new PreClassRequirementReplyFragment()));
        fragments.add(new BundleTool(mViewModel.preClassRequirementBean)
                .put("data2",mViewModel.classRoomBean)
                .bindBundle(new PreClassRequirementStatisticsFragment()));
        String[] titles = {"回复", "统计"};
        // The indicator height is given in pixels, so 3 means three physical pixels at any
        // density.
        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        // Swiping is disabled, so pages change only through the tabs.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // The mediator names tab i from titles[i], so titles must have at least as many entries as
        // fragments (two here). Passing false turns off auto-refresh on adapter changes and smooth
        // scrolling on tab clicks.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, false,
                (tab, position) -> tab.setText(titles[position])).attach();
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    protected void setUpData() {
        // The requirement type comes from "requireType", the classroom bean from "data" and the
        // requirement bean from "data2". The casts fail if the extras hold other types.
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.preClassRequirementBean = (PreClassRequirementBean) getIntent().getSerializableExtra("data2");


    }

}
