/*
 * Hosts the quick-course achievement screens as five non-swipeable pages under a tab bar with
 * custom tab views. Each child fragment gets a bundle built from the course bean and the status
 * list, with `isQuick` set to true. `TabLayoutMediator` creates the tabs and stores them in
 * `tabs`. A selection listener then recolours every stored tab, so the selected one alone gets the
 * filled style.
 */
package com.obnelia.study.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentAchievementsRapidCourseBinding;
import com.obnelia.study.model.AchievementFragmentModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.view.SupperTextView;

import java.util.ArrayList;

/**
 * desc 快捷课程-成绩
 */

public class RapidCourseAchievementsFragment extends BaseFragment<FragmentAchievementsRapidCourseBinding, AchievementFragmentModel> {

    @Override
    protected AchievementFragmentModel setViewModel(ViewModelProvider viewProvider) {
        return viewProvider.get(AchievementFragmentModel.class);
    }

    @Override
    protected FragmentAchievementsRapidCourseBinding setViewBinding() {
        return FragmentAchievementsRapidCourseBinding.inflate(getLayoutInflater());
    }

    /**
     * Filled by the mediator's tab callback, one entry per page, and walked on each selection to
     * reset tab styles.
     */
    private TabLayout.Tab[] tabs;

    @Override
    protected void setUpView() {
        // The order must match the fragments added to `list` below, since titles are looked up by
        // page position.
        String[] titles = new String[]{"成绩", "课件学习", "课堂活动", "作业", "考试"};
        tabs = new TabLayout.Tab[5];
        mBinding.tab.setSelectedTabIndicatorHeight(DisplayUtils.dp2px(mActivity, 4));
        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        ArrayList list = new ArrayList<>();
        // Every page gets the same arguments; the course bean and status list are read now, so
        // they hold whatever value the view model has when `setUpView` runs.
        list.add(new BundleTool(mViewModel.mCourseBean).put("data2", mViewModel.statusBeans.getValue()).put("isQuick", true).bindBundle(new AchievementTabAFragment()));
        list.add(new BundleTool(mViewModel.mCourseBean).put("data2", mViewModel.statusBeans.getValue()).put("isQuick", true).bindBundle(new RapidCourseAchievementTabCoursewareLearningFragment()));
        list.add(new BundleTool(mViewModel.mCourseBean).put("data2", mViewModel.statusBeans.getValue()).put("isQuick", true).bindBundle(new AchievementTabClassroomActivityFragment()));
        list.add(new BundleTool(mViewModel.mCourseBean).put("data2", mViewModel.statusBeans.getValue()).put("isQuick", true).bindBundle(new AchievementTabOperationFragment()));
        list.add(new BundleTool(mViewModel.mCourseBean).put("data2", mViewModel.statusBeans.getValue()).put("isQuick", true).bindBundle(new AchievementTabExamFragment()));
        // Swiping is turned off, so pages change only through the tabs.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(requireActivity(), list));
        mBinding.vp2.setUserInputEnabled(false);
        // Tabs are rebuilt when the adapter changes, and tapping a tab jumps straight to the page
        // without a smooth scroll.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2,
                true, false, (tab, position) -> {
            View customView = LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_item_view, null);
            SupperTextView tvTabName = customView.findViewById(R.id.tvTabName);
            customView.setBackgroundColor(mActivity.getResources().getColor(R.color.transparency, null));
            // Page 0 is selected at start, so only its tab gets the filled style up front; no
            // selection event restyles it.
            if (position == 0) {
                tvTabName.setTextColor(getContext().getColor(R.color.white));
                tvTabName.setBackgroundResource(R.drawable.fillet_4dp_app_main);
            }
            tvTabName.setText(titles[position]);
            tab.setCustomView(customView);
            tabs[position] = tab;
        }).attach();
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Uses the stored tabs rather than the event's tab alone, so the previously
                // selected tab loses its fill; for example, selecting position 2 styles index 2
                // white on the main colour and clears indexes 0, 1, 3 and 4.
                for (int i = 0; i < tabs.length; i++) {
                    TextView tvTabName = tabs[i].getCustomView().findViewById(R.id.tvTabName);
                    if (i == tab.getPosition()) {
                        tvTabName.setTextColor(getContext().getColor(R.color.white));
                        tvTabName.setBackgroundResource(R.drawable.fillet_4dp_app_main);
                    } else {
                        tvTabName.setTextColor(getContext().getColor(R.color.color_333333));
                        tvTabName.setBackground(null);
                    }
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
        // The type request is made first, then the course bean is taken from the "data" argument
        // for the pages built in `setUpView`.
        mViewModel.requestType();
        mViewModel.mCourseBean = (CourseBean) getArguments().getSerializable("data");
    }

}
