/*
 * Draws concentric expanding circles centered in the view. The color, growth step, spacing, fill
 * and fade come from XML attributes read in the constructor. init prepares the paint and seeds one
 * circle at radius 0. Each onDraw grows every circle by speed, drops those past half the view
 * width, adds a new circle once the newest one passes the spacing, and schedules another frame.
 * onMeasure fixes viewWidth and viewHeight, which set the center and the removal limit used while
 * drawing.
 */
package com.tencent.wemeet.module.settings.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wemeet.module.settings.R;
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule;

import java.util.ArrayList;
import java.util.List;

@WemeetModule(name = "settings")
public class RippleView extends View {

    /**
     * width is the circle's radius in pixels. alpha is a paint alpha from 0 to 255.
     */
    class Circle {
        int width;
        int alpha;

        Circle(int width, int alpha) {
            this.width = width;
            this.alpha = alpha;
        }
    }

    private Context mContext;
    private Paint mPaint;
    private int color;
    private int speed;
    /**
     * Read from attributes in dp, then overwritten in init with the pixel value. It is the radius
     * the newest circle must exceed before the next one starts.
     */
    private int density;
    private boolean isFill;
    private boolean isAlpha;
    /**
     * Set only in onMeasure. They stay 0 until the view has been measured.
     */
    private float viewWidth, viewHeight;
    private List<Circle> circles;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WMmRippleView);
        color = ta.getColor(R.styleable.WMmRippleView_cColor, Color.BLUE);
        // Pixels added to every circle's radius on each frame.
        speed = ta.getInt(R.styleable.WMmRippleView_cSpeed, 1);
        density = ta.getInt(R.styleable.WMmRippleView_cDensity, 10);
        isFill = ta.getBoolean(R.styleable.WMmRippleView_cIsFill, false);
        isAlpha = ta.getBoolean(R.styleable.WMmRippleView_cIsAlpha, false);
        ta.recycle();
        init();
    }

    private void init() {
        mContext = getContext();
        mPaint = new Paint();
        mPaint.setColor(color);
        // The stroke is 1dp wide, and this width is subtracted from each circle's radius when
        // drawing.
        mPaint.setStrokeWidth(dp2px(mContext, 1));
        if (isFill) {
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);

        circles = new ArrayList<>();
        // Seeds the list with one circle at radius 0. Every later circle is spawned from the
        // newest one's growth.
        Circle circle = new Circle(0, 255);
        circles.add(circle);

        // Converts dp to px, so this must run only once. For example, the default 10dp at scale
        // 2.0 becomes 20px.
        density = dp2px(mContext, density);
        this.setBackgroundColor(Color.TRANSPARENT);
    }

    public int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // The added 0.5 rounds to the nearest pixel. For example, 10dp at scale 1.5 gives 15.5,
        // which the cast truncates to 15.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipples(canvas);
    }

    /**
     * 绘制水波纹
     *
     * @param canvas 画布
     */
    private void drawRipples(Canvas canvas) {

        canvas.save();

        for (int i = 0; i < circles.size(); i++) {
            final Circle circle = circles.get(i);
            mPaint.setAlpha(circle.alpha);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, circle.width - mPaint.getStrokeWidth(), mPaint);

            if (circle.width > (viewWidth / 2)) {
                /* 如果半径扩散到超过View边界，就把这个扩散圈从 circles 删掉 */
                circles.remove(i);
                // Stepping i back makes the next iteration read the element that shifted into the
                // removed slot, so it is not skipped.
                i--;
            } else {
                if (isAlpha) {
                    /* 透明度随半径扩散而逐渐降低 */
                    circle.alpha = (int) (255 - circle.width * (255.0 / (viewWidth / 2)));
                }
                /* 半径增加 */
                circle.width += speed;
            }
        }

        /* 每隔一段间距（ density 指的间距 ），就增加扩散圈 */
        if (circles.size() > 0) {
            Circle circle = circles.get(circles.size() - 1);
            // With density 20px and speed 1, the newest circle reaches 21 after 21 frames and a
            // new one starts. If density is at least half the view width, the only circle is
            // removed before passing density, the list empties and no circle is added again.
            if (circle.width > density) {
                circles.add(new Circle(0, 255));
            }
        }
        // Requests another draw, so the animation keeps running for as long as the view is drawn.
        postInvalidate();

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size chosen by super is replaced by the setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthModel = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);

        if (widthModel == View.MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else {
            // Any mode other than EXACTLY, including AT_MOST, falls back to 120dp without checking
            // the given bound.
            viewWidth = dp2px(mContext, 120);
        }

        if (heightModel == View.MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else {
            viewHeight = dp2px(mContext, 120);
        }

        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }
}
