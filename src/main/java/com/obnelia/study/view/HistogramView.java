/*
 * Draws a bar chart onto a canvas from shared static arrays and can animate the bars rising from
 * zero. Callers fill progress, aniProgress, ySteps, xWeeks and text, optionally call setDataType,
 * then call start, which runs HistogramAnimation. On each animation frame, aniProgress is
 * refreshed from progress and the view is redrawn. onDraw lays out grid lines, axis labels and
 * bitmap bars, using getRh to turn each value into a bar top. onTouchEvent marks the tapped column
 * in text so that its value label is drawn on the next redraw.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.obnelia.study.R;

public class HistogramView extends View {
    private static final String TAG = "HistogramView";

    private Paint yLinePaint;
    private Paint xLinePaint;
    private Paint hLinePaint;
    private Paint titlePaint;

    // 普通属性
    public static int[] progress = new int[] {};// 每一项的数值
    /**
     * Holds the values actually drawn. It must be at least as long as progress and text, because
     * the animation and onDraw index those arrays with aniProgress's indices. Being static, all of
     * these arrays are shared by every HistogramView instance.
     */
    public static int[] aniProgress = new int[] {};// 动画作用的数值
    public static String[] ySteps = new String[] {};
    public static String[] xWeeks = new String[] {};

    /**
     * Value written into text[i] to mark column i as the one whose value label is shown.
     */
    private final int TRUE = 1;
    /**
     * Per-column flags: onDraw shows a column's value when its entry is 1, unless isShowText
     * already shows every column.
     */
    public static int[] text = new int[] {};

    /**
     * Created and given its 500 ms duration in init; start reuses this same instance on every
     * call.
     */
    private HistogramAnimation ani;
    private boolean isShowText = false;
    /**
     * Set by start; only the value 2 makes the animation scale the bars up gradually.
     */
    private int flag;
    private Paint paint;
    /**
     * With 2, values and y labels are treated as hundredths and bar heights are scaled against
     * 10000; any other value uses the step ladder in getRh.
     */
    private int dataType = 2;
    private Bitmap bitmap;

    public HistogramView(Context context) {
        super(context);
        init();
    }

    public HistogramView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * 在一些特殊时候可以手动隐藏或显示数据
     */
    public boolean isShowText(){
        return isShowText;
    }
    public void setShowText(boolean isShowText){
        this.isShowText = isShowText;
    }

    /**
     * Because the EXACTLY case has no break, it continues into default, so width and height always
     * end up equal to the spec sizes whatever the mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModeSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightModeSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthModeSpecSize1 = MeasureSpec.getSize(widthMeasureSpec);
        int heightModeSpecSize1 = MeasureSpec.getSize(heightMeasureSpec);

        int size = Math.min(widthModeSpecSize1, heightModeSpecSize1);
        int width = 0, height = 0;

        switch (widthMode) {
            case MeasureSpec.EXACTLY: {

                width = widthModeSpecSize;
            }
            default: {

                width = widthModeSpecSize1;
            }
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY: {

                height = heightModeSpecSize;
            }
            default: {

                height = heightModeSpecSize1;
            }
        }


        setMeasuredDimension(width, height);

    }

    /**
     * Called by both constructors, so the paints, the animation and the decoded bar bitmap exist
     * before the first onDraw.
     */
    private void init() {
        ani = new HistogramAnimation();
        ani.setDuration(500);

        yLinePaint = new Paint();
        xLinePaint = new Paint();
        hLinePaint = new Paint();
        titlePaint = new Paint();
        paint = new Paint();
        // Y轴轴线灰色
        yLinePaint.setColor(Color.DKGRAY);
        // x轴轴线灰色
        xLinePaint.setColor(Color.DKGRAY);
        // 横向刻度线浅灰色
        hLinePaint.setColor(Color.LTGRAY);
        // 标题灰色
        titlePaint.setColor(getResources().getColor(R.color.color_8C8C8C));
        // 柱状图图片
        bitmap = BitmapFactory.decodeResource(this.getResources(),
                R.mipmap.img_static_z);
    }

    /**
     * The flag must be stored before startAnimation, since applyTransformation reads it on the
     * first frame.
     */
    public void start(int flag) {
        this.flag = flag;
        this.startAnimation(ani);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Leaves 50dp under the plot for the x labels; the axis line itself is drawn 3dp lower
        // than this.
        int bottom = height - dp2px(50);// 横线的位置（3=轴线误差）
        // 绘制x轴底线 误差3dp
        canvas.drawLine(dp2px(30), bottom + dp2px(3), width - dp2px(30),
                    bottom + dp2px(3), xLinePaint);

        // 横向刻度小格数
        int stepH = bottom - dp2px(5);
        // Spreads the grid from 10dp down to bottom over ySteps.length - 1 gaps; for example, with
        // a bottom of 600 px, 5dp = 15 px and 5 labels, the gap is 585 / 4 = 146 px.
        int stepHeight = stepH / (ySteps.length - 1);

        hLinePaint.setTextAlign(Paint.Align.CENTER);// 居中对齐 文字

            // Draws one line per gap, starting at 10dp, so row i lies at 10dp + i * stepHeight.
            for (int i = 0; i < ySteps.length - 1; i++) {
                canvas.drawLine(
                        dp2px(30),
                        dp2px(10) + i * stepHeight,
                        width - dp2px(30),
                        dp2px(10) + i * stepHeight,
                        hLinePaint
                );
            }
        titlePaint.setTextAlign(Paint.Align.RIGHT);
        titlePaint.setTextSize(dp2px(8));
        titlePaint.setAntiAlias(true);// 设置画笔的锯齿效果
        titlePaint.setStyle(Paint.Style.FILL);
        titlePaint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < ySteps.length; i++) {
            // In hundredths mode the label string is parsed and integer-divided by 100, so "2550"
            // is shown as 25.
            if (dataType == 2){
                canvas.drawText(String.valueOf(Integer.parseInt(ySteps[i]) / 100), dp2px(25), dp2px(13) + i
                        * stepHeight, titlePaint);
            }else{
                canvas.drawText(ySteps[i], dp2px(25), dp2px(13) + i
                        * stepHeight, titlePaint);
            }

        }

        yLinePaint.setColor(Color.parseColor("#EBEBEB"));
        yLinePaint.setStrokeWidth(dp2px(1));
        // Vertical axis at x = 30dp, running from just below the x axis up ySteps.length gaps.
        canvas.drawLine(dp2px(30), bottom + dp2px(3), dp2px(30), bottom
                - ySteps.length * stepHeight, yLinePaint);

        // Splits the width into xWeeks.length + 1 columns; column i is placed at colWidth * (i +
        // 1), so the first slot stays empty next to the y labels.
        int colWidth = (width - dp2px(30)) / (xWeeks.length + 1);

        if (xWeeks != null && titlePaint != null && colWidth >= 0) {

            // 横轴文字颜色
            titlePaint.setColor(Color.parseColor("#000000"));
            for (int i = 0; i < (xWeeks.length + 1) - 1; i++) {
                canvas.drawText(xWeeks[i], dp2px(35) + colWidth * (i + 1),
                        bottom + dp2px(20), titlePaint);
            }
        }

        // The min and max are taken over progress rather than aniProgress, so the scale stays
        // fixed while bars grow during the animation.
        if (aniProgress != null && aniProgress.length > 0) {
            int minProgress = progress[0];// 最小进度值
            int maxProgress = progress[0];// 最大进度值
            for (int i = 0; i < progress.length; i++) {
                if (maxProgress < progress[i]) {
                    maxProgress = progress[i];
                }
                if (minProgress > progress[i]) {
                    minProgress = progress[i];
                }
            }
            // 每个值绘制一个柱
            for (int i = 0; i < aniProgress.length; i++) {
                int value = aniProgress[i];
                // 开启抗锯齿
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(dp2px(12));// 显示的数值文字大小
                paint.setColor(getResources().getColor(R.color.black));
                Rect r = new Rect();
                // Each bar is 20dp wide (10dp to 30dp past its column start), and onTouchEvent
                // hit-tests the same span.
                r.left = dp2px(10) + colWidth * (i + 1);// 柱的左边界
                r.right = dp2px(30) + colWidth * (i + 1);// 柱的右边界
                // rh is the distance from the grid top down to the bar top, so a larger value
                // gives a smaller rh and a taller bar.
                int rh = getRh(stepH, maxProgress, value, 0);

                r.top = dp2px(10) + rh;
                r.bottom = bottom + dp2px(3);
                // A null source rect draws the whole bitmap stretched to fill r.
                canvas.drawBitmap(bitmap , null, r, paint);
                if (isShowText){
                    showTextValue(canvas, colWidth, i, value, rh);// 显示文本数值
                }else{
                    if (text[i] == 1) {
                        showTextValue(canvas, colWidth, i, value, rh);// 显示文本数值
                    }
                }
            }
        }

    }

    // 绘制每个进度值文字在柱状图的上面
    private void showTextValue(Canvas canvas, int colWidth, int i, int value,
                               int rh) {
        // Text starts at 10dp + colWidth * (i + 1), the bar's left edge. A baseline of rh + 5dp
        // sits 5dp above the bar top (10dp + rh); the rh + 10dp baseline is used when the value is
        // at the top of the scale. For example, 9996 prints as "99.96" with the lower baseline.
        if (dataType == 2){
            String text = String.valueOf((float) value / 100);
            if(10000 - value <= 5){
                canvas.drawText(text, dp2px(25)
                                + colWidth * (i + 1) - dp2px(15), rh + dp2px(10),
                        paint);
            }else{
                canvas.drawText(text, dp2px(25)
                                + colWidth * (i + 1) - dp2px(15), rh + dp2px(5),
                        paint);
            }
        }else{
            String text = value + "";
            // Here ySteps[0] is parsed as the top of the scale; values within 3 of it get the
            // lower baseline.
            if (Integer.parseInt(ySteps[0]) - value < 3) {
                canvas.drawText(text, dp2px(25)
                                + colWidth * (i + 1) - dp2px(15), rh + dp2px(10),
                        paint);
            } else {
                canvas.drawText(text, dp2px(25)
                                + colWidth * (i + 1) - dp2px(15),rh + dp2px(5), paint);
            }
        }

    }

    // 计算柱顶相对于绘图区顶部的位置；dataType 为 2 且最大值超过 10000 时返回 fallback
    private int getRh(int stepH, int maxProgress, int rh, int fallback) {
        // With 10000 as full height and stepH = 400, a value of 2500 gives 400 - 0.25 * 400 = 300.
        // When the max exceeds 10000, the caller's fallback (0 from onDraw) puts the bar top at
        // the grid top.
        if (dataType == 2){
            if (maxProgress > 10000) {
                return fallback;
            } else {
                return (int) (stepH - ((double) rh / (double) 10000) * stepH);
            }
        }else{
            // Picks the smallest ceiling at or above the max: 5, 10, then steps of 25 up to 600.
            // For example, with a max of 130 the ceiling is 150, so a value of 75 gives stepH *
            // 0.5.
            if (maxProgress <= 5) {
                return (int) (stepH - ((double) rh / (double) 5) * stepH);
            } else if (maxProgress <= 10) {
                return (int) (stepH - ((double) rh / (double) 10) * stepH);
            } else if (maxProgress <= 25) {
                return (int) (stepH - ((double) rh / (double) 25) * stepH);
            } else if (maxProgress <= 50) {
                return (int) (stepH - ((double) rh / (double) 50) * stepH);
            } else if (maxProgress <= 75) {
                return (int) (stepH - ((double) rh / (double) 75) * stepH);
            } else if (maxProgress <= 100) {
                return (int) (stepH - ((double) rh / (double) 100) * stepH);
            } else if (maxProgress <= 125) {
                return (int) (stepH - ((double) rh / (double) 125) * stepH);
            } else if (maxProgress <= 150) {
                return (int) (stepH - ((double) rh / (double) 150) * stepH);
            } else if (maxProgress <= 175) {
                return (int) (stepH - ((double) rh / (double) 175) * stepH);
            } else if (maxProgress <= 200) {
                return (int) (stepH - ((double) rh / (double) 200) * stepH);
            } else if (maxProgress <= 225) {
                return (int) (stepH - ((double) rh / (double) 225) * stepH);
            } else if (maxProgress <= 250) {
                return (int) (stepH - ((double) rh / (double) 250) * stepH);
            } else if (maxProgress <= 275) {
                return (int) (stepH - ((double) rh / (double) 275) * stepH);
            } else if (maxProgress <= 300) {
                return (int) (stepH - ((double) rh / (double) 300) * stepH);
            } else if (maxProgress <= 325) {
                return (int) (stepH - ((double) rh / (double) 325) * stepH);
            } else if (maxProgress <= 350) {
                return (int) (stepH - ((double) rh / (double) 350) * stepH);
            } else if (maxProgress <= 375) {
                return (int) (stepH - ((double) rh / (double) 375) * stepH);
            } else if (maxProgress <= 400) {
                return (int) (stepH - ((double) rh / (double) 400) * stepH);
            } else if (maxProgress <= 425) {
                return (int) (stepH - ((double) rh / (double) 425) * stepH);
            } else if (maxProgress <= 450) {
                return (int) (stepH - ((double) rh / (double) 450) * stepH);
            } else if (maxProgress <= 475) {
                return (int) (stepH - ((double) rh / (double) 475) * stepH);
            } else if (maxProgress <= 500) {
                return (int) (stepH - ((double) rh / (double) 500) * stepH);
            } else if (maxProgress <= 525) {
                return (int) (stepH - ((double) rh / (double) 525) * stepH);
            } else if (maxProgress <= 550) {
                return (int) (stepH - ((double) rh / (double) 550) * stepH);
            } else if (maxProgress <= 575) {
                return (int) (stepH - ((double) rh / (double) 575) * stepH);
            } else if (maxProgress <= 600) {
                return (int) (stepH - ((double) rh / (double) 600) * stepH);
            } else {
                // Above 600 the value is divided by the maximum.
                rh = (int) (stepH - ((float) rh / Float
                        .parseFloat(maxProgress + "")) * stepH);
                // Dividing by the max itself makes the tallest bar reach the full stepH.
                return rh;
            }

        }

    }

    /**
     * 根据手机的分辨率从dp的单位 转成为px(像素)
     */
    private int dp2px(int dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, 25dp at density
        // 1.5 is 37.5 + 0.5, which gives 38.
        return (int) (dpValue * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 根据手机的分辨率从sp的单位 转成为px
     */
    private int sp2px(int spValue) {
        // Same rounding as dp2px, but it uses scaledDensity, which follows the user's font-size
        // setting.
        return (int) (spValue * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Uses the same colWidth formula as onDraw, so hit areas line up with the drawn bars.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int colWidth = (getWidth() - dp2px(30))
                / (xWeeks.length + 1);
        int x = (int) event.getX();
        for (int i = 0; i < xWeeks.length; i++) {
            if (x > dp2px(10) + colWidth * (i + 1)
                    && x < dp2px(30) + colWidth * (i + 1)) {

                text[i] = TRUE;// 高亮文字
                // Clears every other flag so that at most one tapped column keeps its label.
                for (int j = 0; j < xWeeks.length; j++) {
                    if (i != j) {
                        text[j] = 0;
                    }
                }
                // invalidate may only be called on the UI thread; postInvalidate queues the redraw
                // from any other thread.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    invalidate();
                } else {
                    postInvalidate();// 非UI线程中
                }

            }
        }
        // Whether the event is consumed is left to View's default handling; marking the tap does
        // not consume it.
        return super.onTouchEvent(event);
    }

    /**
     * 数据类型，为 2 时数值按百分之一显示
     */
    public void setDataType(int type){
        // Takes effect on the next onDraw, because labels, bar scaling and text placement all read
        // dataType there.
        this.dataType = type;
    }
    /**
     * The animation transforms nothing itself; it only serves as a per-frame timer that rewrites
     * aniProgress and requests a redraw.
     */
    private class HistogramAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime,
                                           Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // interpolatedTime runs from 0 to 1, so each bar is progress[i] scaled by the elapsed
            // fraction.
            if (interpolatedTime < 1.0f && flag == 2) {

                for (int i = 0; i < aniProgress.length; i++) {
                    aniProgress[i] = (int) (progress[i] * interpolatedTime);
                }

            } else {
                // Covers the last frame and any flag other than 2, so those bars appear at full
                // height at once.
                for (int i = 0; i < aniProgress.length; i++) {
                    aniProgress[i] = progress[i];
                }

            }

            // Needed on every frame, since the new aniProgress values are only painted by onDraw.
            invalidate();

        }

    }
}
