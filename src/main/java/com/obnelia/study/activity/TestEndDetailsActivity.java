/*
 * Shows a finished test's results in two tabs, statistical analysis and per-student details, and
 * can open the test paper in a web page. setUpData copies the "data" and "data2" intent extras
 * into the view model. setUpView then reads them for the title, for the paper button and for both
 * fragments' arguments, so it needs setUpData to have run first or getTitle throws on a null bean.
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
import com.obnelia.study.databinding.ActivityTestEndDetailsTBinding;
import com.obnelia.study.fragment.TestStatisticalAnalysisFragment;
import com.obnelia.study.fragment.TestStudentSituationFragment;
import com.obnelia.study.model.TestEndDetailsModelT;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

public class TestEndDetailsActivity extends BaseActivity<ActivityTestEndDetailsTBinding, TestEndDetailsModelT> {

    /**
     * Pager pages in tab order; the list is rebuilt each time initTab runs.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected TestEndDetailsModelT setViewModel(ViewModelProvider provider) {
        return provider.get(TestEndDetailsModelT.class);
    }

    @Override
    protected ActivityTestEndDetailsTBinding setViewBinding() {
        return ActivityTestEndDetailsTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, mViewModel.classBodyBeanT.getTitle(), true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initTab();
        // Opens the web view for this exam with eventType 110 in its bundle.
        mBinding.tvCheckTestPaper.setOnClickListener(v -> startActivity(ApprovedTaskWebViewActivity.class,
                new BundleTool("examId", mViewModel.classBodyBeanT.getExamId())
                        .put("eventType", 110)
                        .build()));
    }

    private void initTab() {
        fragments = new ArrayList<>();
        // Each fragment gets the class body bean as its base argument, plus the classroom bean
        // under "data2".
        Fragment statisticalAnalysisFragment = new BundleTool(mViewModel.classBodyBeanT)
                .put("data2", mViewModel.classRoomBean)
                .bindBundle(new TestStatisticalAnalysisFragment());
        fragments.add(statisticalAnalysisFragment);
        Fragment studentSituationFragment = new BundleTool(mViewModel.classBodyBeanT)
                .put("data2", mViewModel.classRoomBean)
                .bindBundle(new TestStudentSituationFragment());
        fragments.add(studentSituationFragment);
        // Titles are indexed by pager position, so they must match the fragments in order and
        // count; a third fragment without a title would make the mediator throw
        // ArrayIndexOutOfBoundsException.
        String[] titles = {"统计分析", "学生详情"};
        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));
        // This height is in pixels, not dp.
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        // Swiping is turned off, so pages change only through the tabs.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, fragments));
        // The two false arguments turn off rebuilding the tabs when the adapter changes and smooth
        // scrolling when a tab is tapped.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, false, (tab, position) -> tab.setText(titles[position])).attach();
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
        // Only stores the extras; nothing is loaded in this activity itself.
        mViewModel.classBodyBeanT = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");

    }
}
