/*
 * Shows received messages with a delete action on each row, a row tap that toggles its check
 * state, and a detail link that marks the message read and opens its details screen. Checked beans
 * are mirrored into the MsgModel's selectedItems, and selectedAll is recomputed after each change
 * by comparing that list's size with the row count. selectAll rebuilds selectedItems and each
 * bean's isCheckedView, then rebinds the list.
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
import com.obnelia.study.model.MsgModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReceivingAdapter extends BaseRecyclerViewAdapter<ItemReceivingBinding, List<MsgBean>> {

    private final MsgModel mViewModel;

    public ReceivingAdapter(List<MsgBean> list, MsgModel viewModel) {
        super(list);
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemReceivingBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ViewHolder<ItemReceivingBinding> holder = new ViewHolder<>(ItemReceivingBinding.inflate(activity.getLayoutInflater(), parent, false));
        return holder;
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemReceivingBinding> holder, int position) {

        MsgBean bean = mList.get(position);

        holder.mBinding.setModel(bean);


        holder.mBinding.tvAuthor.setText("发件人: " + bean.getFromName());


        holder.mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read at click time because earlier deletions shift the rows; a
                // negative value means the row is already gone from the adapter.
                int pos = holder.getAdapterPosition();
                if (pos < 0) {
                    return;
                }
                // Right after the deletion request, the bean is removed from both the list and
                // selectedItems, so selectedAll is computed against the shorter list.
                List<Integer> ids = Arrays.asList(bean.getId());
                mViewModel.requestDelete(ids);

                //delete
                mList.remove(mList.get(pos));
                mViewModel.selectedItems.remove(bean);
                mViewModel.selectedAll.setValue(mViewModel.selectedItems.size() == mList.size());
                //局部刷新
                notifyItemRemoved(holder.getLayoutPosition());



                // Deleting the last row asks the model to refresh instead of leaving the list
                // empty.
                if (mList.size() == 0) {
                    mViewModel.refresh();
                }


            }
        });

        holder.mBinding.getRoot().setOnClickListener(v -> {
            boolean cbSelect = holder.mBinding.cbSelect.isChecked();
            holder.mBinding.cbSelect.setChecked(!cbSelect);
            bean.isCheckedView = !cbSelect;

            // cbSelect holds the state before the tap, so an unchecked row is added and a checked
            // one is removed; with 3 rows and all 3 selected, selectedAll becomes true.
            if (!cbSelect) {
                mViewModel.selectedItems.add(bean);
            } else {
                mViewModel.selectedItems.remove(bean);
            }

            boolean isAllSelected = mViewModel.selectedItems.size() == mList.size() ? true : false;
            mViewModel.selectedAll.setValue(isAllSelected);


        });

        boolean isRead = bean.isIsRead();
        holder.mBinding.ivUnRead.setVisibility(isRead == true ? View.GONE : View.VISIBLE);

        holder.mBinding.tvDetail.setOnClickListener(view -> {

            holder.mBinding.ivUnRead.setVisibility(View.GONE);

            mViewModel.requestUpdateStatus(bean.getId());

            Bundle bundle = new Bundle();
            bundle.putString("data", bean.getId() + "");
            activity.startActivity(MsgDetailsActivity.class,bundle);
        });

    }

    /**
     * With no rows it shows a no-data toast and forces selectedAll to false. Otherwise it replaces
     * selectedItems with a new list that is filled with every bean only when selecting.
     */
    public void selectAll(boolean isSelectAll) {
        if(mList==null ||mList.size() == 0){
            ToastUtils.show("暂无数据");
            mViewModel.selectedAll.setValue(false);
            return;
        }
        mViewModel.selectedItems = new ArrayList<>();
        if (isSelectAll) {
            mViewModel.selectedItems.addAll(mList);
        }

        for (MsgBean bean : mList) {
            bean.isCheckedView = isSelectAll;
        }
        setList(mList);
    }

}
