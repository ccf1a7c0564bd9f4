/*
 * Lists SPOC courses in a two-column grid backed by AllCourseSpocModelT. The grid supports
 * pull-to-refresh, load-more and a keyword search. The host can drive it through RefreshListener:
 * refresh(String) filters by a keyword and restarts at page 1, while refresh() clears the keyword.
 * An observer on the course list swaps between the list and an empty-data image.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obnelia.study.adapter.AllCourseSpocAdapterT2;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentCourseSpocTBinding;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.AllCourseSpocModelT;

public class SpocCourseFragmentT extends BaseFragment<FragmentCourseSpocTBinding, AllCourseSpocModelT> implements RefreshListener {

    @Override
    protected AllCourseSpocModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AllCourseSpocModelT.class);
    }

    @Override
    protected FragmentCourseSpocTBinding setViewBinding() {
        return FragmentCourseSpocTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.refresh();
            }
        });
        // The search button restarts at page 1 without setting mKeyword here; the keyword it uses
        // comes from the bound model (setModel in setUpData).
        mBinding.search.setOnClickListener(v -> {
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        });
        mBinding.rvListCourse.setLayoutManager(new GridLayoutManager(mActivity, 2));
        AllCourseSpocAdapterT2 courseSpocAdapter = new AllCourseSpocAdapterT2(mViewModel);
        mBinding.rvListCourse.setAdapter(courseSpocAdapter);
        // Observes the model's list rather than the adapter's, so an empty result hides the grid
        // and shows ivNoData; a list of size 3 shows the grid.
        mViewModel.spocCourseBean.observe(this, spocCourseBeans -> {
            mBinding.ivNoData.setVisibility(spocCourseBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.rvListCourse.setVisibility(spocCourseBeans.size() == 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void setUpData() {
        // Clearing the keyword first makes the initial load unfiltered even if the model instance
        // kept a keyword from earlier.
        mViewModel.mKeyword = null;

        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestCourseList();
    }


    @Override
    public void refresh(String key) {
        mViewModel.mKeyword = key;
        mViewModel.mCurrentPageNum = 1;
        mViewModel.requestCourseList();
    }

    @Override
    public void refresh() {
        // The host may call this before the base class has created mViewModel, so the request is
        // skipped then. This variant leaves mCurrentPageNum unchanged, unlike refresh(String).
        if (mViewModel != null) {
            load = null;
            mDialog = null;
            mViewModel.mKeyword = null;
            mViewModel.requestCourseList();
        }
    }
}
