/*
 * Screen listing the user's resources, either at the top level or inside a parent resource passed
 * in the intent, with search, a type drop-down, paging and adding from another screen. The view
 * model holds the parent, the list, the type options and the selected type id. The activity
 * observes the list only to toggle the empty-state image and otherwise forwards user actions to
 * the view model. setUpData stores the parent and fires the list and type requests.
 */
package com.obnelia.study.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ResourcesAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.bean.ResourcesSSODirBean;
import com.obnelia.study.databinding.ActivityMyResourcesBinding;
import com.obnelia.study.model.ResourcesModel;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

public class ResourcesActivity extends BaseActivity<ActivityMyResourcesBinding, ResourcesModel> {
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
    public void onRightClick(View view) {
        // Opens ResourcesSSOActivity and, when it returns, reads a JSON array from its "data"
        // extra, parses it into ListDTO items and asks the view model to add them; requireNonNull
        // throws if parsing yields null.
        ResultManager.startActivity(this, ResourcesSSOActivity.class).observe(this, result -> {
            String value = result.getData().getStringExtra("data");
            mViewModel.requestAdd(Objects.requireNonNull(JSONArray.parseArray(value, ResourcesSSODirBean.ListDTO.class)));
        });
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // With no parent the title is 我的资源; otherwise it is the parent's name, e.g. a parent named
        // Math titles the page Math.
        setTitle(mBinding.title,mViewModel.parentBean == null ? "我的资源" : mViewModel.parentBean.getName(), true);
        mBinding.title.setRightTitle("添加资源");
        mBinding.title.setRightColor(Color.WHITE);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        ResourcesAdapterT adapter = new ResourcesAdapterT(mViewModel);
        mBinding.rvList.setAdapter(adapter);
        // An empty list shows the no-data image and any non-empty list hides it.
        mViewModel.resourcesBeans.observe(this, resourcesBeans -> mBinding.ivNoData.setVisibility(resourcesBeans.size() == 0 ? View.VISIBLE : View.GONE));
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
            // Refreshing also hides the soft keyboard opened for the search box.
            UiUtils.hideInput(mBinding.etSearch);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.search.setOnClickListener(v -> mViewModel.search());
        // Picking an option only records its id as typeId and shows its name on the drop-down; no
        // request is sent here.
        mBinding.tvDropDown.setOnClickListener(v -> UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
            mViewModel.typeId = bean.getId();
            mBinding.tvDropDown.setText(bean.getName());
        }));
    }

    @Override
    protected void setUpData() {
        // A missing extra leaves parentBean null, which gives the 我的资源 title.
        mViewModel.parentBean = (ResourcesBeanT) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestList();
        mViewModel.requestType();
    }
}
