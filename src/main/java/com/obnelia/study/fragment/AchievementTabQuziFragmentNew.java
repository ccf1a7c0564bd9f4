/*
 * Shows a course's quiz achievements in two switchable panels, one for in-progress items and one
 * for ended items, each with its own list, empty-state image and pull-to-refresh layout. The view
 * model holds the shared state: dataBeans feeds the ended list, dataBeans1 feeds the in-progress
 * list, and type together with mCurrentPageNum decides what refresh and loadMore request.
 * setUpData copies the two bundle arguments into the view model, fills the status options and
 * starts the first list request. After that, the dropdown swaps the visible panel and reloads.
 */
package com.obnelia.study.fragment;

import android.app.ProgressDialog;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.AchievementsTabQuziAdapter;
import com.obnelia.study.adapter.InprogressAchievementsTabQuziAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentOuterAchievementsTabQuziBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.AchievementTabQuziFragmentModel;
import com.obnelia.study.tools.UiUtils;

public class AchievementTabQuziFragmentNew extends BaseFragment<FragmentOuterAchievementsTabQuziBinding, AchievementTabQuziFragmentModel> {
    private InProgressAchievementTabQuziFragment inProgressAchievementTabQuziFragment;
    private EndedAchievementTabQuziFragment endedAchievementTabQuziFragment;

    @Override
    protected AchievementTabQuziFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AchievementTabQuziFragmentModel.class);
    }

    @Override
    protected FragmentOuterAchievementsTabQuziBinding setViewBinding() {
        return FragmentOuterAchievementsTabQuziBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.inProgress.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        InprogressAchievementsTabQuziAdapter adapter = new InprogressAchievementsTabQuziAdapter(mViewModel.dataBeans1.value(), mViewModel);
        mBinding.inProgress.rvList.setAdapter(adapter);
        // The status options are read from statusBeans when the dropdown is tapped, not when the
        // listener is set, so they only need to be filled by the time of the first tap.
        mBinding.tvDropDown.setOnClickListener(v -> UiUtils.showShape(v, getLayoutInflater(), mViewModel.statusBeans.getValue(), new ShapeSelectListener() {
            @Override
            public void select(TypeBean typeBean) {
                mBinding.tvDropDown.setText(typeBean.getName());
                // Paging restarts at page 1 before refresh runs for the newly chosen type. Any id
                // other than "0" selects the ended panel; for example id "0" sets type 0, shows
                // the in-progress panel and hides the ended one.
                mViewModel.mCurrentPageNum = 1;
                if (typeBean.id.equals("0")) {
                    // The inherited refreshLayout field is pointed at the refresh view of the
                    // panel that becomes visible.
                    refreshLayout = mBinding.inProgress.refresh;
                    mViewModel.type = 0;
                    mBinding.inProgress.inprogressCl.setVisibility(View.VISIBLE);
                    mBinding.endedInclude.endedCl.setVisibility(View.GONE);
                    mViewModel.refresh();
                } else {
                    refreshLayout = mBinding.endedInclude.refresh;
                    mViewModel.type = 1;
                    mBinding.endedInclude.endedCl.setVisibility(View.VISIBLE);
                    mBinding.inProgress.inprogressCl.setVisibility(View.GONE);
                    mViewModel.refresh();
                }
            }
        }));


        mBinding.endedInclude.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        AchievementsTabQuziAdapter endedAdapter = new AchievementsTabQuziAdapter(mViewModel.dataBeans.value(), mViewModel);
        mBinding.endedInclude.rvList.setAdapter(endedAdapter);

        // Each LiveData drives one adapter: an empty list shows that panel's no-data image, and a
        // non-empty one hides it.
        mViewModel.dataBeans.observe(this, list -> {
            mBinding.endedInclude.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            endedAdapter.setList(list);
        });
        mViewModel.dataBeans1.observe(this, list -> {
            mBinding.inProgress.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(list);
        });

        // Both panels call the same refresh and loadMore on the view model, so which data comes
        // back depends on mViewModel.type. Each indicator is closed right after the request is
        // started.
        mBinding.inProgress.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
            mBinding.inProgress.refresh.finishRefresh();
        });
        mBinding.inProgress.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
            mBinding.inProgress.refresh.finishLoadMore();
        });
        mBinding.endedInclude.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
            mBinding.endedInclude.refresh.finishRefresh();
        });
        mBinding.endedInclude.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
            mBinding.endedInclude.refresh.finishLoadMore();
        });

        // Export is offered only on the ended panel, and each tap hands the view model a new
        // ProgressDialog bound to the host activity.
        mBinding.endedInclude.tvExport.setOnClickListener(v -> mViewModel.requestExport(new ProgressDialog(mActivity)));
        UiUtils.setSlideConflictSolve(mBinding.endedInclude.rvList);
        UiUtils.setSlideConflictSolve(mBinding.inProgress.rvList);
    }

    @Override
    protected void setUpData() {
        // The "data" and "data2" arguments are stored before setStatusData and requestList run, so
        // the first list request sees both beans.
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.mSpocClassBean.setValue((SpocClassBeanT) getArguments().getSerializable("data2"));

        mViewModel.setStatusData();
        mViewModel.requestList();
    }
}
