/*
 * Shows a list of plain strings as clickable titles and reports each tap to the inherited
 * listener.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemClassificationBinding;

import java.util.List;

public class ItemClassificationListAdapter extends BaseRecyclerViewAdapter<ItemClassificationBinding, List<String>> {
    public ItemClassificationListAdapter(List<String> courseBeans) {
        super(courseBeans);
    }

    @Override
    protected ViewHolder<ItemClassificationBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        ItemClassificationBinding binding = ItemClassificationBinding.inflate(mActivity.getLayoutInflater(), parent, false);

        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemClassificationBinding> holder, int position) {
        String title = mList.get(position);
        holder.mBinding.tvTitle.setText(title);

        holder.mBinding.tvTitle.setOnClickListener(v -> {
            // The position is the one captured at bind time, and the listener receives the clicked
            // view, that position and the string stored there.
            mListenerHasData.itemClick(v, position, mList.get(position));
        });
    }
}
