/*
 * Gives every RecyclerView item fixed left, right and bottom gaps, and gives the first item a
 * matching top gap.
 */
package com.obnelia.study.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int left, right, bottom;

    public SpacesItemDecoration(int left, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.right = right;
        outRect.bottom = bottom;

        // Add top margin only for the first item
        if (parent.getChildPosition(view) == 0) {
            // Reusing bottom as the top gap makes the space above the first item equal to the
            // space between items.
            outRect.top = bottom;
        }
    }
}
