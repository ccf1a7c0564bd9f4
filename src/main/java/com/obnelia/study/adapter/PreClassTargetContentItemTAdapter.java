/*
 * Read-only view of the same target content list that the editable adapter uses. It observes the
 * view model's preClassTargetContentList, diffs by sortNo through initDiff, and binds each
 * ContentDTO into the shared edit row layout with a one-based number and its content text. The
 * delete control is hidden on every bind, so this adapter never changes the list.
 */
package com.obnelia.study.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.PreClassTargetInfoBeanT;
import com.obnelia.study.databinding.ItemPreClassTargetContentEditBinding;
import com.obnelia.study.model.PreClassTargetModelT;

import java.util.Objects;

public class PreClassTargetContentItemTAdapter extends BaseRecyclerViewAdapter2<PreClassTargetModelT> {
    public PreClassTargetContentItemTAdapter(PreClassTargetModelT mModel) {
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
        // sortNo is the identity here, the same key the editable adapter uses for this list.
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
        mBinding.tvPosition.setText(holder.getLayoutPosition() + 1 + "");
        mBinding.tvTargetContent.setText(bean.getContent());
        // GONE, unlike INVISIBLE, also removes the delete control's space; since the layout is
        // shared with the editable adapter, this is what makes these rows read-only.
        mBinding.tvDelete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mViewModel.preClassTargetContentList.value().size();
    }
}
