/*
 * Draws a 240-degree gauge as a white background arc with a light-blue arc over it, whose sweep is
 * the current value's share of the maximum. onMeasure stores the width, and onDraw uses it to size
 * a square bounding box for both arcs.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class ArcProgressBar extends View {

    private static final String TAG = "MyCircleProgress";
    private Paint _paint;
    private RectF _rectF;
    /**
     * Starts at 1 rather than 0, so with the default max of 100 a 2.4-degree sliver shows before
     * any value is set.
     */
    private float _current = 1;
    private float _max = 100;
    private float _width;
    private float _arcWidth = 15;
    private Rect _rect;

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        _paint = new Paint();
        _paint.setAntiAlias(true); // 抗锯齿
        _rectF = new RectF();
        _rect = new Rect();
    }

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void SetCurrent(float value) {
        Log.i(TAG, "当前值：" + value + "，最大值：" + _max);
        _current = value;
        invalidate();
    }

    /**
     * No invalidate here, so a new max only shows at the next redraw, for example after the next
     * SetCurrent.
     */
    public void SetMax(int max) {
        _max = max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        _width = getMeasuredWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        _paint.setStyle(Paint.Style.STROKE);
        _paint.setStrokeWidth(_arcWidth);
        _paint.setColor(Color.WHITE);

        // The box is inset by the stroke width on each side so the thick stroke stays inside the
        // view; only the width is used, and the height plays no part.
        float car_w = _width - 2 * _arcWidth;

        // 定义的圆弧的形状和大小的界限
        float car_x = _arcWidth;
        _rectF.set(car_x, car_x, car_w + car_x, car_w + car_x);
        // 画背景圆弧
        canvas.drawArc(_rectF, 150, 240, false, _paint);
        _paint.setColor(Color.parseColor("#90F6FF")); // 设置进度的颜色
        // With current 25 and max 100, the sweep is 25 * 240 / 100 = 60 degrees.
        canvas.drawArc(_rectF, 150, _current * 240 / _max, false, _paint);
    }

}
