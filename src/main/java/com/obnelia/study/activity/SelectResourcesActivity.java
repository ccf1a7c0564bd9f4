/*
 * Lets the user browse a folder tree of resources, filter and search a paged list, tick items and
 * return them to the caller as JSON. ResourcesModel holds the list, folder, breadcrumb and type
 * data as observable values. The views here observe those values and forward clicks to model
 * requests. Two breadcrumb strips, one on the page and one inside the folder popup, observe the
 * same breadcrumb list, so both show the same path.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ResourcesBreadCrumbsAdapter;
import com.obnelia.study.adapter.ResourcesDirAdapter;
import com.obnelia.study.adapter.SelectResourcesAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.databinding.ActivitySsoResourcesBinding;
import com.obnelia.study.databinding.DialogChooseResourcesDirBinding;
import com.obnelia.study.model.ResourcesModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectResourcesActivity extends BaseActivity<ActivitySsoResourcesBinding, ResourcesModel> {
    /**
     * Folder chooser popup, built once in initChooseDirPop and shown below the folder label.
     */
    private PopupWindow mChooseDirPop;
    private ResourcesBeanT parentBean;


    @Override
    protected ResourcesModel setViewModel(ViewModelProvider provider) {
        ResourcesModel model = provider.get(ResourcesModel.class);
        // The flag is set on the model before it is returned, so the base class receives a model
        // already marked for this selection screen.
        model.isSelectAc = true;
        return model;
    }

    @Override
    protected ActivitySsoResourcesBinding setViewBinding() {
        return ActivitySsoResourcesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRightClick(View v) {
        ToastUtils.show("跳转资源中心");
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "添加资源", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // This must run before the folder label listener is set up, because that listener shows
        // mChooseDirPop.
        initChooseDirPop();
        initBreadCrumbs(mBinding.rvDir, mBinding.tvRootLabel);
        mBinding.tvSelectFolder.setOnClickListener(v -> {
            // Showing the popup dims the refresh area to 0.2. The popup's dismiss listener clears
            // that dim again.
            UiUtils.showAsDownPopup(mBinding.tvSelectFolder, mChooseDirPop);
            UiUtils.setBlackAlpha(mBinding.refresh, 0.2f);
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        SelectResourcesAdapterT selectResourcesAdapterT = new SelectResourcesAdapterT(mViewModel);
        mBinding.rvList.setAdapter(selectResourcesAdapterT);


        mViewModel.resourcesBeans.observe(this, new Observer<List<ResourcesBeanT>>() {
            @Override
            public void onChanged(List<ResourcesBeanT> beans) {
                // The empty-state image is shown only when the observed list is empty.
                mBinding.ivNoData.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        SmartRefreshLayout refreshLayout = mBinding.refresh;
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Pull-to-refresh resets the dropdown label text, reloads through the model and hides
            // the search box's keyboard.
            mBinding.tvDropDown.setText("全部资源");
            mViewModel.refresh();
            UiUtils.hideInput(mBinding.etSearch);
        });


        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            mViewModel.loadMore();
        });

        mBinding.search.setOnClickListener(v -> mViewModel.search());

        mBinding.tvDropDown.setOnClickListener(v -> {
            // Picking a type only stores its id and label on the model and dropdown. No reload is
            // started in this callback.
            UiUtils.showShape(mBinding.tvDropDown, getLayoutInflater(), mViewModel.statusBeans.getValue(), bean -> {
                mViewModel.typeId = bean.getId();
                mBinding.tvDropDown.setText(bean.getName());
            });
        });

        //添加
        mBinding.tvBatchAdd.setOnClickListener(view -> {
            // Only the ticked items are collected. An empty selection shows a toast and returns
            // before the confirm dialog.
            List<ResourcesBeanT> list = new ArrayList<>();
            for (ResourcesBeanT resourcesBean : mViewModel.resourcesBeans.value()) {
                if (resourcesBean.isCheckedView) {
                    list.add(resourcesBean);
                }
            }

            if (list.isEmpty()){
                ToastUtils.show("请勾选资源");
                return;
            }

            UiUtils.showAckDialog(this, "是否确认添加?", (v, dialog) -> {
                Intent intent = new Intent();
                // After confirmation, the ticked items are serialized as a JSON array under the
                // "data" extra and returned with RESULT_OK before the screen closes.
                intent.putExtra("data", JSONObject.toJSONString(list));
                setResult(RESULT_OK, intent);
                finish();
            });
        });


        // The select-all checkbox is wired to the same resourcesBeans list that the batch add
        // reads ticks from.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.resourcesBeans);
    }

    private void initBreadCrumbs(RecyclerView rvDir, View tvRootLabel) {
        // Tapping the root label requests the folder list for id "0", empties the breadcrumb path
        // and refreshes the resource list.
        tvRootLabel.setOnClickListener(v -> mViewModel.requestDirList("0", list -> {
            mViewModel.resourcesDirBeans.setValue(list);
            // clear() changes the list in place, so update() is needed to notify observers.
            // Without it, neither breadcrumb strip would empty.
            mViewModel.resourcesBreadCrumbBeans.value().clear();
            mViewModel.resourcesBreadCrumbBeans.update();
            mViewModel.refresh();
        }));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDir.setLayoutManager(manager);
        ResourcesBreadCrumbsAdapter adapter = new ResourcesBreadCrumbsAdapter(mViewModel.resourcesBreadCrumbBeans.value());
        rvDir.setAdapter(adapter);
        // Each change replaces the adapter data and scrolls to the last crumb so the deepest
        // folder stays visible. An empty path skips the scroll, which would otherwise target
        // position -1.
        mViewModel.resourcesBreadCrumbBeans.observe(this, beans -> {
            adapter.setList(beans);
            if (!beans.isEmpty()) {
                rvDir.scrollToPosition(beans.size() - 1);
            }
        });
    }

    private void initChooseDirPop() {
        DialogChooseResourcesDirBinding binding = DialogChooseResourcesDirBinding.inflate(getLayoutInflater());
        binding.tvRootLabel.setOnClickListener(v -> {
            // The popup's loader is shown before the request and hidden in its callback.
            binding.incloud.load.load.setVisibility(View.VISIBLE);
            mViewModel.requestDirList("0", list -> {
                mViewModel.resourcesDirBeans.setValue(list);
                binding.incloud.load.load.setVisibility(View.GONE);
                mViewModel.resourcesBreadCrumbBeans.value().clear();
                mViewModel.resourcesBreadCrumbBeans.update();
                mViewModel.refresh();
            });
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvDir.setLayoutManager(manager);
        ResourcesBreadCrumbsAdapter adapter = new ResourcesBreadCrumbsAdapter(mViewModel.resourcesBreadCrumbBeans.value());
        binding.rvDir.setAdapter(adapter);
        // This observes the same breadcrumb list as the page strip, so both strips change
        // together.
        mViewModel.resourcesBreadCrumbBeans.observe(this, beans -> {
            adapter.setList(beans);
            if (!beans.isEmpty()) {
                binding.rvDir.scrollToPosition(beans.size() - 1);
            }
        });

        mChooseDirPop = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        binding.incloud.rvList.setLayoutManager(new LinearLayoutManager(this));
        ResourcesDirAdapter dirAdapter = new ResourcesDirAdapter(mViewModel.resourcesDirBeans.value());
        binding.incloud.rvList.setAdapter(dirAdapter);

        // Every new folder list hides the loader, whichever request produced it, and toggles the
        // popup's empty image.
        mViewModel.resourcesDirBeans.observe(this, beans -> {
            binding.incloud.load.load.setVisibility(View.GONE);
            dirAdapter.setList(beans);
            binding.incloud.ivNoData.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        });


        mChooseDirPop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.refresh));
        // The first folder load starts when the popup is built, not when it is first opened.
        binding.incloud.load.load.setVisibility(View.VISIBLE);
        mViewModel.requestDirList("0", list -> {
            mViewModel.resourcesDirBeans.setValue(list);
            binding.incloud.load.load.setVisibility(View.GONE);
        });
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestList();
        mViewModel.requestType();
        // Removes the entry at index 1 of the status list that the dropdown shows. It throws if
        // that list is null or has fewer than two entries.
        mViewModel.statusBeans.getValue().remove(1);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
