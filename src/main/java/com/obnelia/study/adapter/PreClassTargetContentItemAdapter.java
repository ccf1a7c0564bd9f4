/*
 * Read-only list of pre-class target contents. Each row binds its PreClassTargetContentBean
 * through data binding and shows a one-based sequence number beside it.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.PreClassTargetContentBean;
import com.obnelia.study.databinding.ItemPreClassTargetContentBinding;

import java.util.List;

public class PreClassTargetContentItemAdapter extends BaseRecyclerViewAdapter<ItemPreClassTargetContentBinding, List<PreClassTargetContentBean>> {
    public PreClassTargetContentItemAdapter(List<PreClassTargetContentBean> dataList) {
        super(dataList);
    }

    @Override
    protected ViewHolder<ItemPreClassTargetContentBinding> getItemView(Activity activity, ViewGroup group, int viewType) {
        return new ViewHolder<>(ItemPreClassTargetContentBinding.inflate(activity.getLayoutInflater(), group, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemPreClassTargetContentBinding> holder, int position) {
        ItemPreClassTargetContentBinding mBinding = holder.mBinding;
        mBinding.setModel(mList.get(position));
        // Numbering is one-based: layout position 0 shows "1" and position 4 shows "5". The
        // addition is evaluated before the concatenation with the empty string, which turns the
        // sum into text.
        mBinding.tvPosition.setText(holder.getLayoutPosition() + 1 + "");
    }
}
