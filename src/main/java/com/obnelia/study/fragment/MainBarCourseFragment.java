/*
 * Shows two course list pages in a swipeable pager with a tab strip above it, with each tab title
 * matched to its page by index.
 */
package com.obnelia.study.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.FragmentMainCourseBinding;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MainBarCourseFragment extends BaseFragment<FragmentMainCourseBinding, BaseViewModel> {

    @Override
    protected FragmentMainCourseBinding setViewBinding() {
        return FragmentMainCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        String[] tabTitles = {"SPOC课程", "MOOC课程"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainBarCourseSpocFragment());
        fragments.add(new MainBarCourseMoocFragment());
        // The offscreen limit equals the page count, so both pages stay created while the user
        // switches tabs.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        mBinding.vp.setAdapter(new BaseVp2Adapter(mActivity, fragments));
        // tabTitles is indexed by page position, so it must keep the same order and length as
        // fragments. The mediator is attached after the adapter is set so that it can build one
        // tab per page.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> tab.setText(tabTitles[position])).attach();

    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        // No view model is supplied, and nothing in this class reads one.
        return null;
    }
}
