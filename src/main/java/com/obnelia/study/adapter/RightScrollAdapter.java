/*
 * Displays a list of strings, one TextView per row, and shows "--" for null or empty entries.
 * setDatas swaps in a new list and redraws every row.
 */
package com.obnelia.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;

import java.util.List;

public class RightScrollAdapter extends RecyclerView.Adapter<RightScrollAdapter.ScrollViewHolder> {

    private Context context;
    private List<String> rightDatas;

    public RightScrollAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<String> rightDatas) {
        this.rightDatas = rightDatas;
        // This is a full refresh with no diffing, so every visible row rebinds.
        notifyDataSetChanged();
    }

    @Override
    public ScrollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_content_item_scroll, parent, false);
        return new ScrollViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ScrollViewHolder holder, int position) {
        // TextUtils.isEmpty treats null and "" alike, so both show the "--" placeholder.
        if (!TextUtils.isEmpty(rightDatas.get(position))) {
            holder.mTvScrollItem.setText(rightDatas.get(position));
        } else {
            holder.mTvScrollItem.setText("--");
        }
    }

    @Override
    public int getItemCount() {
        // Until setDatas is called the list is null, so the count is zero and onBindViewHolder is
        // never asked to index into it.
        return rightDatas == null ? 0 : rightDatas.size();
    }

    class ScrollViewHolder extends RecyclerView.ViewHolder {

        TextView mTvScrollItem;

        public ScrollViewHolder(View itemView) {
            super(itemView);
            mTvScrollItem = itemView.findViewById(R.id.tv_right_scroll);
        }
    }
}
