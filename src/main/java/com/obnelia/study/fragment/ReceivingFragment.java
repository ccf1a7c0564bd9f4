/*
 * Shows the received-message list from a shared MsgModel. The model's msgBeans LiveData fills the
 * adapter and toggles the empty-state image, pull-to-refresh and load-more hand off to the model,
 * and setUpData asks the model for the list. Batch delete and the select-all checkbox act on the
 * model's selectedItems and selectedAll state, which the adapter also gets.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.ReceivingAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.MsgBean;
import com.obnelia.study.databinding.FragmentReceivingBinding;
import com.obnelia.study.model.MsgModel;
import com.obnelia.study.tools.UiUtils;

import java.util.Arrays;
import java.util.List;

public class ReceivingFragment extends BaseFragment<FragmentReceivingBinding, MsgModel> {
    @Override
    protected MsgModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MsgModel.class);
    }

    @Override
    protected FragmentReceivingBinding setViewBinding() {
        return FragmentReceivingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with whatever list the model holds now, and later lists arrive
        // through the observer below.
        ReceivingAdapter adapter = new ReceivingAdapter(mViewModel.msgBeans.getValue(), mViewModel);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.msgBeans.observe(this, new Observer<List<MsgBean>>() {
            @Override
            public void onChanged(List<MsgBean> msgBeans) {
                // An empty list shows the no-data image, e.g. 0 items gives VISIBLE and 3 items
                // give GONE.
                mBinding.ivNoData.setVisibility(msgBeans.size() == 0 ? View.VISIBLE : View.GONE);
                adapter.setList(msgBeans);
            }
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.tvBatchDelete.setOnClickListener(v -> {
            // The count is read when the button is tapped and reused in the confirm callback, so
            // the ids array is sized to the selection at tap time.
            int size = mViewModel.selectedItems.size();
            // With nothing checked, only a toast appears and no dialog opens.
            if (size == 0) {
                ToastUtils.show("请先去勾选");
                return;
            }
            UiUtils.showAckDialog(mActivity, "是否确认删除?", (view, dialogFragment) -> {
                Integer[] ids = new Integer[size];
                for (int i = 0; i < size; i++) {
                    MsgBean msgBean = mViewModel.selectedItems.get(i);
                    ids[i] = msgBean.getId();
                    // Each checked item is removed from the adapter right away, and the callback
                    // passed along shows the no-data image.
                    adapter.remove(msgBean, () -> mBinding.ivNoData.setVisibility(View.VISIBLE));
                }
                // One delete request carries every collected id, e.g. checked items with ids 4 and
                // 9 give [4, 9].
                mViewModel.requestDelete(Arrays.asList(ids));
            });
        });

        mBinding.tvAllRead.setOnClickListener(v -> {
            // Marking everything read runs only after the user confirms in the dialog.
            UiUtils.showAckDialog(requireActivity(), "是否设置为全部已读？",
                    (view, dialogFragment) -> mViewModel.requestAllRead());
        });
        mBinding.cbSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a user tap, so setChecked from the selectedAll observer
            // does not call selectAll again and loop.
            if (buttonView.isPressed()) {
                adapter.selectAll(isChecked);
            }
        });
        mViewModel.selectedAll.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mBinding.cbSelectAll.setChecked(aBoolean);
            }
        });
    }

    private void refresh() {
        mViewModel.refresh();
    }


    @Override
    protected void setUpData() {
        mViewModel.requestReceivingList();
    }
}
