/*
 * Shows a list of image URLs, passing each URL to the item layout through data binding. Tapping an
 * image opens BlackboardActivity. The bundle carries the full list together with the tapped index,
 * so the opened screen gets every URL and knows which one was chosen.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemImageBinding;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

/**
 * 图片Adapter
 *
 */
public class ImageAdapter extends BaseRecyclerViewAdapter<ItemImageBinding, List<String>> {

    public ImageAdapter(List<String> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemImageBinding> getItemView(@NonNull Activity activity, @NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemImageBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemImageBinding> holder, final int position) {
        String url = mList.get(position);
        if (StringUtils.isNotEmpty(url)) {
            holder.mBinding.setUrl(url);
            holder.mBinding.pv.setOnClickListener(v -> {
                // The index goes under the data2 key next to the list; the position is the value
                // captured when this cell was bound.
                activity.startActivity(BlackboardActivity.class, new BundleTool(mList).put("data2", position).build());
            });
        } else {
            // Clearing both the URL and the listener stops a recycled cell from showing, or
            // opening, a previous item's image.
            holder.mBinding.setUrl(null);
            holder.mBinding.pv.setOnClickListener(null);
        }
    }
}
