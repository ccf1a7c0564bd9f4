/*
 * Lists the user's collected resources, with pull-to-refresh, paging, keyword search, a
 * resource-type filter popup and batch deletion. The list adapter takes the whole view model. This
 * fragment observes collectionResourcesBeans only to toggle the empty image. SelectAllUtils links
 * the select-all checkbox to the view model's selection state and to that list. setUpData binds
 * the model to the layout and starts the list and type requests.
 */
package com.obnelia.study.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.CollectionResourcesAdapter;
import com.obnelia.study.adapter.TypeAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogStringListBinding;
import com.obnelia.study.databinding.FragmentCollectedResourcesBinding;
import com.obnelia.study.model.CollectedResourcesFragmentModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

public class CollectedResourcesFragment extends BaseFragment<FragmentCollectedResourcesBinding, CollectedResourcesFragmentModel> {

    private PopupWindow mPopupWindow;

    @Override
    protected CollectedResourcesFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CollectedResourcesFragmentModel.class);
    }

    @Override
    protected FragmentCollectedResourcesBinding setViewBinding() {
        return FragmentCollectedResourcesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Creates the popup before any click handler can show it.
        initTopPopup();

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Unlike a plain list adapter, this one receives the view model itself rather than a list.
        CollectionResourcesAdapter adapter = new CollectionResourcesAdapter(mViewModel);
        mBinding.rvList.setAdapter(adapter);
        // Only the empty-state image is driven here; an empty list shows it.
        mViewModel.collectionResourcesBeans.observe(this, list -> mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE));
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Clears the keyword box and type label before reloading, then hides the keyboard.
            refresh();
            UiUtils.hideInput(mBinding.etSearch);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.search.setOnClickListener(v -> {
            // Searching restarts paging at page 1 with the current keyword and typeId.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
        });

        mBinding.tvDropDown.setOnClickListener(v -> mPopupWindow.showAsDropDown(v));

        mBinding.tvBatchDelete.setOnClickListener(v -> {
            // Blocks the dialog while the selected count is zero.
            if (mViewModel.selectAllViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请先去勾选");
                return;
            }
            // After the user confirms, it sends the batch delete and resets the keyword box and
            // type label. The typeId field is left unchanged.
            UiUtils.showAckDialog(mActivity, "是否确认删除?", (v1, dialog) -> {
                mViewModel.requestDeleteBatch();
                mBinding.etSearch.setText("");
                mBinding.tvDropDown.setText("按资源类型");
            });
        });

        // Hands the checkbox, the selection state and the list LiveData to SelectAllUtils, which
        // links them.
        SelectAllUtils.init(mBinding.cbSelectAll,
                mViewModel.selectAllViewModel, mViewModel.collectionResourcesBeans);
    }

    private void refresh() {
        mBinding.etSearch.setText("");
        mBinding.tvDropDown.setText("按资源类型");
        mViewModel.refresh();
    }

    private void initTopPopup() {
        DialogStringListBinding binding = DialogStringListBinding.inflate(getLayoutInflater());
        mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        TypeAdapter adapter = new TypeAdapter(mViewModel.statusBeans.getValue());
        adapter.setOnItemClickHasBeanListener((v, position, bean) -> {
            mPopupWindow.dismiss();
            TypeBean courseStatusBean = (TypeBean) bean;
            // Uses the type's id as the filter and its name as the label. Nothing reloads until
            // the next search.
            mViewModel.typeId = courseStatusBean.getId();
            mBinding.tvDropDown.setText(courseStatusBean.getName());
        });
        binding.rvPlanList.setAdapter(adapter);
        // Keeps the popup's type list in step with later type data.
        mViewModel.statusBeans.observe(this, adapter::setList);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mViewModel.requestList();
        mViewModel.requestType();
    }
}
