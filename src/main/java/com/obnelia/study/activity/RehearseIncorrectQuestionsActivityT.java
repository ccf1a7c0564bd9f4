/*
 * Shows a course's wrong questions in four swipeable tabs: all, last week, today and high
 * frequency. BundleTool gives each tab's fragment the course bean and a type string from "0" to
 * "3". TabLayoutMediator takes the tab titles from the array in the same order. Selecting the last
 * tab shows a top background image, which the other tabs hide. The course itself is read from the
 * "data" extra into the view model.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.ActivityRehearseIncorrectQuestionsBinding;
import com.obnelia.study.fragment.AllWrongQuestionFragment;
import com.obnelia.study.fragment.HighFrequencyWrongQuestionFragment;
import com.obnelia.study.fragment.LastWeekWrongQuestionFragment;
import com.obnelia.study.fragment.TodayWrongQuestionFragment;
import com.obnelia.study.model.RehearseIncorrectQuestionsModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

public class RehearseIncorrectQuestionsActivityT extends BaseActivity<ActivityRehearseIncorrectQuestionsBinding, RehearseIncorrectQuestionsModel> {

    @Override
    protected RehearseIncorrectQuestionsModel setViewModel(ViewModelProvider provider) {
        return provider.get(RehearseIncorrectQuestionsModel.class);
    }

    @Override
    protected ActivityRehearseIncorrectQuestionsBinding setViewBinding() {
        return ActivityRehearseIncorrectQuestionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "错题重练", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        initFragmentWithVP();
    }

    private void initFragmentWithVP() {
        // Titles are matched to pages by index, so this array and fragmentList must keep the same
        // length and order.
        String[] tabLayoutSets = {"全部", "近一周", "今日", "高频错题"};
        List<Fragment> fragmentList = new ArrayList<>();
        // Each fragment gets the course plus a type code that equals its index in this list.
        fragmentList.add(new BundleTool(mViewModel.spocCourseBean)
                .put("type", "0")
                .bindBundle(new AllWrongQuestionFragment()));
        fragmentList.add(new BundleTool(mViewModel.spocCourseBean)
                .put("type", "1")
                .bindBundle(new LastWeekWrongQuestionFragment()));
        fragmentList.add(new BundleTool(mViewModel.spocCourseBean)
                .put("type", "2")
                .bindBundle(new TodayWrongQuestionFragment()));
        fragmentList.add(new BundleTool(mViewModel.spocCourseBean)
                .put("type", "3")
                .bindBundle(new HighFrequencyWrongQuestionFragment()));
        // With four pages and a limit of 2, ViewPager2 keeps up to two pages alive on each side of
        // the current one; from page 0, pages 1 and 2 are built as well, and page 3 only once the
        // user moves on.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.vp.setUserInputEnabled(true);
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, fragmentList));
        // attach() has to come after setAdapter, because the mediator builds one tab per adapter
        // page and then keeps tab and page selection in sync.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> {
            tab.setText(tabLayoutSets[position]);
        }).attach();

        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Index 3 is the high-frequency tab and the only one that shows the top
                // background; any other selection hides it again.
                if (tab.getPosition() == 3) {
                    mBinding.ivTopBg.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivTopBg.setVisibility(View.GONE);
                }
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
        mViewModel.spocCourseBean = (SpocCourseBean) getIntent().getSerializableExtra("data");
    }
}
