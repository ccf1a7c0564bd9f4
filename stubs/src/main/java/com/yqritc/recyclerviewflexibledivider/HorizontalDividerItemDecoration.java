// Stand-in for the flexible divider library's HorizontalDividerItemDecoration
// (com.yqritc.recyclerviewflexibledivider), which no registry serves: a horizontal line under each
// item of a vertical list but the last.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    void setOffset(Rect outRect, int size) {
        outRect.set(0, 0, 0, size);
    }

    @Override
    void drawAfter(Canvas c, View child) {
        float top = child.getBottom() + child.getTranslationY();
        c.drawRect(child.getLeft(), top, child.getRight(), top + mSize, mPaint);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
