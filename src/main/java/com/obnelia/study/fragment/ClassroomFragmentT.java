/*
 * Hosts two tabbed pages in a ViewPager2: the all-classes list and the teaching calendar. The back
 * button finishes the host activity. Once the data setup step runs, the fragment refreshes the
 * StudyClassModel.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentMainBarClassroomBinding;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.StudyClassModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

public class ClassroomFragmentT extends BaseFragment<FragmentMainBarClassroomBinding, StudyClassModel> implements RefreshListener {

    @Override
    protected StudyClassModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StudyClassModel.class);
    }

    @Override
    protected FragmentMainBarClassroomBinding setViewBinding() {
        return FragmentMainBarClassroomBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.ivBack.setVisibility(View.VISIBLE);

        // TabLayoutMediator looks up titles by page position, so this array's order must match
        // fragmentList.
        String[] tabs = {"全部课堂", "教学日历"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MainBarClassAllFragmentT());
        // The calendar page gets its arguments from a new, empty CourseBean through BundleTool.
        fragmentList.add(new BundleTool(new CourseBean())
                .bindBundle(new TeachingCalendarFragmentT()));
        // With only two pages, a limit of 2 keeps both page fragments created while the other is
        // shown.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.vp.setAdapter(new BaseVp2Adapter(mActivity, fragmentList));
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) ->
                tab.setText(tabs[position])).attach();

        mBinding.ivBack.setOnClickListener(v -> mActivity.finish());
    }

    @Override
    protected void setUpData() {
        mViewModel.refresh();
    }
}
