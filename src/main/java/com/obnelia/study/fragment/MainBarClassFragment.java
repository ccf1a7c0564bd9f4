/*
 * Main classroom tab: a ViewPager2 with two pages, all classrooms and the teaching calendar,
 * linked to a TabLayout that shows their titles. The calendar page receives a new, empty
 * CourseBean through BundleTool. setUpData refreshes the view model.
 */
package com.obnelia.study.fragment;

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

public class MainBarClassFragment extends BaseFragment<FragmentMainBarClassroomBinding, StudyClassModel> implements RefreshListener {


    @Override
    protected StudyClassModel setViewModel(ViewModelProvider provider) {
        return provider.get(StudyClassModel.class);
    }

    @Override
    protected FragmentMainBarClassroomBinding setViewBinding() {
        return FragmentMainBarClassroomBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // The titles are looked up by page position, so their order must match the order of
        // fragmentList.
        String[] titleName = new String[]{"全部课堂", "教学日历"};
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MainBarClassAllFragment());
        CourseBean courseBean = new CourseBean();
        // BundleTool attaches the new CourseBean to the calendar fragment before it is added as
        // the second page.
        Fragment fragment = new BundleTool(courseBean).bindBundle(new TeachingCalendarFragment());
        fragmentList.add(fragment);
        // A limit of 2 covers both pages, so neither is dropped when the other is shown.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.vp.setAdapter(new BaseVp2Adapter(mActivity, fragmentList));
        // attach() links the tabs to the pager, and the lambda names each tab from titleName by
        // its position.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> tab.setText(titleName[position])).attach();
    }


    @Override
    protected void setUpData() {
        mViewModel.refresh();
    }

}
