/*
 * Lists discussion statuses by title and reports a tap on a title through the base adapter's
 * mListenerHasData callback, passing the tapped view, the position and the item.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DiscussionStatusBean;
import com.obnelia.study.databinding.ItemStatusBinding;

import java.util.List;

public class DiscussionStatusAdapter extends BaseRecyclerViewAdapter<ItemStatusBinding, List<DiscussionStatusBean>> {
    public DiscussionStatusAdapter(List<DiscussionStatusBean> data) {
        super(data);
    }

    @Override
    protected ViewHolder<ItemStatusBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemStatusBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemStatusBinding> holder, int position) {
        DiscussionStatusBean item = mList.get(position);
        holder.mBinding.tvTitle.setText(item.getTitle());

        // The position is captured at bind time, but the item is read from mList only when the tap
        // happens. mListenerHasData must be assigned before any tap.
        holder.mBinding.tvTitle.setOnClickListener(v -> mListenerHasData.itemClick(v, position, mList.get(position)));
    }


}
