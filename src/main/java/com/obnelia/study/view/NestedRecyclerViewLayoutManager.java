/*
 * A vertical LinearLayoutManager that never scrolls vertically: canScrollVertically returns false
 * and scrollVerticallyBy consumes nothing, so the list does not move itself up or down.
 */
package com.obnelia.study.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerViewLayoutManager extends LinearLayoutManager {
    public NestedRecyclerViewLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        int childCount = getChildCount();
        int count = getItemCount();
        for (int i = 0; i < count; i++) {

        }
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * Reports zero consumed pixels, so no vertical offset is ever applied to the children.
     */
    @Override
    public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return 0;
    }
}
