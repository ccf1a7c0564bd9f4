/*
 * Lets a teacher set the time for a homework item or an exam through two tabs, "一键设置" and "批量设置",
 * each a fragment given the same HomeworkBean from the view model. The HomeworkBean comes from the
 * "data" intent extra in setUpData. setUpView reads it to choose the title and build both
 * fragments, so it must already be set when setUpView runs.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivitySetTimeTBinding;
import com.obnelia.study.fragment.BatchSettingsTFragment;
import com.obnelia.study.fragment.OneClickSettingsTFragment;
import com.obnelia.study.model.SetTimeTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

public class SetTimeActivityT extends BaseActivity<ActivitySetTimeTBinding, SetTimeTModel> {


    private TabLayout.Tab[] tabs;

    @Override
    protected SetTimeTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(SetTimeTModel.class);
    }

    @Override
    protected ActivitySetTimeTBinding setViewBinding() {
        return ActivitySetTimeTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {

        // A category id of "1" gives the homework title and any other value gives the exam title.
        // A null category id would throw here.
        if (mViewModel.homeworkBean.getCategoryId().equals("1")) {
            setTitle(mBinding.title, "设置作业时间", true);
        } else {
            setTitle(mBinding.title, "设置考试时间", true);
        }

        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        String[] names = {"一键设置", "批量设置"};
        tabs = new TabLayout.Tab[names.length];
        ArrayList fragments = new ArrayList<>();
        // Both fragments get the same homework bean in their arguments, so they work on the same
        // item.
        fragments.add(new BundleTool(mViewModel.homeworkBean).bindBundle(new OneClickSettingsTFragment()));
        fragments.add(new BundleTool(mViewModel.homeworkBean).bindBundle(new BatchSettingsTFragment()));

        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(2);
        // Posting to the root view defers setting the offscreen limit until the view has been
        // attached and laid out.
        mBinding.getRoot().post(
                () -> mBinding.vp2.setOffscreenPageLimit(1)
        );
        // Swiping is disabled, so the page changes only when a tab is tapped.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // The flags are autoRefresh false and smoothScroll true. The callback keeps each created
        // tab in the array and labels it with the name at the same index.
        TabLayoutMediator mediator = new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, true, (tab, position) -> {
            tabs[position] = tab;
            tab.setText(names[position]);
        });
        mediator.attach();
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
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Fills the bean that setUpView dereferences. A missing extra leaves it null.
        mViewModel.homeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
    }
}
