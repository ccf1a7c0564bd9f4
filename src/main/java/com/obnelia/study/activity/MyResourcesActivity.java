/*
 * Lists resources in a paged, refreshable RecyclerView backed by ResourcesModel. The parent
 * resource arrives in the "data" extra and is kept in the view model, and the title shows its
 * name. A drop-down of resource types sets the view model's typeId, and the search button asks the
 * view model to search.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.ResourcesAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.databinding.ActivityMyResourcesBinding;
import com.obnelia.study.model.ResourcesModel;
import com.obnelia.study.tools.UiUtils;

public class MyResourcesActivity extends BaseActivity<ActivityMyResourcesBinding,ResourcesModel> {

    private ResourcesBeanT parentBean;

    @Override
    protected ResourcesModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ResourcesModel.class);
    }

    @Override
    protected ActivityMyResourcesBinding setViewBinding() {
        return ActivityMyResourcesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // When the view model has no parentBean, the title falls back to "我的资源". Otherwise the
        // parent's name is used.
        setTitle(mBinding.title,mViewModel.parentBean==null?"我的资源":mViewModel.parentBean.getName(),true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        ResourcesAdapterT resourcesAdapter = new ResourcesAdapterT(mViewModel);
        mBinding.rvList.setAdapter(resourcesAdapter);

        mViewModel.resourcesBeans.observe(this,resourcesBeans -> {
            // Shows the no-data image when the resource list is empty and hides it otherwise.
            mBinding.ivNoData.setVisibility(resourcesBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });

        mBinding.refresh.setOnRefreshListener(layout -> {
            // Refresh puts the drop-down label back to "全部资源" and hides the soft keyboard for the
            // search field. The typeId field is not cleared here.
            mBinding.tvDropDown.setText("全部资源");
            mViewModel.refresh();
            UiUtils.hideInput(mBinding.etSearch);
        });

        mBinding.refresh.setOnLoadMoreListener(layout -> mViewModel.loadMore());
        mBinding.search.setOnClickListener(view -> {
            mViewModel.search();
        });
        mBinding.tvDropDown.setOnClickListener(view -> {
            // Choosing a type only stores its id in typeId and updates the label. No request is
            // made at this point.
            UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
                mViewModel.typeId = bean.getId();
                mBinding.tvDropDown.setText(bean.getName());
            });
        });
    }

    @Override
    protected void setUpData() {
        // The parent resource is read from the "data" extra and is null when that extra is absent.
        mViewModel.parentBean = (ResourcesBeanT) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The list and the type data are requested only after the model, parent and lifecycle
        // owner are bound.
        mViewModel.requestList();
        mViewModel.requestType();
    }

}
