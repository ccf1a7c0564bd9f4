/*
 * Shows the same two-tab learning statistics screen, with learned and not-learned students, but it
 * uses the Quick fragments and view model and does not pass a courseDesignId. setUpData stores the
 * class room and class body extras in the view model. setUpView hands both of them to each
 * fragment, links the pager to the tabs, and saves each Tab as the mediator creates it. Each tab's
 * label is driven by its own LiveData: one observer updates the learned count and the other
 * updates the not-learned count.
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
import com.obnelia.study.fragment.LearnedStudentsTFragmentQuick;
import com.obnelia.study.fragment.NoLearnedStudentsTFragmentQuick;
import com.obnelia.study.model.LearningStatisticsTModelQuick;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.Locale;

public class LearningStatisticsActivityTQuick extends BaseActivity<ActivityLearningStatisticsTBinding, LearningStatisticsTModelQuick> {

    @Override
    protected LearningStatisticsTModelQuick setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(LearningStatisticsTModelQuick.class);
    }

    @Override
    protected ActivityLearningStatisticsTBinding setViewBinding() {
        return ActivityLearningStatisticsTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        // The key "data2" must hold a ClassRoomBean and "data" a ClassBodyBeanT, or the cast
        // fails. A missing extra leaves the field null.
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
        mViewModel.classBodyBean = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"学习统计",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        String[] ss = new String[]{"已学习", "未学习"};

        // There is one slot per label. The mediator callback below fills the slots during attach.
        tabs = new TabLayout.Tab[ss.length];

        ArrayList<Fragment> list = new ArrayList<>();

        // Unlike the other statistics screen, only the class body bean and "data2" are passed
        // here. No courseDesignId is added.
        list.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2",mViewModel.classRoomBean)
                .bindBundle(new LearnedStudentsTFragmentQuick()));

        list.add(new BundleTool(mViewModel.classBodyBean)
                .put("data2",mViewModel.classRoomBean)
                .bindBundle(new NoLearnedStudentsTFragmentQuick()));


        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(2);

        // The limit is applied later through the message queue. With two pages, a limit of 1 keeps
        // both fragments alive.
        mBinding.getRoot().post(() -> mBinding.vp2.setOffscreenPageLimit(1));
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, list));

        // Saving each Tab here is what lets the two observers below find tabs[0] and tabs[1].
        // smoothScroll true animates the page change when a tab is tapped.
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


        // This observer changes only the first tab's label. For example, getStudyNum() 8 gives
        // "已学习（8）人".
        mViewModel.studentLearnedDetaileInfoBeanMyLiveData.observe(this, studentLearnedDetaileInfoBean -> {
            TabLayout.Tab tab0 = tabs[0];
            TabLayout.Tab tab1 = tabs[1];

            tab0.setText(String.format(Locale.CHINA, "已学习（%d）人", studentLearnedDetaileInfoBean.getStudyNum()));
        });
        // This second LiveData changes only the second tab's label, reading getNoStudyNum() from
        // its own bean. For example, 4 gives "未学习（4）人". Because each tab has its own LiveData,
        // each count refreshes on its own.
        mViewModel.studentUnLearnedDetaileInfoBeanMyLiveData.observe(this, studentLearnedDetaileInfoBean -> {
            TabLayout.Tab tab0 = tabs[0];
            TabLayout.Tab tab1 = tabs[1];
            tab1.setText(String.format(Locale.CHINA, "未学习（%d）人", studentLearnedDetaileInfoBean.getNoStudyNum()));
        });
    }

    /**
     * Holds tabs in position order. Its entries stay null until the mediator's attach has run.
     */
    private TabLayout.Tab[] tabs;
}
