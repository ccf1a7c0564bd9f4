/*
 * Shows an in-progress quiz as two tabs, each holding a student-list fragment: one for students
 * who have submitted and one for those who have not. setUpData copies the class id, class bean and
 * quiz bean from the launching intent into the view model. setUpView passes those view-model
 * values to both fragments as bundle arguments. A TabLayoutMediator links the tab strip to a
 * ViewPager2 with swiping turned off, so pages change only when a tab is tapped.
 */
package com.obnelia.study.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.InProgressAchievementQuizBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityInprogressTestTBinding;
import com.obnelia.study.fragment.NoSubmittedStudentsListTFragment;
import com.obnelia.study.fragment.SubmittedStudentsListTFragment;
import com.obnelia.study.model.ActivityInprogressTestDetailsTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

public class InprogressTestDetailsActivityT extends BaseActivity<ActivityInprogressTestTBinding, ActivityInprogressTestDetailsTModel> {

    /**
     * Holds the tab the mediator creates for each position; its length comes from tabTitles, so
     * the titles and the fragments list must stay the same size or the callback indexes past the
     * end.
     */
    private TabLayout.Tab[] tabs;

    @Override
    protected ActivityInprogressTestDetailsTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ActivityInprogressTestDetailsTModel.class);
    }

    @Override
    protected ActivityInprogressTestTBinding setViewBinding() {
        return ActivityInprogressTestTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "进行中测验", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        String[] tabTitles = new String[]{"已交学生", "未交学生"};
        tabs = new TabLayout.Tab[tabTitles.length];

        ArrayList fragments = new ArrayList<>();
        // Both fragments get the same arguments: the class bean given to BundleTool, the class id
        // under "data2" and the quiz bean under "data3".
        fragments.add(new BundleTool( mViewModel.spocClassBeanT).put("data2",mViewModel.classId).put("data3", mViewModel.inProgressAchievementQuizBean).bindBundle(new SubmittedStudentsListTFragment()));
        fragments.add(new BundleTool(mViewModel.spocClassBeanT).put("data2",mViewModel.classId).put("data3", mViewModel.inProgressAchievementQuizBean).bindBundle(new NoSubmittedStudentsListTFragment()));
        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(2);
        // Posted to the root view so it runs later on the main thread; a limit of one keeps the
        // neighbouring page alive, which with two pages keeps both fragments built.
        mBinding.getRoot().post(() -> mBinding.vp2.setOffscreenPageLimit(1));
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // The two flags are autoRefresh false and smoothScroll true; the callback runs once per
        // page position, storing the tab and setting its title.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, true, (tab, position) -> {
            tabs[position] = tab;
            tab.setText(tabTitles[position]);
        });
        tabLayoutMediator.attach();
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

        // Missing extras leave these fields null, and a "data2" or "data3" extra of another type
        // throws ClassCastException at the cast.
        mViewModel.classId = getIntent().getStringExtra("data");
        mViewModel.spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data2");
        mViewModel.inProgressAchievementQuizBean = (InProgressAchievementQuizBean) getIntent().getSerializableExtra("data3");
    }
}
