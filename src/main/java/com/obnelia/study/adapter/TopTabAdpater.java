/*
 * Feeds a horizontal strip of text tabs from a list of strings, inflating layout_item_scroll per
 * tab. Call setDatas to supply or replace the list, which redraws every row. Until then the
 * adapter reports zero items.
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

public class TopTabAdpater extends RecyclerView.Adapter<TopTabAdpater.TabViewHolder> {
    private Context context;
    /**
     * Stays null until setDatas is called, and getItemCount treats null as empty.
     */
    private List<String> datas;
    public TopTabAdpater(Context context) {
        this.context = context;
    }

    /**
     * The list is kept by reference and redrawn whole, since notifyDataSetChanged gives no
     * per-item diff.
     */
    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_scroll, parent, false);
        TabViewHolder tabViewHolder = new TabViewHolder(view);
        return tabViewHolder;
    }

    @Override
    public void onBindViewHolder(TabViewHolder holder, int position) {
        holder.mTabTv.setText(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields 0, so onBindViewHolder is never asked to index into it.
        return datas == null ? 0 : datas.size();
    }

    class TabViewHolder extends RecyclerView.ViewHolder {
        TextView mTabTv;

        public TabViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once here, so binding does not search the view tree
            // again.
            mTabTv = itemView.findViewById(R.id.tv_right_scroll);

        }
    }
}
