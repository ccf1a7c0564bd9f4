/*
 * Shows learning statistics for a class as two tabs: students who have learned and students who
 * have not. setUpData copies three intent extras into the view model. setUpView passes those same
 * fields as arguments to both student-list fragments and links the fragments to the tabs through a
 * TabLayoutMediator. While linking, the mediator callback saves each Tab into the tabs field. The
 * LiveData observer then uses those saved tabs to change both labels into counts, so the observer
 * only works once attach has filled the array.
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
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.ActivityLearningStatisticsTBinding;
import com.obnelia.study.fragment.LearnedStudentsTFragment;
import com.obnelia.study.fragment.NoLearnedStudentsTFragment;
import com.obnelia.study.model.LearningStatisticsTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.Locale;

public class LearningStatisticsActivityT extends BaseActivity<ActivityLearningStatisticsTBinding, LearningStatisticsTModel> {

    @Override
    protected LearningStatisticsTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LearningStatisticsTModel.class);
    }

    @Override
    protected ActivityLearningStatisticsTBinding setViewBinding() {
        return ActivityLearningStatisticsTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        // The key "data2" carries the ClassRoomBean and "data" carries the ClassBodyBeanT. A value
        // of any other type makes the cast throw, and a missing extra leaves the field null.
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.courseDesignId = getIntent().getStringExtra("courseDesignId");
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"学习统计",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        String[] ss = new String[]{"已学习", "未学习"};

        // The array is sized from the labels, so it has one slot per tab. Each slot stays null
        // until the mediator callback below fills it.
        tabs = new TabLayout.Tab[ss.length];

        ArrayList<Fragment> list = new ArrayList<>();

        // BundleTool starts from the class body bean, then adds "data2" and "courseDesignId". Both
        // fragments get the same arguments.
        list.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2",mViewModel.classRoomBean)
                .put("courseDesignId",mViewModel.courseDesignId)
                .bindBundle(new LearnedStudentsTFragment()));

        list.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2",mViewModel.classRoomBean)
                .put("courseDesignId",mViewModel.courseDesignId)
                .bindBundle(new NoLearnedStudentsTFragment()));


        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(2);

        // The offscreen limit is set inside a posted runnable, so it takes effect only after the
        // current UI message finishes. With a limit of 1 and two pages, the hidden page is kept
        // alive beside the visible one.
        mBinding.getRoot().post(() -> mBinding.vp2.setOffscreenPageLimit(1));
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, list));

        // autoRefresh is false and smoothScroll is true. The callback saves each Tab by its
        // position so the observer below can relabel it later.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, true,
                (tab, position) -> {
                    tabs[position] = tab;
                    tab.setText(ss[position]);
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


        // Each emission rewrites both labels from a single bean. For example, getStudyNum() 12 and
        // getNoStudyNum() 3 give "已学习（12）人" and "未学习（3）人".
        mViewModel.studentLearnedDetaileInfoBeanMyLiveData.observe(this, studentLearnedDetaileInfoBean -> {
            TabLayout.Tab tab0 = tabs[0];
            TabLayout.Tab tab1 = tabs[1];

            tab0.setText(String.format(Locale.CHINA, "已学习（%d）人", studentLearnedDetaileInfoBean.getStudyNum()));
            tab1.setText(String.format(Locale.CHINA, "未学习（%d）人", studentLearnedDetaileInfoBean.getNoStudyNum()));
        });
    }

    /**
     * Holds tabs in position order. It is filled only during attach, so its entries are null
     * before then.
     */
    private TabLayout.Tab[] tabs;
}
