/*
 * Lets the user browse a resource directory tree, filter, search and page through resources, tick
 * some of them, and hand the ticked ones back to the calling screen as a JSON result. The view
 * model holds the shared lists: resources, directories, breadcrumbs and types. The activity only
 * observes these lists and triggers requests. Both breadcrumb trails, the one on the page and the
 * one inside the folder popup, observe the same breadcrumb holder, so a change made from either
 * place redraws both. Any root reset ends in a refresh of the resource list.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.ResourcesBreadCrumbsSSOAdapter;
import com.obnelia.study.adapter.ResourcesDirSSOAdapter;
import com.obnelia.study.adapter.ResourcesSSOAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.ResourcesBeanT;
import com.obnelia.study.bean.ResourcesSSODirBean;
import com.obnelia.study.databinding.ActivitySsoResourcesBinding;
import com.obnelia.study.databinding.DialogChooseResourcesDirBinding;
import com.obnelia.study.model.ResourcesSSOModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ResourcesSSOActivity extends BaseActivity<ActivitySsoResourcesBinding, ResourcesSSOModel> {
    /**
     * Built once in initChooseDirPop and reused on every folder tap; its dismiss listener removes
     * the dimming applied when it opens.
     */
    private PopupWindow mChooseDirPop;

    private ResourcesBeanT parentBean;

    @Override
    protected ResourcesSSOModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ResourcesSSOModel.class);
    }

    @Override
    protected ActivitySsoResourcesBinding setViewBinding() {
        return ActivitySsoResourcesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onRightClick(View view) {
        ToastUtils.show("跳转资源中心");
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "添加资源", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Must run before the folder click listener below can show the popup; building it also
        // starts the first root-level directory request.
        initChooseDirPop();
        initBreadCrumbs(mBinding.rvDir, mBinding.tvRootLabel);
        mBinding.tvSelectFolder.setOnClickListener(v -> {
            UiUtils.showAsDownPopup(mBinding.tvSelectFolder, mChooseDirPop);
            // Dims the list area to 0.2 alpha while the popup is open; clearBlackAlpha in the
            // popup's dismiss listener undoes it.
            UiUtils.setBlackAlpha(mBinding.refresh, 0.2f);
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        ResourcesSSOAdapterT adapter = new ResourcesSSOAdapterT(mViewModel);
        mBinding.rvList.setAdapter(adapter);
        // The no-data image follows every emission of the list, so an empty page, search or filter
        // result shows it.
        mViewModel.resourcesBeans.observe(this, list -> mBinding.ivNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE));
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh resets only the dropdown label to the "all resources" text, then
            // reloads through the view model and hides the search keyboard.
            mBinding.tvDropDown.setText("全部资源");
            mViewModel.refresh();
            UiUtils.hideInput(mBinding.etSearch);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.search.setOnClickListener(v -> mViewModel.search());
        // Choosing a type only stores its id in typeId and updates the label; no request is issued
        // here.
        mBinding.tvDropDown.setOnClickListener(v -> UiUtils.showShape(mBinding.tvDropDown,
                getLayoutInflater(), mViewModel.statusBeans.getValue(), typeBean -> {
            mViewModel.typeId = typeBean.getId();
            mBinding.tvDropDown.setText(typeBean.getName());
        }));
        mBinding.tvBatchAdd.setOnClickListener(v -> {
            // Collects the items whose isCheckedView flag is set, in list order.
            List<ResourcesSSODirBean.ListDTO> list = new ArrayList<>();
            for (ResourcesSSODirBean.ListDTO bean : mViewModel.resourcesBeans.value()) {
                if (bean.isCheckedView) {
                    list.add(bean);
                }
            }
            // With nothing ticked a toast asks the user to tick items first, and no confirmation
            // dialog opens.
            if (list.isEmpty()) {
                ToastUtils.show("请先去勾选");
                return;
            }
            UiUtils.showAckDialog(this, "是否确认添加?", (textView, lDialog) -> {
                Intent intent = new Intent();
                // The ticked items go back as a JSON array under the key "data" with RESULT_OK,
                // and the screen then finishes, so the caller reads them from its activity result.
                intent.putExtra("data", JSONObject.toJSONString(list));
                setResult(Activity.RESULT_OK, intent);
                finish();
            });
        });
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.resourcesBeans);
    }

    /**
     * Sets up the horizontal breadcrumb trail above the list. Tapping the root label reloads the
     * top-level folders with parent id "0", empties the trail and refreshes the resources, with
     * mDialog shown until the reply arrives.
     */
    private void initBreadCrumbs(RecyclerView rvDir, View tvRootLabel) {
        tvRootLabel.setOnClickListener(view -> {
            mDialog.show();
            mViewModel.requestDirList("0", list -> {
                mViewModel.resourcesDirBeans.setValue(list);
                mDialog.dismiss();
                // clear() mutates the held list in place, so update() is needed to notify
                // observers; without it neither trail would redraw.
                mViewModel.resourcesBreadCrumbBeans.value().clear();
                mViewModel.resourcesBreadCrumbBeans.update();
                mViewModel.refresh();
            });
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvDir.setLayoutManager(linearLayoutManager);
        // The adapter starts on the holder's current list and is handed each new list through
        // setList in the observer.
        ResourcesBreadCrumbsSSOAdapter adapter = new ResourcesBreadCrumbsSSOAdapter(mViewModel.resourcesBreadCrumbBeans.value());
        rvDir.setAdapter(adapter);
        mViewModel.resourcesBreadCrumbBeans.observe(this, beans -> {
            adapter.setList(beans);
            if (!beans.isEmpty()) {
                // Scrolls to the last crumb so the deepest folder stays visible; the empty check
                // avoids scrolling to position -1.
                rvDir.scrollToPosition(beans.size() - 1);
            }
        });
    }

    /**
     * Builds the folder popup, which has its own breadcrumb trail and directory list. Its root
     * label does the same reset as initBreadCrumbs but shows the popup's inline loading view
     * instead of mDialog.
     */
    private void initChooseDirPop() {
        DialogChooseResourcesDirBinding binding = DialogChooseResourcesDirBinding.inflate(getLayoutInflater());
        binding.tvRootLabel.setOnClickListener(view -> {
            binding.incloud.load.load.setVisibility(View.VISIBLE);
            mViewModel.requestDirList("0", list -> {
                mViewModel.resourcesDirBeans.setValue(list);
                binding.incloud.load.load.setVisibility(View.GONE);
                mViewModel.resourcesBreadCrumbBeans.value().clear();
                mViewModel.resourcesBreadCrumbBeans.update();
                mViewModel.refresh();
            });
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvDir.setLayoutManager(linearLayoutManager);
        ResourcesBreadCrumbsSSOAdapter adapter = new ResourcesBreadCrumbsSSOAdapter(mViewModel.resourcesBreadCrumbBeans.value());
        binding.rvDir.setAdapter(adapter);
        mViewModel.resourcesBreadCrumbBeans.observe(this, beans -> {
            adapter.setList(beans);
            if (!beans.isEmpty()) {
                binding.rvDir.scrollToPosition(beans.size() - 1);
            }
        });
        mChooseDirPop = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        binding.incloud.rvList.setLayoutManager(new LinearLayoutManager(this));
        ResourcesDirSSOAdapter dirAdapter = new ResourcesDirSSOAdapter(mViewModel.resourcesDirBeans.value());
        binding.incloud.rvList.setAdapter(dirAdapter);
        mViewModel.resourcesDirBeans.observe(this, beans -> {
            // Any new directory list hides the loading view, whichever request produced it.
            binding.incloud.load.load.setVisibility(View.GONE);
            dirAdapter.setList(beans);
            binding.incloud.ivNoData.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        });
        mChooseDirPop.setOnDismissListener(() -> UiUtils.clearBlackAlpha(mBinding.refresh));

        // Requests the root-level folders at build time, so the list is usually filled before the
        // popup is first opened.
        binding.incloud.load.load.setVisibility(View.VISIBLE);
        mViewModel.requestDirList("0", list -> {
            mViewModel.resourcesDirBeans.setValue(list);
            binding.incloud.load.load.setVisibility(View.GONE);
        });
    }

    @Override
    protected void setUpData() {
        // Binding the model with a lifecycle owner lets layout expressions follow LiveData
        // changes; the first resource page and the type list are then requested.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestList();
        mViewModel.requestType();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
