// Stand-in for Broccoli's BroccoliGradientDrawable (me.samlss.broccoli), which no registry serves:
// a rounded block whose colour sweeps from the start colour to the end colour and back over the
// given duration, while started.
package me.samlss.broccoli;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class BroccoliGradientDrawable extends Drawable implements Animatable {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mStartColor;
    private final int mEndColor;
    private final float mRadius;
    private final ValueAnimator mAnimator;
    private float mOffset;

    public BroccoliGradientDrawable(int startColor, int endColor, float radius, int duration,
                                    TimeInterpolator interpolator) {
        mStartColor = startColor;
        mEndColor = endColor;
        mRadius = radius;
        mAnimator = ValueAnimator.ofFloat(-1f, 1f);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(interpolator);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.addUpdateListener(a -> {
            mOffset = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        mRect.set(getBounds());
        float width = mRect.width();
        float shift = mOffset * width;
        mPaint.setShader(new LinearGradient(mRect.left + shift, 0, mRect.right + shift, 0,
                new int[]{mStartColor, mEndColor, mStartColor}, null, Shader.TileMode.MIRROR));
        canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);
    }

    @Override
    public void start() {
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        mAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
