/*
 * Shows exam achievements as a table: a horizontal header list (rvOne) of column titles above a
 * vertical list of rows (rvTwo), whose ContentAdapter is also given the header list. setUpData
 * loads the course and status list from the arguments, prepares the header data and requests the
 * list. Each dataBeans update then rebuilds both lists from the model's derived header strings and
 * row entities. Search, refresh, load-more, export and the tab-switching drop-down work through
 * the same model.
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
import com.obnelia.study.databinding.FragmentAchievementsTabExamNewTBinding;
import com.obnelia.study.model.AchievementTabExamFragmentModel;
import com.obnelia.study.tools.UiUtils;

import java.util.List;
import java.util.Objects;

public class AchievementTabExamFragment extends BaseFragment<FragmentAchievementsTabExamNewTBinding, AchievementTabExamFragmentModel> {
    private TopTabAdpater achievementTopTabAdpater;
    private ContentAdapter achievementContentAdapter;
    /**
     * Copied from the "isQuick" argument in setUpData and read by setUpView to hide the drop-down;
     * a missing key reads as false.
     */
    private boolean isQuick = false;

    @Override
    protected AchievementTabExamFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AchievementTabExamFragmentModel.class);
    }

    @Override
    protected FragmentAchievementsTabExamNewTBinding setViewBinding() {
        return FragmentAchievementsTabExamNewTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        if (isQuick) {
            //快速查询
            mBinding.tvDropDown.setVisibility(View.GONE);
        }
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mBinding.etSearch.setText("");
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Both adapters are created before the observer is registered because the observer writes
        // straight into both of them.
        initExamAchievementAdapter();
        mViewModel.dataBeans.observe(this, dataBeans -> {
            mBinding.ivNoData.setVisibility(dataBeans.size() == 0 ? View.VISIBLE : View.GONE);
            // Each update replaces the row data and the header titles together from the model; the
            // emitted list itself is used only for its size, and size() expects it to be non-null.
            List<Entity> studentAchievementData = mViewModel.getStudentAchievementData();
            List<String> studentAchievementTopData = mViewModel.getStudentAchievementTopData();
            achievementContentAdapter.setDatas(studentAchievementData);
            achievementTopTabAdpater.setDatas(studentAchievementTopData);
        });
        mBinding.tvDropDown.setOnClickListener(view -> UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
            ViewPager2 viewPager2Course = requireActivity().findViewById(R.id.vp2);
            Fragment fragment = ((BaseVp2Adapter) Objects.requireNonNull(viewPager2Course.getAdapter())).getFragment(viewPager2Course.getCurrentItem());
            ViewPager2 viewPager2 = fragment.requireView().findViewById(R.id.vp2);
            // The chosen bean's id, parsed as an int, is the page index for the inner vp2 of the
            // current outer page; a non-numeric id throws NumberFormatException.
            viewPager2.setCurrentItem(Integer.parseInt(bean.getId()), false);
        }));
        mBinding.search.setOnClickListener(view -> {
            mViewModel.mKeyword = mBinding.etSearch.getText().toString();
            // Resetting the page number to 1 makes the keyword search start from the first page of
            // results.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
            UiUtils.hideInput(mBinding.viewSearch);
        });
        mBinding.tvExport.setOnClickListener(view -> {
            // requestExportExam receives a new ProgressDialog built on the host activity; the
            // constructor alone does not show it.
            mViewModel.requestExportExam(new ProgressDialog(mActivity));
        });
    }

    private void initExamAchievementAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvOne.setLayoutManager(linearLayoutManager);
        achievementTopTabAdpater = new TopTabAdpater(mActivity);
        mBinding.rvOne.setAdapter(achievementTopTabAdpater);
        // The header starts with the model's topTabs; the first dataBeans update replaces it with
        // getStudentAchievementTopData.
        achievementTopTabAdpater.setDatas(mViewModel.topTabs);
        //初始化右侧rv
        mBinding.rvTwo.setLayoutManager(new LinearLayoutManager(mActivity));
        // Declaring a fixed size lets the row list skip re-measuring itself when its adapter
        // content changes.
        mBinding.rvTwo.setHasFixedSize(true);
        achievementContentAdapter = new ContentAdapter(mActivity, mBinding.rvOne);
        mBinding.rvTwo.setAdapter(achievementContentAdapter);
    }

    @Override
    protected void setUpData() {
        // The arguments must exist and hold a TypeBean list under "data2" and a CourseBean under
        // "data"; the unchecked casts fail at run time otherwise.
        mViewModel.statusBeans.setValue((List<TypeBean>) getArguments().getSerializable("data2"));
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        isQuick = getArguments().getBoolean("isQuick");
        mViewModel.initTopData();
        mViewModel.requestList();
    }

}
