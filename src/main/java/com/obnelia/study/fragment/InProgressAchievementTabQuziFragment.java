/*
 * Shows the quiz tab of an in-progress achievement as a paged list. The course and SPOC class from
 * the arguments go into the view model's LiveData, and the first page is then requested. Pull-down
 * refreshes the list, pull-up loads more, and both are handed to the model.
 */
package com.obnelia.study.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.FragmentInprogressAchievementsTabQuziBinding;
import com.obnelia.study.model.InprogressAchievementTabQuziFragmentModel;
import com.obnelia.study.tools.UiUtils;

public class InProgressAchievementTabQuziFragment extends BaseFragment<FragmentInprogressAchievementsTabQuziBinding, InprogressAchievementTabQuziFragmentModel> {
    @Override
    protected InprogressAchievementTabQuziFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(InprogressAchievementTabQuziFragmentModel.class);
    }

    @Override
    protected FragmentInprogressAchievementsTabQuziBinding setViewBinding() {
        return FragmentInprogressAchievementsTabQuziBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
        // Applies the shared helper that resolves touch-scroll conflicts between this list and its
        // enclosing scrollable container.
        UiUtils.setSlideConflictSolve(mBinding.rvList);
    }

    @Override
    protected void setUpData() {
        // Requires a CourseBean under "data" and a SpocClassBeanT under "data2"; a missing
        // argument bundle throws here.
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.mSpocClassBean.setValue((SpocClassBeanT) getArguments().getSerializable("data2"));
        // Runs after both beans are set, so the status data and the first list request are built
        // from these values.
        mViewModel.setStatusData();
        mViewModel.requestList();
    }
}
