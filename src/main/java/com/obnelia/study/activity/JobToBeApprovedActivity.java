/*
 * Lists assignments awaiting grading, with pull-to-refresh, paging, a search button and a dropdown
 * filter by type. The view model holds the list, the type options and the selected type, and the
 * adapter is given the view model. setUpData runs the first refresh and requests the type options,
 * while setUpView wires each control to a view-model call.
 */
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
        setTitle(mBinding.title, "待批作业", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Shows the empty-state image only when the observed list has no entries, and hides it
        // otherwise.
        mViewModel.jobToBeApprovedBeans.observe(this, jobToBeApprovedBeans -> {
            mBinding.list.ivNoData.setVisibility(jobToBeApprovedBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        mBinding.search.setOnClickListener(v -> {
            mViewModel.search();
        });
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.list.rvList.setAdapter(new JobToBeApprovedAdapter(mViewModel));
        mBinding.tvDropDown.setOnClickListener(v -> {
            // Picking an option only stores its id in curType and shows its name on the dropdown;
            // no reload is started here.
            UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.typeBeans, value -> {
                mViewModel.curType = value.id;
                mBinding.tvDropDown.setText(value.name);
            });
        });
    }

    /**
     * Shared by pull-to-refresh and the first load: it resets the dropdown label to its default
     * text and clears curType before asking the view model to reload, so the label and the filter
     * agree again.
     */
    private void refresh() {
        mBinding.tvDropDown.setText("全部作业");
        mViewModel.curType = "";
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


    @Override
    protected void setUpData() {
        refresh();
        mViewModel.requestTypes();
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }
}
