/*
 * Shows a list of strings, one per row in tvTitle, and reports a tap on a row's text to mListener
 * with the tapped view and its position.
 */
package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemGenericStringListBinding;

import java.util.List;

public class GenericStringListAdapter extends BaseRecyclerViewAdapter<ItemGenericStringListBinding, List<String>> {

    public GenericStringListAdapter(List<String> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemGenericStringListBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemGenericStringListBinding.inflate(
                activity.getLayoutInflater(), parent, false
        ));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGenericStringListBinding> holder, int position) {
        holder.mBinding.tvTitle.setText(mList.get(position));
        // The position is the one captured at this bind, so it stays fixed until the row is bound
        // again.
        holder.mBinding.tvTitle.setOnClickListener(view -> mListener.itemClick(view, position));
    }
}
