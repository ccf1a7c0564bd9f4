/*
 * Shows the resource-pool course list as a two-column grid backed by a ResourcePoolModelT. The
 * same model is given to the adapter and bound to the layout. The only thing this activity does
 * when the data changes is show or hide the empty-state image.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.ResourcePoolAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityResourcePoolTBinding;
import com.obnelia.study.model.ResourcePoolModelT;

public class ResourcePoolActivityT extends BaseActivity<ActivityResourcePoolTBinding, ResourcePoolModelT> {


    @Override
    protected ResourcePoolModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ResourcePoolModelT.class);
    }

    @Override
    protected ActivityResourcePoolTBinding setViewBinding() {
        return ActivityResourcePoolTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle bundle) {
        setTitle(mBinding.title, "资源库课程", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is given the view model itself rather than a list, so this activity never
        // passes it data directly.
        ResourcePoolAdapterT adapter = new ResourcePoolAdapterT(mViewModel);
        mBinding.rvList.setAdapter(adapter);
        // An empty list shows the no-data image and any other size hides it; this observer never
        // touches the adapter.
        this.mViewModel.resourcePoolInfoBeans.observe(this, data -> mBinding.ivNoData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
    }

}
