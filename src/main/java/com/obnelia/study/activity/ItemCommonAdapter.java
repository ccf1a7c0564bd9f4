/*
 * Recycler adapter that shows each string of its list as a title row and reports a tap on a row to
 * the registered listener.
 */
package com.obnelia.study.activity;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemPopCommonBinding;

import java.util.List;

public class ItemCommonAdapter extends BaseRecyclerViewAdapter<ItemPopCommonBinding, List<String>> {

    public ItemCommonAdapter(List<String> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemPopCommonBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemPopCommonBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemPopCommonBinding> holder, int position) {
        holder.mBinding.tvTitle.setText(mList.get(position));
        // The click reports the position captured when the row was bound; if no listener is set,
        // taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.itemClick(v,position);
            }
        });
    }
}
