/*
 * Renders a book's chapter tree by nesting. Each row shows a chapter title, and a chapter with
 * children gets an inner RecyclerView backed by a new BookDirectoryAdapter over those children, so
 * the view's depth follows the data. Entries whose flag is set get a black title.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.BookDirectoryBean;
import com.obnelia.study.databinding.ItemBookDirectoryBinding;

import java.util.List;

public class BookDirectoryAdapter extends BaseRecyclerViewAdapter<ItemBookDirectoryBinding, List<BookDirectoryBean.DataDTO.ChapterDTO>> {
    public BookDirectoryAdapter(List<BookDirectoryBean.DataDTO.ChapterDTO> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemBookDirectoryBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemBookDirectoryBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemBookDirectoryBinding> holder, int position) {
        BookDirectoryBean.DataDTO.ChapterDTO bean = mList.get(position);
        holder.mBinding.tvName.setText(bean.getTitle());
        // Null and empty children both count as a leaf and hide the inner list.
        if (bean.getChildren() == null || bean.getChildren().isEmpty()) {
            holder.mBinding.rvList.setVisibility(View.GONE);
        } else {
            holder.mBinding.rvList.setVisibility(View.VISIBLE);
            // Every bind builds a new layout manager and adapter, so a recycled row never keeps an
            // earlier chapter's children.
            holder.mBinding.rvList.setLayoutManager(new LinearLayoutManager(activity));
            holder.mBinding.rvList.setAdapter(new BookDirectoryAdapter(bean.getChildren()));
        }
        // Only a true flag sets a colour; a false flag leaves the text colour as it already is.
        if (bean.flag) {
            holder.mBinding.tvName.setTextColor(Color.BLACK);
        }
    }
}
