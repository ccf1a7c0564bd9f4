/*
 * Shows a list of strings in a RecyclerView, one text row per string, inflated from a scroll-item
 * layout. No list exists until setDatas is called. Until then the item count is zero, and each
 * later call swaps in the given list by reference and redraws every row.
 */
package com.obnelia.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

import java.util.List;

public class ScoreRightScrollAdapter extends RecyclerView.Adapter<ScoreRightScrollAdapter.ScrollViewHolder> {
    private Context context;
    private List<String> rightDatas;

    public ScoreRightScrollAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound
     * rather than diffed. Later edits to the passed list show only after another refresh.
     */
    public void setDatas(List<String> datas) {
        this.rightDatas = datas;
        notifyDataSetChanged();
    }


    @Override
    public ScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_content_item_scroll, parent, false);
        return new ScrollViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ScrollViewHolder holder, int position) {
        holder.mTvScrollItem.setText(rightDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (rightDatas == null) {
            return 0;
        }
        return rightDatas.size();
    }


    class ScrollViewHolder extends RecyclerView.ViewHolder {
        TextView mTvScrollItem;

        public ScrollViewHolder(View itemView) {
            super(itemView);
            mTvScrollItem = itemView.findViewById(R.id.tv_right_scroll);
        }
    }

}
