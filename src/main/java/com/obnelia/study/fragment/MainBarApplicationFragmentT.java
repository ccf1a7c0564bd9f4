/*
 * Main "应用" tab: shows application entries in a two-column grid with refresh and load-more. The
 * adapter receives only the view model and takes its items from there. The fragment observes
 * listMyLiveData just to toggle the empty image. Data is fetched once in setUpData; onResume only
 * redraws the adapter.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ApplicationAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentMainApplicationTBinding;
import com.obnelia.study.model.ApplicationModelT;
import com.obnelia.study.tools.UiUtils;

public class MainBarApplicationFragmentT extends BaseFragment<FragmentMainApplicationTBinding, ApplicationModelT> {

    private ApplicationAdapterT applicationAdapterT;

    @Override
    protected ApplicationModelT setViewModel(ViewModelProvider provider) {
        return provider.get(ApplicationModelT.class);
    }

    @Override
    protected FragmentMainApplicationTBinding setViewBinding() {
        return FragmentMainApplicationTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        setTitle(mBinding.title, "应用", false);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Span count 2 places two entries per row.
        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        applicationAdapterT = new ApplicationAdapterT(mViewModel);
        mBinding.rvList.setAdapter(applicationAdapterT);
        // This observer does not pass the list to the adapter; it only shows the no-data image
        // when the list is empty.
        mViewModel.listMyLiveData.observe(this, list -> mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));

    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws existing items on each resume without fetching again; the null check skips this
        // when the adapter has not been created yet.
        if (applicationAdapterT != null) {
            applicationAdapterT.notifyDataSetChanged();
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The first fetch happens here, after the binding has the model and lifecycle owner.
        mViewModel.refresh();
    }
}
