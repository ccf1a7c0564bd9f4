package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemResourceTypeBinding;
import com.obnelia.study.zhjys.bean.ResourceTypeBean;

import java.util.List;

/**
 * Tab strip where exactly one underline is shown, tracked through oldView.
 */
public class ResourceTypeTabAdapter extends BaseRecyclerViewAdapter<ItemResourceTypeBinding, List<ResourceTypeBean>> {
    public ResourceTypeTabAdapter(List<ResourceTypeBean> list) {
        super(list);
    }

    @Override
    protected BaseRecyclerViewAdapter.ViewHolder<ItemResourceTypeBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new BaseRecyclerViewAdapter.ViewHolder<>(ItemResourceTypeBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    /**
     * The one visible underline; it may belong to a recycled holder that now shows another item.
     */
    private View oldView;

    @Override
    public void myOnBindViewHolder(BaseRecyclerViewAdapter.ViewHolder<ItemResourceTypeBinding> holder, int position) {
        ResourceTypeBean bean = mList.get(position);
        holder.inflate.tvType.setText(bean.getName());
        // The item with a null id starts underlined and becomes oldView whenever it is bound.
        if (bean.getId() == null) {
            oldView = holder.inflate.viewLine;
            oldView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(view -> {
            // Without a listener, taps do not move the underline either.
            if (mListenerHasData != null) {
                if (oldView != null) {
                    oldView.setVisibility(View.GONE);
                }
                oldView = holder.inflate.viewLine;
                oldView.setVisibility(View.VISIBLE);
                mListenerHasData.itemClick(view, holder.getAdapterPosition(), bean);
            }
        });
    }
}
