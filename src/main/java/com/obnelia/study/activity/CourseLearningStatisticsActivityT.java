/*
 * Shows which students of a class have or have not studied a course design, in two tabs that
 * cannot be swiped. setUpData binds the view model to the layout, copies the course design id and
 * class id from the intent into it and registers for events. setUpView then passes both ids to
 * each fragment, so it depends on setUpData having run first.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.ActivityCourseLearningStatisticsTBinding;
import com.obnelia.study.fragment.CourseLearnedStudentsTFragment;
import com.obnelia.study.fragment.CourseNoLearnedStudentsTFragment;
import com.obnelia.study.model.CourseLearningStatisticsTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseLearningStatisticsActivityT extends BaseActivity<ActivityCourseLearningStatisticsTBinding, CourseLearningStatisticsTModel> {
    @Override
    protected CourseLearningStatisticsTModel setViewModel(ViewModelProvider viewModelProvider){return viewModelProvider.get(CourseLearningStatisticsTModel.class);}
    @Override
    protected ActivityCourseLearningStatisticsTBinding setViewBinding(){return ActivityCourseLearningStatisticsTBinding.inflate(getLayoutInflater());}
    @Override
    protected void setUpView(Bundle savedInstanceState){
        setTitle(mBinding.title,"学习情况",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        String[] strings = new String[]{"已学习","未学习"};
        // The array is sized to the titles and filled by the mediator callback, which runs once
        // for each position when attach is called.
        tabs = new TabLayout.Tab[strings.length];
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BundleTool(mViewModel.courseDesignId).put("classId", mViewModel.classId).bindBundle(new CourseLearnedStudentsTFragment()));
        fragments.add(new BundleTool(mViewModel.courseDesignId).put("classId", mViewModel.classId).bindBundle(new CourseNoLearnedStudentsTFragment()));
        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(2);
        // Posting defers the offscreen limit until the root view has been laid out; a limit of 1
        // keeps the neighbouring page alive, which with two pages covers both.
        mBinding.getRoot().post(()->mBinding.vp2.setOffscreenPageLimit(1));
        // Swiping is disabled, so the page changes only when a tab is tapped.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // autoRefresh is false, so tabs are not rebuilt when the adapter changes; smoothScroll is
        // true, so the page change is animated when a tab is tapped.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, true, (tab, position) -> {
            tabs[position] = tab;
            tab.setText(strings[position]);
        }).attach();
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
        mViewModel.studyValue.observe(this, s -> {

        });
        mViewModel.noStudyValue.observe(this, s -> {

        });
    }
    @Override
    protected void setUpData(){
        mBinding.setModel(mViewModel);
        // Without a lifecycle owner the binding would not observe the model's LiveData fields, so
        // the bound views would not update.
        mBinding.setLifecycleOwner(this);
        mViewModel.courseDesignId = getIntent().getStringExtra("data");
        mViewModel.classId = getIntent().getStringExtra("classId");
        registerEventBus();
    }
    /**
     * ThreadMode.MAIN delivers each BaseEvent on the UI thread, whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setMyEvent(BaseEvent value) {

    }
    private TabLayout.Tab[] tabs;

}
