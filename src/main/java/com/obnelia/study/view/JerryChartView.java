/*
 * Each onDraw sums the item values, counting negatives as zero, and paints in four passes starting
 * at startAngle (default -90, the top): filled wedges, separator lines at each slice's starting
 * edge, a white centre disc in ring style, and percentage labels at the middle angle of each
 * slice. setData copies the given items into the view's own list. Nothing is drawn when the total
 * is zero or the padded area has no size.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obnelia.study.R;
import com.obnelia.study.bean.ChartData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Pie chart of shares (star ratings): one slice per ChartData in its colour, sized by its value
 * against the sum of all values, separated by lines, with the slice's percentage written inside it
 * in its text colour when asked. Attributes (JerryChartView): chartStyle (0 pie, 1 ring),
 * distance (label distance from the centre), lineColor and lineWidth (separators), startAngle,
 * android:textSize.
 */
public class JerryChartView extends View {
    /**
     * The chartStyle value for a ring; any other value draws a full pie.
     */
    private static final int STYLE_RING = 1;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final List<ChartData> data = new ArrayList<>();
    private final int chartStyle;
    private final float distance;
    private final float startAngle;

    public JerryChartView(Context context) {
        this(context, null);
    }

    public JerryChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JerryChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // The styled attributes are read once here into final fields and paints; the TypedArray is
        // recycled as soon as they are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JerryChartView, defStyleAttr, 0);
        chartStyle = a.getInt(R.styleable.JerryChartView_chartStyle, 0);
        distance = a.getDimension(R.styleable.JerryChartView_distance, 0);
        startAngle = a.getFloat(R.styleable.JerryChartView_startAngle, -90f);
        linePaint.setColor(a.getColor(R.styleable.JerryChartView_lineColor, Color.WHITE));
        linePaint.setStrokeWidth(a.getDimension(R.styleable.JerryChartView_lineWidth, 2 * density));
        textPaint.setTextSize(a.getDimension(R.styleable.JerryChartView_android_textSize, 12 * density));
        a.recycle();
        slicePaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Replaces the slices and redraws.
     */
    public void setData(List<ChartData> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (ChartData item : data) {
            total += Math.max(0, item.getPercent());
        }
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius comes from the smaller padded side, but the centre is the view's centre, so
        // unequal paddings do not shift the chart.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (radius <= 0) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float hole = chartStyle == STYLE_RING ? radius / 2 : 0;
        // Without a distance, labels sit in the middle of the coloured band, pushed out by a tenth
        // of the radius for a pie, e.g. radius 100 gives 60 for a pie and 75 for a ring with a
        // 50px hole; a given distance is capped at the radius.
        float labelRadius = distance > 0 ? Math.min(distance, radius) : (hole + radius) / 2 + (hole == 0 ? radius * 0.1f : 0);

        float angle = startAngle;
        for (ChartData item : data) {
            // Example: values 3 and 1 give a total of 4 and sweeps of 270 and 90 degrees.
            float sweep = Math.max(0, item.getPercent()) / total * 360f;
            slicePaint.setColor(item.getColor());
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }
        // Separators between slices (none for a single full slice).
        if (data.size() > 1) {
            // One line is drawn at each slice's start, from the hole's edge to the rim; the start
            // after the last slice equals the first, so n slices get n lines.
            angle = startAngle;
            for (ChartData item : data) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(cx + (float) (hole * Math.cos(rad)), cy + (float) (hole * Math.sin(rad)),
                        cx + (float) (radius * Math.cos(rad)), cy + (float) (radius * Math.sin(rad)), linePaint);
                angle += Math.max(0, item.getPercent()) / total * 360f;
            }
        }
        if (hole > 0) {
            // Drawn after the wedges and separators, the disc covers their inner parts to form the
            // ring; it is painted white, not cleared, so the centre shows white whatever lies
            // behind the view.
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, hole, slicePaint);
        }
        angle = startAngle;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (ChartData item : data) {
            float share = Math.max(0, item.getPercent()) / total;
            // The label's angle is the slice start plus half its sweep, e.g. share 0.25 starting
            // at -90 gives -45.
            float mid = angle + share * 180f;
            // The angle advances before the skip check, so slices without labels still take up
            // their space.
            angle += share * 360f;
            if (!item.isShowText() || share <= 0) {
                continue;
            }
            double rad = Math.toRadians(mid);
            textPaint.setColor(item.getTextColor());
            // The percentage is rounded to a whole number, e.g. share 0.333 shows "33%";
            // subtracting half of ascent plus descent centres the text vertically on the label
            // point.
            canvas.drawText(String.format(Locale.CHINA, "%.0f%%", share * 100),
                    cx + (float) (labelRadius * Math.cos(rad)),
                    cy + (float) (labelRadius * Math.sin(rad)) - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
