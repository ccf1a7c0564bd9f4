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
    protected ResourcesModel setViewModel(ViewModelProvider viewModel) {
        return viewModel.get(ResourcesModel.class);
    }

    @Override
    protected ActivityMyResourcesBinding setViewBinding() {
        return ActivityMyResourcesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mInflater.title,mViewModel.parentBean==null?"我的资源":mViewModel.parentBean.getName(),true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mInflater.rvList.setLayoutManager(new LinearLayoutManager(this));
        ResourcesAdapterT resourcesAdapter = new ResourcesAdapterT(mViewModel);
        mInflater.rvList.setAdapter(resourcesAdapter);

        mViewModel.resourcesBeans.observe(this,resourcesBeans -> {
            mInflater.ivNoData.setVisibility(resourcesBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });

        mInflater.refresh.setOnRefreshListener(layout -> {
            mInflater.tvDropDown.setText("全部资源");
            mViewModel.refresh();
            UiUtils.hideInput(mInflater.etSearch);
        });

        mInflater.refresh.setOnLoadMoreListener(layout -> mViewModel.loadMore());
        mInflater.search.setOnClickListener(view -> {
            mViewModel.search();
        });
        mInflater.tvDropDown.setOnClickListener(view -> {
            UiUtils.showShape(mInflater.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
                mViewModel.typeId = bean.getId();
                mInflater.tvDropDown.setText(bean.getName());
            });
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.parentBean = (ResourcesBeanT) getIntent().getSerializableExtra("data");
        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);
        mViewModel.requestList();
        mViewModel.requestType();
    }

}
