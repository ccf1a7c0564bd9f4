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

/**
 * Shows one of two lists at a time, in progress or ended, chosen from a drop-down; each list has
 * its own refresh layout and adapter, and both share one view model.
 */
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
        mInflater.inProgress.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        InprogressAchievementsTabQuziAdapter adapter = new InprogressAchievementsTabQuziAdapter(mViewModel.dataBeans1.value(), mViewModel);
        mInflater.inProgress.rvList.setAdapter(adapter);
        // The drop-down item whose id is "0" selects the in-progress list and any other id selects
        // the ended list; the page number is reset to 1 before reloading, so paging starts over
        // for the new list.
        mInflater.tvDropDown.setOnClickListener(v -> UiUtils.showShape(v, getLayoutInflater(), mViewModel.statusBeans.getValue(), new ShapeSelectListener() {
            @Override
            public void select(TypeBean typeBean) {
                mInflater.tvDropDown.setText(typeBean.getName());
                mViewModel.mCurrentPageNum = 1;
                if (typeBean.id.equals("0")) {
                    // The inherited refreshLayout is repointed to the visible list's refresh view,
                    // so whatever the base class does with it acts on the list now shown.
                    refreshLayout = mInflater.inProgress.refresh;
                    mViewModel.type = 0;
                    mInflater.inProgress.inprogressCl.setVisibility(View.VISIBLE);
                    mInflater.endedInclude.endedCl.setVisibility(View.GONE);
                    mViewModel.refresh();
                } else {
                    refreshLayout = mInflater.endedInclude.refresh;
                    mViewModel.type = 1;
                    mInflater.endedInclude.endedCl.setVisibility(View.VISIBLE);
                    mInflater.inProgress.inprogressCl.setVisibility(View.GONE);
                    mViewModel.refresh();
                }
            }
        }));


        mInflater.endedInclude.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        AchievementsTabQuziAdapter adapter1 = new AchievementsTabQuziAdapter(mViewModel.dataBeans.value(), mViewModel);
        mInflater.endedInclude.rvList.setAdapter(adapter1);

        // An empty list shows the no-data image and a non-empty list hides it; each observer
        // updates only its own list's views.
        mViewModel.dataBeans.observe(this, list -> {
            mInflater.endedInclude.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter1.setList(list);
        });
        mViewModel.dataBeans1.observe(this, list -> {
            mInflater.inProgress.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(list);
        });

        // The refresh and load-more indicators finish right after the call returns, without
        // waiting for the request to come back.
        mInflater.inProgress.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
            mInflater.inProgress.refresh.finishRefresh();
        });
        mInflater.inProgress.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
            mInflater.inProgress.refresh.finishLoadMore();
        });
        mInflater.endedInclude.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
            mInflater.endedInclude.refresh.finishRefresh();
        });
        mInflater.endedInclude.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
            mInflater.endedInclude.refresh.finishLoadMore();
        });

        mInflater.endedInclude.tvExport.setOnClickListener(v -> mViewModel.requestExport(new ProgressDialog(mActivity)));
        UiUtils.setSlideConflictSolve(mInflater.endedInclude.rvList);
        UiUtils.setSlideConflictSolve(mInflater.inProgress.rvList);
    }

    @Override
    protected void setUpData() {
        // The arguments must carry "data" and "data2"; setStatusData runs before requestList, so
        // the drop-down choices are in place before the first load.
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.mSpocClassBean.setValue((SpocClassBeanT) getArguments().getSerializable("data2"));

        mViewModel.setStatusData();
        mViewModel.requestList();
    }
}
