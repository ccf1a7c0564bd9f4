// Stand-in for the flexible divider library's base decoration
// (com.yqritc.recyclerviewflexibledivider), which no registry serves: draws a line of the given
// size and colour between neighbouring items of a RecyclerView.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    final int mSize;
    final Paint mPaint = new Paint();

    FlexibleDividerDecoration(Builder<?> builder) {
        mSize = builder.mSize;
        mPaint.setColor(builder.mColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // No line after the last item.
        boolean last = adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1;
        setOffset(outRect, last ? 0 : mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (adapter == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount() - 1) {
                continue;
            }
            drawAfter(c, child);
        }
    }

    abstract void setOffset(Rect outRect, int size);

    abstract void drawAfter(Canvas c, View child);

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final Context mContext;
        int mSize = 2;
        /**
         * The default colour is fixed here; the library itself, given no colour, paint or
         * drawable, draws the theme's android:listDivider drawable instead.
         */
        int mColor = Color.parseColor("#E0E0E0");

        Builder(Context context) {
            mContext = context;
        }

        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            return size(mContext.getResources().getDimensionPixelSize(sizeId));
        }

        public T color(int color) {
            mColor = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(mContext.getColor(colorId));
        }
    }
}
