/*
 * Shows a list of drawable resource ids as images. Tapping one opens ShowImageDialog with the
 * tapped index and the same list.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.databinding.ItemImageShowBinding;
import com.obnelia.study.dialog.ShowImageDialog;

import java.util.List;

/**
 * 展示图片适配器
 *
 */
public class ImageShowAdapter extends BaseRecyclerViewAdapter<ItemImageShowBinding, List<Integer>> {

    public ImageShowAdapter(List<Integer> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemImageShowBinding> getItemView(@NonNull Activity activity, @NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemImageShowBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemImageShowBinding> holder, int position) {
        // Entries are resource ids, not URLs, so each is set directly on the view with no loading
        // step.
        holder.mBinding.ivImg.setImageResource(mList.get(position));
        holder.mBinding.ivImg.setOnClickListener(v -> {
            // The dialog receives the position captured at bind time and the whole list, not just
            // the tapped id.
            ShowImageDialog.show(activity,position,mList);
        });
    }
}
