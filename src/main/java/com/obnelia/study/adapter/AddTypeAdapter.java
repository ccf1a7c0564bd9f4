/*
 * Lists type entries as tappable text rows and reports each tap, with the row's position and bean,
 * to the item listener held by the base adapter.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemAddStatusBinding;

import java.util.List;

public class AddTypeAdapter extends BaseRecyclerViewAdapter<ItemAddStatusBinding, List<TypeBean>> {
    public AddTypeAdapter(List<TypeBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemAddStatusBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemAddStatusBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemAddStatusBinding> holder, int position) {
        TypeBean typeBean = mList.get(position);
        holder.mBinding.tvTitle.setTextColor(Color.parseColor("#03499F"));
        holder.mBinding.tvTitle.setText(typeBean.getName());
        // The position is captured at bind time, so the callback reports the index and bean the
        // row had when it was last bound.
        holder.mBinding.tvTitle.setOnClickListener(v -> {
            mListenerHasData.itemClick(v, position, mList.get(position));
        });

    }
}
