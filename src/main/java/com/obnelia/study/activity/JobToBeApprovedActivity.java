package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.obnelia.study.R;
import com.obnelia.study.adapter.JobToBeApprovedAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityJobToBeApprovedBinding;
import com.obnelia.study.model.JobToBeApprovedActivityModel;
import com.obnelia.study.tools.UiUtils;

/**
 * List of homework waiting to be graded, with pull-to-refresh, load-more, search and a type
 * filter.
 */
public class JobToBeApprovedActivity extends BaseActivity<ActivityJobToBeApprovedBinding, JobToBeApprovedActivityModel> {

    @Override
    protected JobToBeApprovedActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(JobToBeApprovedActivityModel.class);
    }

    @Override
    protected ActivityJobToBeApprovedBinding setViewBinding() {
        return ActivityJobToBeApprovedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mInflater.title, "待批作业", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mInflater.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mViewModel.jobToBeApprovedBeans.observe(this, jobToBeApprovedBeans -> {
            // Assumes the list posted is never null.
            mInflater.list.ivNoData.setVisibility(jobToBeApprovedBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mInflater.search.setOnClickListener(v -> {
            mViewModel.search();
        });
        mInflater.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        mInflater.list.rvList.setAdapter(new JobToBeApprovedAdapter(mViewModel));
        mInflater.tvDropDown.setOnClickListener(v -> {
            // Choosing a type only stores its id and label; the next search or refresh is what
            // applies it.
            UiUtils.showShape(mInflater.tvDropDown, getLayoutInflater(), mViewModel.typeBeans, value -> {
                mViewModel.curType = value.id;
                mInflater.tvDropDown.setText(value.name);
            });
        });
    }

    /**
     * A refresh resets the filter to "all" (an empty type) before reloading, so the chosen type is
     * dropped.
     */
    private void refresh() {
        mInflater.tvDropDown.setText("全部作业");
        mViewModel.curType = "";
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mInflater.viewLoad);
    }


    @Override
    protected void setUpData() {
        refresh();
        mViewModel.requestTypes();
        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);
    }
}
