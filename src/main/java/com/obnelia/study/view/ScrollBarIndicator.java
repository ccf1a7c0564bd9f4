/*
 * A decoration both reserves space and draws. getItemOffsets adds room under each item, and
 * onDrawOver then paints a fixed 40dp track centred in that room after the items are drawn. The
 * thumb's width and position come from the list's horizontal scroll extent, range and offset, read
 * again on every redraw.
 */
package com.obnelia.study.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a short horizontal scroll indicator centred under a horizontal list: a grey track with a
 * blue thumb whose position follows the scroll.
 */
public class ScrollBarIndicator extends RecyclerView.ItemDecoration {
    /**
     * All sizes are in dp and multiplied by the display density at use, so the bar looks the same
     * on every screen.
     */
    private static final float TRACK_WIDTH_DP = 40;
    private static final float BAR_HEIGHT_DP = 4;
    private static final float GAP_DP = 8;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public ScrollBarIndicator() {
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        thumbPaint.setColor(Color.parseColor("#03499F"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        float density = parent.getResources().getDisplayMetrics().density;
        // The bottom offset is the bar height plus a gap above and below it, 4 + 2 × 8 = 20dp,
        // which is 40px at density 2.
        outRect.bottom = (int) ((BAR_HEIGHT_DP + GAP_DP * 2) * density);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int extent = parent.computeHorizontalScrollExtent();
        int range = parent.computeHorizontalScrollRange();
        // There is no bar when the content fits (range <= extent); this also keeps range - extent,
        // the divisor below, above zero.
        if (range <= extent || range == 0) {
            return;
        }
        float density = parent.getResources().getDisplayMetrics().density;
        float trackWidth = TRACK_WIDTH_DP * density;
        float barHeight = BAR_HEIGHT_DP * density;
        float left = (parent.getWidth() - trackWidth) / 2f;
        // The bar sits one gap above the list's bottom edge, inside the space that getItemOffsets
        // reserved.
        float bottom = parent.getHeight() - GAP_DP * density;
        float top = bottom - barHeight;
        rect.set(left, top, left + trackWidth, bottom);
        c.drawRoundRect(rect, barHeight / 2, barHeight / 2, trackPaint);
        // The thumb's share of the track equals the visible share of the content. For example,
        // with an 80px track, extent 300 and range 900, the thumb is about 26.7px wide.
        float thumbWidth = trackWidth * extent / range;
        float offset = parent.computeHorizontalScrollOffset();
        // The offset runs from 0 to range - extent, so the thumb spans the track from end to end.
        // In that example, offset 300 of 600 puts the thumb halfway along its free 53.3px, at left
        // + 26.7.
        float thumbLeft = left + (trackWidth - thumbWidth) * offset / (range - extent);
        rect.set(thumbLeft, top, thumbLeft + thumbWidth, bottom);
        c.drawRoundRect(rect, barHeight / 2, barHeight / 2, thumbPaint);
    }
}
