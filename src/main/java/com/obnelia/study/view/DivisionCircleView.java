/*
 * Draws a full grey track ring and, on top of it, a round-capped arc in the app's main colour that
 * starts at twelve o'clock and runs clockwise for the stored angle. Both strokes are 10dp wide.
 * changeAngle stores the clamped value and invalidates. onDraw fits the largest centred square
 * inside the padding and insets the oval by half the stroke, so the stroke is not clipped at the
 * edges.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obnelia.study.R;

/**
 * Accuracy dial: a grey ring with a coloured arc from the top, clockwise, over the given angle
 * (360 degrees = 100%).
 */
public class DivisionCircleView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float angle;

    public DivisionCircleView(Context context) {
        this(context, null);
    }

    public DivisionCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DivisionCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 10dp converted to pixels, e.g. 30px at density 3.
        float stroke = 10 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#E8E8E8"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.res_app_main));
    }

    /**
     * Sets the arc's sweep in degrees (clamped to 0..360) and redraws.
     */
    public void changeAngle(float angle) {
        this.angle = Math.max(0f, Math.min(360f, angle));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = arcPaint.getStrokeWidth() / 2;
        // Worked example: a 300×200 view with no padding and a 30px stroke gives size 200, left
        // 50, top 0, and the oval (65, 15, 235, 185).
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // At 0 degrees no arc is drawn, so only the grey track shows.
        if (angle > 0) {
            // drawArc measures from three o'clock with angles growing clockwise, so -90 starts the
            // arc at the top.
            canvas.drawArc(oval, -90, angle, false, arcPaint);
        }
    }
}
