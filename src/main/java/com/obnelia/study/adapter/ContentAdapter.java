/*
 * Keeps the header list and every row's horizontal list at the same scroll offset. The header and
 * each created row report their scrolls to onRowScrolled. onRowScrolled records the new offset in
 * offsetX and scrolls every other list by the same dx. The syncing flag stops those scrollBy calls
 * from triggering the same handling again. After binding, each row is moved to offsetX once it has
 * been laid out, so recycled rows line up with the rest.
 */
package com.obnelia.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.R;
import com.obnelia.study.bean.Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a score table: a fixed left title and a horizontally scrolling row of values. Every row
 * scrolls together with the header row given in the constructor (the column titles), so the
 * columns stay aligned whichever of them the user swipes.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ItemViewHolder> {
    private final Context context;
    private final RecyclerView headerRecyclerView;
    /**
     * Every row list this adapter has created; entries are added in onCreateViewHolder and kept,
     * including rows that are off screen.
     */
    private final List<RecyclerView> rowRecyclerViews = new ArrayList<>();
    private List<Entity> datas;
    /**
     * Horizontal offset, in pixels, of the list the user last scrolled.
     */
    private int offsetX;
    /**
     * True while this adapter is moving the other lists itself; their own callbacks then return at
     * once.
     */
    private boolean syncing;

    public ContentAdapter(Context context, RecyclerView headerRecyclerView) {
        this.context = context;
        this.headerRecyclerView = headerRecyclerView;
        headerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onRowScrolled(recyclerView, dx);
            }
        });
    }

    /**
     * Replaces the rows and redraws the table.
     */
    public void setDatas(List<Entity> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_content, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        holder.rvRight.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.rvRight.setAdapter(holder.rightAdapter);
        holder.rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onRowScrolled(recyclerView, dx);
            }
        });
        rowRecyclerViews.add(holder.rvRight);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // setDatas must have been called first; until then getItemCount returns 0 and nothing is
        // bound.
        Entity entity = datas.get(position);
        holder.tvLeftTitle.setText(entity.getLeftTitle());
        holder.rightAdapter.setDatas(entity.getRightDatas());
        // A recycled row starts at the table's current horizontal position.
        holder.rvRight.post(() -> scrollTo(holder.rvRight, offsetX));
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    private void onRowScrolled(RecyclerView source, int dx) {
        // A dx of 0 is a vertical or empty scroll, which needs no syncing.
        if (syncing || dx == 0) {
            return;
        }
        syncing = true;
        // If the user swipes a row 30 px from offset 100, offsetX becomes 130 and every other list
        // is scrolled by 30.
        offsetX = source.computeHorizontalScrollOffset();
        if (source != headerRecyclerView) {
            // The header is not in rowRecyclerViews, so it is moved separately.
            headerRecyclerView.scrollBy(dx, 0);
        }
        for (RecyclerView row : rowRecyclerViews) {
            if (row != source) {
                row.scrollBy(dx, 0);
            }
        }
        syncing = false;
    }

    private void scrollTo(RecyclerView row, int x) {
        // scrollBy takes a relative distance: a row at 0 with x of 130 is scrolled by 130.
        int current = row.computeHorizontalScrollOffset();
        if (current != x) {
            // Stops this row's scroll callback from moving the header and the other rows.
            syncing = true;
            row.scrollBy(x - current, 0);
            syncing = false;
        }
    }

    /**
     * Holds one row's views and its value adapter, which is created once per holder and refilled
     * on each bind.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLeftTitle;
        final RecyclerView rvRight;
        final RightScrollAdapter rightAdapter;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvLeftTitle = itemView.findViewById(R.id.tv_left_title);
            rvRight = itemView.findViewById(R.id.rvList);
            rightAdapter = new RightScrollAdapter(itemView.getContext());
        }
    }
}
