/*
 * Lists which students have and have not submitted a test, as two tabs, and can open the test
 * paper in a web page. setUpData stores the "data" and "data2" intent extras in the view model.
 * setUpView reads them for the title, for the paper button and for both fragments' arguments, so
 * setUpData has to run first or getTitle throws on a null bean.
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
import com.obnelia.study.databinding.ActivityTestStudentsStaausInfoBinding;
import com.obnelia.study.fragment.TestApprovedStudentsListFragment;
import com.obnelia.study.fragment.TestUnApprovedStudentsListFragment;
import com.obnelia.study.model.TestStudentSubmitStatusModelT;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

public class TestingStudentsInfoActivity extends BaseActivity<ActivityTestStudentsStaausInfoBinding, TestStudentSubmitStatusModelT> {
    /**
     * Pager pages in tab order: students who submitted first, then those who did not.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected TestStudentSubmitStatusModelT setViewModel(ViewModelProvider provider) {
        return provider.get(TestStudentSubmitStatusModelT.class);
    }

    @Override
    protected ActivityTestStudentsStaausInfoBinding setViewBinding() {
        return ActivityTestStudentsStaausInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, mViewModel.classBodyBeanT.getTitle(), true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initTab();
        // Same target and bundle as the test-end details screen: the exam id plus eventType 110.
        mBinding.tvCheckTestPaper.setOnClickListener(v -> startActivity(ApprovedTaskWebViewActivity.class,
                new BundleTool("examId", mViewModel.classBodyBeanT.getExamId())
                        .put("eventType", 110)
                        .build()));
    }

    private void initTab() {
        fragments = new ArrayList<>();
        // Both fragments get the same arguments, the class body bean and the classroom bean under
        // "data2"; which list each one shows depends on the fragment class.
        Fragment approvedStudentsListFragment = new BundleTool(mViewModel.classBodyBeanT)
                .put("data2", mViewModel.classRoomBean)
                .bindBundle(new TestApprovedStudentsListFragment());
        fragments.add(approvedStudentsListFragment);
        Fragment unApprovedStudentsListFragment = new BundleTool(mViewModel.classBodyBeanT)
                .put("data2", mViewModel.classRoomBean)
                .bindBundle(new TestUnApprovedStudentsListFragment());
        fragments.add(unApprovedStudentsListFragment);
        // Matched to the fragments by index; adding a page means adding a title at the same
        // position, or the mediator throws ArrayIndexOutOfBoundsException.
        String[] titles = {"已交学生", "未交学生"};
        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));
        // The indicator height is in pixels.
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        // Pages change only through the tabs, never by swiping.
        mBinding.vp.setUserInputEnabled(false);
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, fragments));
        // attach() creates one tab per adapter item; the false flags turn off tab rebuilding on
        // adapter changes and smooth scrolling on tap.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, false, false, (tab, position) -> tab.setText(titles[position])).attach();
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
        mViewModel.classBodyBeanT = (ClassBodyBeanT) getIntent().getSerializableExtra("data");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data2");
    }
}
