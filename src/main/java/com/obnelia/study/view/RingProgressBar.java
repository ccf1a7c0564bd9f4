/*
 * Draws a 270-degree ring gauge with a gap at the bottom: a track arc, a gradient progress arc on
 * top of it, and an optional two-part label centred inside. initData sets up the three paints.
 * onSizeChanged fits the arc bounds to the view and builds the sweep gradient around the centre,
 * and onDraw paints the label, track and progress. setProgress animates sweepAngle from 0 to the
 * requested fraction and redraws on every frame, while setText swaps the label. The gradient
 * depends on the centre, so it only exists after the first size change.
 */
package com.obnelia.study.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.obnelia.study.tools.StringUtils;

public class RingProgressBar extends View {

    private Paint paint;
    private Paint progressPaint;
    private Paint textPaint;
    private RectF rectF;
    private int defoutSize;
    private int defoutLine;
    private int strokeWidth;
    private float sweepAngle;
    private float startAngle;
    private int color;
    private int centerX;
    private int centerY;
    private int height;
    private int width;
    private SweepGradient sweepGradient;
    /**
     * Rotation pivot used by onDraw, set to the view centre in onSizeChanged.
     */
    private PointF pointF=new PointF();
    /**
     * Gradient stops for the progress arc, spread evenly around the circle because SweepGradient
     * is given null positions.
     */
    private int[] colors={Color.parseColor("#218BF8"), Color.parseColor("#00C5FF")};
    private String content="",total="";


    public RingProgressBar(Context context) {
        super(context);
        initData();
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    /**
     * Size from setSize. onMeasure overwrites it in EXACTLY and AT_MOST modes, so it only survives
     * an UNSPECIFIED measure, where it stays -1 if setSize was never called.
     */
    private int mWidth=-1;
    private int mHeight=-1;

    public void setSize(int width,int height){
        mWidth=width;
        mHeight=height;
    }

    private void initData() {
        startAngle = 0;
        sweepAngle = 0;
        defoutSize = 400;
        defoutLine = 20;
        // Matches the stroke width of both arc paints, and onSizeChanged uses it to inset the arc
        // bounds.
        strokeWidth = defoutLine;
        rectF = new RectF();
        //文字画笔
        textPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(50);
        textPaint.setColor(Color.GRAY);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setStrokeWidth(5);
        //渐变画笔
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.GRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(defoutLine);
        //底层画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(defoutLine);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                mWidth=widthSize;
                break;
            case MeasureSpec.AT_MOST:
                mWidth=widthSize;
                break;
        }
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                mHeight=heightSize;
                break;
            case MeasureSpec.AT_MOST:
                mHeight=heightSize;
                break;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    //尺寸改变时会调用
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        pointF.x=w>>1;
        pointF.y=h>>1;
        // Insetting by half the stroke keeps the stroke inside the view: with a 20px stroke and a
        // 300x300 view the arc box spans 10 to 290. The box follows the view's aspect ratio, so a
        // non-square view gets an oval.
        rectF.top = strokeWidth >> 1;
        rectF.bottom = h - (strokeWidth >> 1);
        rectF.left = strokeWidth >> 1;
        rectF.right = w - (strokeWidth >> 1);
        width = getWidth();//获取宽
        height = getHeight();//获取高

        //在构造方法里运行获取不到width。height
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        // Built here because the centre is unknown before layout; the 135-degree canvas rotation
        // in onDraw also applies to this shader.
        sweepGradient= new SweepGradient(centerX,centerY,colors,null);
        //因为SweepGradient（渐变）默认是从右边开始且为顺时针的
        //先旋转270度
        Matrix matrix=new Matrix();
        matrix.setRotate(270,centerX,centerY);
        sweepGradient.setLocalMatrix(matrix);
        progressPaint.setShader(sweepGradient);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制文字
        if (!StringUtils.isEmpty(total)&&!StringUtils.isEmpty(content)){
            // Both strings are drawn only when StringUtils.isEmpty reports neither as empty, and
            // before the canvas rotation below so they stay upright.
            float contentWidth = textPaint.measureText(content);
            float totalWidth = textPaint.measureText(total);
            textPaint.setColor(Color.BLACK);
            // total and content are laid out as one line centred on centerX, total first. total
            // starts at centerX-(contentWidth+totalWidth)/2, and content starts totalWidth to its
            // right. The baseline is pushed 20px down.
            canvas.drawText(total, centerX - contentWidth / 2 - totalWidth / 2, centerY + 20, textPaint);
            textPaint.setColor(Color.LTGRAY);
            canvas.drawText(content, centerX + totalWidth / 2- contentWidth / 2, centerY + 20, textPaint);


        }

        paint.setColor(Color.LTGRAY);
        // Canvas angle 0 points to 3 o'clock and grows clockwise. Rotating by 135 degrees moves
        // the start to the lower left, so the 270-degree track runs over the top, ends at the
        // lower right and leaves the bottom open.
        canvas.rotate(135, pointF.x, pointF.y);
        // The track uses the colour passed to setProgress; until that call color is 0, which is
        // fully transparent.
        paint.setColor(color);
        canvas.drawArc(rectF, startAngle, 270, false, paint);
        // Drawn after the track so the progress covers it.
        canvas.drawArc(rectF, startAngle, sweepAngle, false, progressPaint);


    }

    //设置进度文字
    public void  setText(String content,String total){
        this.content=content;
        this.total=total;
        invalidate();
    }

    /**
     * 设置进度
     *
     * @param process 进度值（0-1）
     * @param time    动画执行时间
     * @param color   进度条颜色
     */
    public void setProgress(float process, long time, int color) {
        this.color = color;
        // The colour is stored even when the fraction is rejected; an out-of-range value leaves
        // the current arc as it is.
        if (process > 1.0f || process < 0.0f) return;
        // Every call animates from 0, not from the current progress.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, process);
        valueAnimator.setDuration(time);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The fraction maps onto the 270-degree track: 0.5 gives a 135-degree sweep.
                sweepAngle = (float) animation.getAnimatedValue() * 270;
                invalidate();
            }
        });
        valueAnimator.start();
    }


}
