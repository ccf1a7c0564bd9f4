/*
 * Hosts two tabs, homework and exam, each backed by a RapidCourseHomeworkSpocFragmentT that gets
 * the course bean, a type under "data2" (1 for the homework tab, 2 for the exam tab) and "isQuick"
 * set to true. Tabs use a custom view whose label is restyled by hand: the selected one in white
 * on the rounded main-color background, the rest in dark text with no background. The Tab objects
 * are kept in an array so the selection listener can restyle every label.
 */
package com.obnelia.study.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentHwExamRapidCourseBinding;
import com.obnelia.study.model.RapidCourseHwAndExamModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DisplayUtils;
import com.obnelia.study.view.SupperTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速的课程-》作业、考试
 */
public class RapidCourseExamAndHomeworkFragment extends BaseFragment<FragmentHwExamRapidCourseBinding, RapidCourseHwAndExamModel> {
    @Override
    protected RapidCourseHwAndExamModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RapidCourseHwAndExamModel.class);
    }

    @Override
    protected FragmentHwExamRapidCourseBinding setViewBinding() {
        return FragmentHwExamRapidCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        String[] tabNames = {"作业", "考试"};
        // Size 2 matches tabNames and the two child fragments; the mediator fills each slot as it
        // configures the tab at that position.
        tabs = new TabLayout.Tab[2];
        // dp2px turns 4 dp into pixels for the current screen density.
        mBinding.tab.setSelectedTabIndicatorHeight(DisplayUtils.dp2px(mActivity,4));
        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BundleTool(mViewModel.mCourseBean).put("data2",1).put("isQuick",true).bindBundle(new RapidCourseHomeworkSpocFragmentT()));
        fragments.add(new BundleTool(mViewModel.mCourseBean).put("data2",2).put("isQuick",true).bindBundle(new RapidCourseHomeworkSpocFragmentT()));
        // Swiping is turned off, so pages change only by tapping a tab.
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(requireActivity(), fragments));
        mBinding.vp2.setUserInputEnabled(false);
        // The two flags make the mediator rebuild tabs when the adapter changes and switch pages
        // without smooth scrolling. Only position 0 is styled as selected here because it is the
        // page shown first.
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, true, false, (tab, position) -> {
            View customView = LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_item_view, null);
            SupperTextView tabName = customView.findViewById(R.id.tvTabName);
            if (position == 0){
                tabName.setTextColor(getContext().getColor(R.color.white));
                tabName.setBackgroundResource(R.drawable.fillet_4dp_app_main);
            }
            tabName.setText(tabNames[position]);
            tab.setCustomView(customView);
            tabs[position] = tab;
        }).attach();
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Restyles every stored tab instead of relying on onTabUnselected, so exactly one
                // label ends up highlighted.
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
            public void onTabUnselected(TabLayout.Tab tabs) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tabs) {

            }
        });
    }

    private TabLayout.Tab[] tabs;

    @Override
    protected void setUpData() {
        // The course bean comes from the "data" argument and is forwarded to both child fragments.
        mViewModel.mCourseBean = (CourseBean) getArguments().getSerializable("data");
    }
}
