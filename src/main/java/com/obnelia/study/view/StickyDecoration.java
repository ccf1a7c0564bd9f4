/*
 * Reserves a 50dp band above the first adapter item and paints a solid blue band of that height
 * across the top of the RecyclerView.
 */
package com.obnelia.study.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.tools.DisplayUtils;

public class StickyDecoration extends RecyclerView.ItemDecoration {
    private Paint paint = new Paint();
    private int itemHeight;

    public StickyDecoration() {
        paint.setColor(Color.BLUE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only adapter position 0 gets the offset; every other item gets no extra space.
        if (parent.getChildAdapterPosition(view) == 0) {
            itemHeight = (int) DisplayUtils.dip2px(parent.getContext(), 50.0F);
            outRect.top = itemHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View view = parent.getChildAt(0);
        // The band is painted at the top of the RecyclerView whatever the scroll position, as long
        // as any child is attached; decoration onDraw runs before the children, so items scrolled
        // over it draw on top.
        if (view != null) {
            c.drawRect(0, 0, parent.getWidth(), DisplayUtils.dip2px(parent.getContext(), 50.0F), paint);
        }
    }
}
