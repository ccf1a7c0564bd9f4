/*
 * Lists sent messages and supports deleting a row, toggling selection by tapping it, an unread
 * marker and opening the message details. Selection is held in MsgSendModel.selectedItems. After
 * each delete or toggle, selectedAll is set to whether selectedItems is as large as the list.
 * selectAll rebuilds the selection for the whole list and rebinds it with setList.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.MsgDetailsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.MsgBean;
import com.obnelia.study.databinding.ItemReceivingBinding;
import com.obnelia.study.model.MsgSendModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendMsgAdapter extends BaseRecyclerViewAdapter<ItemReceivingBinding, List<MsgBean>> {
    private final MsgSendModel mViewModel;

    public SendMsgAdapter(List<MsgBean> list, MsgSendModel viewModel) {
        super(list);
        mViewModel = viewModel;
    }

    @Override
    protected BaseRecyclerViewAdapter.ViewHolder<ItemReceivingBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new BaseRecyclerViewAdapter.ViewHolder<>(ItemReceivingBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(BaseRecyclerViewAdapter.ViewHolder<ItemReceivingBinding> holder, int position) {
        MsgBean bean = mList.get(position);
        holder.mBinding.setModel(bean);

        // "收件人" labels the recipient name.
        holder.mBinding.tvAuthor.setText("收件人: " + bean.getToName());

        holder.mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = holder.getAdapterPosition();
                // A negative position means the holder is no longer bound to an item, so the click
                // is ignored.
                if (pos < 0) {
                    return;
                }
                // Deletion of this single id is requested through the view model, and the row is
                // removed locally without waiting for the result.
                mViewModel.requestDelete(Arrays.asList(bean.getId()));
                mList.remove(mList.get(pos));
                mViewModel.selectedItems.remove(bean);
                // Example: three messages, all selected; deleting one leaves two selected out of
                // two, so selectedAll stays true.
                mViewModel.selectedAll.setValue(mViewModel.selectedItems.size() == mList.size());
                notifyItemRemoved(holder.getAdapterPosition());
                // Once the last row is deleted, the view model is asked to refresh the list.
                if (mList.size() == 0) {
                    mViewModel.refresh();
                }
            }
        });

        holder.mBinding.getRoot().setOnClickListener(view -> {
            // Tapping the row flips the checkbox and the bean's flag together and adds the bean
            // to, or removes it from, the selected items.
            boolean newb = !holder.mBinding.cbSelect.isChecked();
            holder.mBinding.cbSelect.setChecked(newb);
            bean.isCheckedView = newb;
            if (newb) {
                mViewModel.selectedItems.add(bean);
            } else {
                mViewModel.selectedItems.remove(bean);
            }

            mViewModel.selectedAll.setValue(mViewModel.selectedItems.size() == mList.size());
        });
        // The unread dot shows only while the message is unread.
        holder.mBinding.ivUnRead.setVisibility(bean.isIsRead() ? View.GONE : View.VISIBLE);

        holder.mBinding.tvDetail.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The message id is passed as a string under the "data" key.
            bundle.putString("data", bean.getId() + "");
            activity.startActivity(MsgDetailsActivity.class, bundle);
        });

    }

    /**
     * Empty or null list: a "no data" toast is shown and selectedAll is forced to false. Otherwise
     * selectedItems is replaced by a new list, filled with every message when selecting and left
     * empty when clearing. Every bean's flag is set to match, and setList rebinds the rows.
     */
    public void selectAll(boolean isSelect) {
        if (mList == null || mList.size() == 0) {
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
        } else {
            mViewModel.selectedItems = new ArrayList<>();

            if (isSelect) {
                mViewModel.selectedItems.addAll(mList);
            }

            for (MsgBean bean : mList) {
                bean.isCheckedView = isSelect;
            }
            setList(mList);
        }
    }
}
