/*
 * Editable list of pre-class target contents backed by the view model's preClassTargetContentList.
 * setDataListener observes that list forever and passes each change to initDiff, which matches
 * items by sortNo. Each row shows its one-based position and content text. The row's delete button
 * removes the entry from the list value in place and then calls update on the live list.
 */
package com.obnelia.study.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.PreClassTargetInfoBeanT;
import com.obnelia.study.databinding.ItemPreClassTargetContentEditBinding;
import com.obnelia.study.model.PreClassTargetModelT;

import java.util.Objects;

public class PreClassTargetContentItemEditAdapter extends BaseRecyclerViewAdapter2<PreClassTargetModelT> {
    public PreClassTargetContentItemEditAdapter(PreClassTargetModelT mModel) {
        super(mModel);
    }

    @Override
    protected void setDataListener() {
        mViewModel.preClassTargetContentList.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T newItem) {
        PreClassTargetInfoBeanT.ContentDTO oldBean = (PreClassTargetInfoBeanT.ContentDTO) oldItem;
        PreClassTargetInfoBeanT.ContentDTO newBean = (PreClassTargetInfoBeanT.ContentDTO) newItem;
        // Items are matched by sortNo, not by content text, so an entry whose text changes is
        // still the same item; entries sharing a sortNo would share an identity.
        return Objects.equals(oldBean.getSortNo(), newBean.getSortNo());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, PreClassTargetModelT> mActivity, int viewType) {
        return ItemPreClassTargetContentEditBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemPreClassTargetContentEditBinding mBinding = (ItemPreClassTargetContentEditBinding) holder.mBinding;
        PreClassTargetInfoBeanT.ContentDTO bean = mViewModel.preClassTargetContentList.value().get(holder.getLayoutPosition());

        mBinding.setModel(bean);
        // One-based label: layout position 2 shows "3".
        mBinding.tvPosition.setText(holder.getLayoutPosition() + 1 + "");
        mBinding.tvTargetContent.setText(bean.getContent());
        mBinding.tvDelete.setOnClickListener(v -> {
            // The position is read when the click happens, so the row currently shown is removed
            // even after earlier deletions have shifted it. Because the list is changed in place,
            // update is called afterwards.
            mViewModel.preClassTargetContentList.value().remove(holder.getLayoutPosition());
            mViewModel.preClassTargetContentList.update();
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the same live list value that onBindViewHolder indexes.
        return mViewModel.preClassTargetContentList.value().size();
    }
}
