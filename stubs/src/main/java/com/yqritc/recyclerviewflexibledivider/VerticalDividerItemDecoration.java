// Stand-in for the flexible divider library's VerticalDividerItemDecoration
// (com.yqritc.recyclerviewflexibledivider), which no registry serves: a vertical line to the right
// of each item of a horizontal list but the last.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, size, 0);
    }

    @Override
    void drawAfter(Canvas c, View child) {
        float left = child.getRight() + child.getTranslationX();
        c.drawRect(left, child.getTop(), left + mSize, child.getBottom(), mPaint);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
