package com.obnelia.study.zhjys.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemResourceTypeBinding;
import com.obnelia.study.zhjys.bean.ResourceTypeBean;

import java.util.List;
import java.util.Objects;

/**
 * Tab strip where exactly one underline is shown, the picked type's.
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
     * The one visible underline, of the picked type's holder as last bound.
     */
    private View oldView;
    /**
     * The picked type's id; null picks the item with a null id, as before any tap.
     */
    private String pickedId;

    @Override
    public void myOnBindViewHolder(BaseRecyclerViewAdapter.ViewHolder<ItemResourceTypeBinding> holder, int position) {
        ResourceTypeBean bean = mList.get(position);
        holder.mBinding.tvType.setText(bean.getName());
        // Only the picked type is underlined, and it becomes oldView whenever it is bound; a hidden line keeps its
        // room, so every tab stands as high as the folded strip.
        holder.mBinding.viewLine.setVisibility(View.INVISIBLE);
        if (Objects.equals(bean.getId(), pickedId)) {
            oldView = holder.mBinding.viewLine;
            oldView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(view -> {
            // Without a listener, taps do not move the underline either.
            if (mListenerHasData != null) {
                if (oldView != null) {
                    oldView.setVisibility(View.INVISIBLE);
                }
                oldView = holder.mBinding.viewLine;
                oldView.setVisibility(View.VISIBLE);
                pickedId = bean.getId();
                mListenerHasData.itemClick(view, holder.getAdapterPosition(), bean);
            }
        });
    }
}
