/*
 * Builds a screen that lists the user's joined courses under switchable tabs. setUpView sets the
 * title bar and status bar, then initTab builds two or three fragments, puts them in a ViewPager2
 * that cannot be swiped, and links it to the TabLayout through a TabLayoutMediator. The result of
 * SpUtils.SpUser.no2p() decides whether the SPOC list page is included. The same branch picks the
 * titles array, so each tab label lines up with a page. The view model is created, but setUpData
 * does nothing here.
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
import com.obnelia.study.databinding.ActivityJoinCourseBinding;
import com.obnelia.study.fragment.MoocCourseFragmentT;
import com.obnelia.study.fragment.MyJoinSpocCoursesFragment;
import com.obnelia.study.fragment.ResourcePoolFragmentT;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;

import java.util.ArrayList;

public class JoinCourseActivity extends BaseActivity<ActivityJoinCourseBinding, CourseSpocModelT> {


    @Override
    protected CourseSpocModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseSpocModelT.class);
    }

    @Override
    protected ActivityJoinCourseBinding setViewBinding() {
        return ActivityJoinCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title,"我加入的课程",true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initTab();
    }

    /**
     * The mediator's tab callback reads this by position, so it must have exactly one label per
     * fragment, in the order the fragments were added.
     */
    private String[] titles;//选项卡标题

    private void initTab() {
        //Fragment
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles=null;
        // If no2p() is false there are three pages (SPOC, resource pool, MOOC); otherwise there
        // are two. Both branches then add the resource pool and MOOC fragments, so titles[0]
        // always labels the first page.
        if (!SpUtils.SpUser.no2p()) {
            fragments.add(new MyJoinSpocCoursesFragment());
            titles=new String[]{"SPOC", "资源库", "MOOC"};
        }else {
            titles=new String[]{"资源库", "MOOC"};
        }
        fragments.add(new ResourcePoolFragmentT());
        MoocCourseFragmentT moocCourseFragment = new MoocCourseFragmentT();
        // The MOOC page gets its argument bundle from BundleTool: the key "data2" with the string
        // "1".
        moocCourseFragment.setArguments(new BundleTool("data2", "1").build());
        fragments.add(moocCourseFragment);


        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));//设置指示器颜色
        mBinding.tab.setSelectedTabIndicatorHeight(3);//设置指示器大小

        // With swiping turned off, the user can change pages only by tapping a tab.
        mBinding.vp.setUserInputEnabled(false);//设置不可滑动
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, fragments));


        // autoRefresh is false, so tabs are made once when attach runs. smoothScroll is false, so
        // tapping a tab jumps to its page without scrolling through the ones between.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, false, false, (tab, position) -> {
            tab.setText(titles[position]);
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
    }


}
