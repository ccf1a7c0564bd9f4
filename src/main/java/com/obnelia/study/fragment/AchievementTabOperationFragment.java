/*
 * Lists student achievements for one course in a horizontal header row (rvOne) above a vertical
 * content list (rvTwo), with the data held in the view model. setUpData reads the "data2" status
 * list, the "data" course and the "isQuick" flag from the arguments, builds the header data and
 * requests the list. Each change of dataBeans makes the fragment re-read both lists from the view
 * model into the adapters. Search, pull-to-refresh and load-more all go to the view model, and the
 * drop-down picks a page in the nested ViewPager2 of the activity's current page.
 */
package com.obnelia.study.fragment;

import android.app.ProgressDialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.adapter.ContentAdapter;
import com.obnelia.study.adapter.TopTabAdpater;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.Entity;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentAchievementsTabOperationNewTBinding;
import com.obnelia.study.model.AchievementTabOperationFragmentModel;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

public class AchievementTabOperationFragment extends BaseFragment<FragmentAchievementsTabOperationNewTBinding, AchievementTabOperationFragmentModel> {
    private TopTabAdpater achievementTopTabAdpater;
    private ContentAdapter achievementContentAdapter;
    /**
     * Only read in setUpView; when it is already true there, the status drop-down is hidden.
     */
    private boolean isQuick = false;

    @Override
    protected AchievementTabOperationFragmentModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(AchievementTabOperationFragmentModel.class);
    }

    @Override
    protected FragmentAchievementsTabOperationNewTBinding setViewBinding() {
        return FragmentAchievementsTabOperationNewTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        if (isQuick) {
            mBinding.tvDropDown.setVisibility(View.GONE);
        }
        // Clears the search box before refreshing; mKeyword itself only changes when the search
        // button is pressed.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.etSearch.setText("");
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        initExamAchievementAdapter();
        // The empty image depends on dataBeans' size, but the adapters are filled from
        // getStudentAchievementData and getStudentAchievementTopData, not from dataBeans directly.
        mViewModel.dataBeans.observe(this, dataBeans -> {
            mBinding.ivNoData.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
            List<Entity> data = mViewModel.getStudentAchievementData();
            List<String> data2 = mViewModel.getStudentAchievementTopData();
            achievementContentAdapter.setDatas(data);
            achievementTopTabAdpater.setDatas(data2);
        });
        mBinding.tvDropDown.setOnClickListener(v -> {
            UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
                // Walks from the activity's ViewPager2 to the fragment of its current page, then
                // to that fragment's own ViewPager2, which has the same id vp2.
                ViewPager2 viewPager = requireActivity().findViewById(R.id.vp2);
                BaseVp2Adapter adapter = (BaseVp2Adapter) Objects.requireNonNull(viewPager.getAdapter());
                Fragment fragment = adapter.getFragment(viewPager.getCurrentItem());
                ViewPager2 vp2 = fragment.requireView().findViewById(R.id.vp2);
                // The chosen bean's id is used as a page index, so it must be a numeric string or
                // parseInt throws; false jumps without a smooth scroll.
                vp2.setCurrentItem(Integer.parseInt(bean.getId()), false);
            });
        });

        mBinding.search.setOnClickListener(v -> {
            mViewModel.mKeyword = mBinding.etSearch.getText().toString();
            // Resets paging to page 1 so the keyword search starts from the first page instead of
            // appending to the current one.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
            UiUtils.hideInput(mBinding.viewSearch);
        });
        mBinding.tvExport.setOnClickListener(v -> {
            mViewModel.requestExportAssignment(new ProgressDialog(mActivity));
        });
    }

    private void initExamAchievementAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvOne.setLayoutManager(linearLayoutManager);
        achievementTopTabAdpater = new TopTabAdpater(mActivity);
        mBinding.rvOne.setAdapter(achievementTopTabAdpater);
        // Shows the view model's initial topTabs until the first dataBeans update replaces them.
        achievementTopTabAdpater.setDatas(mViewModel.topTabs);

        mBinding.rvTwo.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvTwo.setHasFixedSize(true);
        // The content adapter also receives the header RecyclerView rvOne.
        achievementContentAdapter = new ContentAdapter(mActivity, mBinding.rvOne);
        mBinding.rvTwo.setAdapter(achievementContentAdapter);
    }

    private void initSelectAll() {
    }


    @Override
    protected void setUpData() {
        // Needs non-null arguments; both casts are unchecked and fail at runtime if the stored
        // types differ.
        mViewModel.statusBeans.setValue((List<TypeBean>) getArguments().getSerializable("data2"));
        mViewModel.mCourseBean.setValue(((CourseBean) getArguments().getSerializable("data")));
        isQuick = getArguments().getBoolean("isQuick");
        // Builds the header data before the first list request.
        mViewModel.initTopData();
        mViewModel.requestList();
    }
}
