/*
 * Shows courses in a two-column grid with pull-to-refresh, load-more, search and a status
 * drop-down. The view model holds the list, paging state and status options; the fragment wires
 * the widgets to it. The first page is requested once in setUpData, and after that only pull,
 * search and load-more reload, not resume.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.adapter.CourseSpocAdapter2;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentMainCourseSpocBinding;
import com.obnelia.study.model.CourseSpocModel;
import com.obnelia.study.tools.UiUtils;

public class MainBarCourseSpocFragment extends BaseFragment<FragmentMainCourseSpocBinding, CourseSpocModel> {

    private CourseSpocAdapter2 courseSpocAdapter2;

    @Override
    protected CourseSpocModel setViewModel(ViewModelProvider mFactory) {
        return mFactory.get(CourseSpocModel.class);
    }

    @Override
    protected FragmentMainCourseSpocBinding setViewBinding() {
        return FragmentMainCourseSpocBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        setCourseList();
        setRefresh();
        setSearch();
        dataObserve();
        //筛选
        mBinding.tvDropDown.setOnClickListener(view -> {
            // Options come from statuesList, and the current label marks the selected one; a pick
            // only changes the label text and does not touch the view model or reload.
            UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statuesList.getValue(), mBinding.tvDropDown.getText().toString(), typeBean -> {
                mBinding.tvDropDown.setText(typeBean.name);
            });
        });
    }

    //课程列表
    private void setCourseList() {
        mBinding.rvListCourse.setLayoutManager(new GridLayoutManager(mActivity, 2));
        courseSpocAdapter2 = new CourseSpocAdapter2(mViewModel);
        mBinding.rvListCourse.setAdapter(courseSpocAdapter2);
    }

    //加载布局
    private void dataObserve() {
        // An empty list shows the no-data image.
        mViewModel.spocCourseBean.observe(MainBarCourseSpocFragment.this, spocCourseBeans -> {
            mBinding.ivNoData.setVisibility(spocCourseBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
    }

    //刷新与加载更多
    private void setRefresh() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
    }

    //搜索
    private void setSearch() {
        mBinding.search.setOnClickListener(v -> {
            // Restarts at page 1 and keeps the search text, while pull-to-refresh goes through
            // refresh() and clears it.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        });

    }

    private void refresh() {
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // This is the only initial load: binding and lifecycle owner are set first, so the list
        // the request fills is observed from the start.
        mViewModel.requestCourseList();
    }

}
