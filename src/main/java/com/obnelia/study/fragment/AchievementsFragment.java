/*
 * Hosts five tab fragments in a ViewPager2 that the user cannot swipe. Each tab gets a bundle
 * built from the view model's course bean, with the current status list added under "data2".
 * setUpData starts the type request and reads the course bean from the "data" argument.
 */
package com.obnelia.study.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentAchievementsBinding;
import com.obnelia.study.model.AchievementFragmentModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

public class AchievementsFragment extends BaseFragment<FragmentAchievementsBinding, AchievementFragmentModel> {
    @Override
    protected AchievementFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AchievementFragmentModel.class);
    }

    @Override
    protected FragmentAchievementsBinding setViewBinding() {
        return FragmentAchievementsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Page order follows insertion order. Each bundle is built from whatever mCourseBean and
        // statusBeans.getValue() hold at the moment setUpView runs.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new BundleTool(mViewModel.mCourseBean).put("data2",mViewModel.statusBeans.getValue()).bindBundle(new AchievementTabAFragment()));
        fragments.add(new BundleTool(mViewModel.mCourseBean).put("data2",mViewModel.statusBeans.getValue()).bindBundle(new AchievementTabCoursewareLearningFragment()));
        fragments.add(new BundleTool(mViewModel.mCourseBean).put("data2",mViewModel.statusBeans.getValue()).bindBundle(new AchievementTabClassroomActivityFragment()));
        fragments.add(new BundleTool(mViewModel.mCourseBean).put("data2",mViewModel.statusBeans.getValue()).bindBundle(new AchievementTabOperationFragment()));
        fragments.add(new BundleTool(mViewModel.mCourseBean).put("data2",mViewModel.statusBeans.getValue()).bindBundle(new AchievementTabExamFragment()));
        mBinding.vp2.setAdapter(new BaseVp2Adapter(requireActivity(), fragments));
        // With user input disabled, the pages can change only from code, for example through
        // setCurrentItem.
        mBinding.vp2.setUserInputEnabled(false);
    }

    @Override
    protected void setUpData() {
        // The type request is started before the course bean is read from the "data" argument.
        mViewModel.requestType();
        mViewModel.mCourseBean = (CourseBean) getArguments().getSerializable("data");
    }
}
