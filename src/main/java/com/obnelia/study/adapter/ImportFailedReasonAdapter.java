/*
 * Lists import failure reasons as numbered lines, one string per row, with no click handling.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemFailedReasooBinding;

import java.util.List;

public class ImportFailedReasonAdapter  extends BaseRecyclerViewAdapter<ItemFailedReasooBinding, List<String>> {
    public ImportFailedReasonAdapter(List<String> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemFailedReasooBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemFailedReasooBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemFailedReasooBinding> holder, int position) {
        String reason = mList.get(position);
        // Numbering is one-based, so the reason "missing phone" at position 0 shows as "1. missing
        // phone".
        holder.mBinding.tvTitle.setText((position + 1) + ". " + reason);
    }
}
