// Stand-in for PhotoView (com.bm.library), which no registry serves: an ImageView that, once
// enable() is called, zooms with two fingers, double-tap toggles 2x, and pans while zoomed, through
// the image matrix. Taps still reach the click listener.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private final Matrix mBase = new Matrix();
    private final Matrix mZoom = new Matrix();
    private final Matrix mDraw = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private boolean mEnabled;
    // Set from ImageView's constructor (android:scaleType) too, so no initialiser here.
    private ScaleType mFitType;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentZoom();
                float factor = Math.max(1f / current, Math.min(detector.getScaleFactor(), MAX_SCALE / current));
                mZoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                mZoom.postTranslate(-dx, -dy);
                applyMatrix();
                return true;
            }

            // The change between 1x and 2x here is immediate, and no fling is handled, so panning
            // stops as soon as the finger lifts; the library animates its zoom changes and carries
            // a fling on.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (currentZoom() > 1.01f) {
                    mZoom.reset();
                } else {
                    mZoom.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public void enable() {
        mEnabled = true;
        super.setScaleType(ScaleType.MATRIX);
        applyMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (mEnabled) {
            // While zoom is on the matrix draws the image; the type only sets how it first fits.
            if (scaleType != ScaleType.MATRIX) {
                mFitType = scaleType;
            }
            applyMatrix();
        } else {
            mFitType = scaleType;
            super.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mZoom != null) {
            mZoom.reset();
            applyMatrix();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed the pager behind must not take the drag.
            getParent().requestDisallowInterceptTouchEvent(currentZoom() > 1.01f);
        }
        return true;
    }

    private float currentZoom() {
        float[] values = new float[9];
        mZoom.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (!mEnabled || drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        Matrix.ScaleToFit fit = mFitType == ScaleType.FIT_START ? Matrix.ScaleToFit.START
                : mFitType == ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
        mBase.setRectToRect(src, dst, fit);
        // Keeps the zoomed image from being dragged away from the view's edges.
        mDraw.set(mBase);
        mDraw.postConcat(mZoom);
        RectF shown = new RectF(src);
        mDraw.mapRect(shown);
        float dx = 0;
        float dy = 0;
        if (shown.width() <= getWidth()) {
            dx = (getWidth() - shown.width()) / 2f - shown.left;
        } else if (shown.left > 0) {
            dx = -shown.left;
        } else if (shown.right < getWidth()) {
            dx = getWidth() - shown.right;
        }
        if (shown.height() <= getHeight()) {
            dy = (getHeight() - shown.height()) / 2f - shown.top;
        } else if (shown.top > 0) {
            dy = -shown.top;
        } else if (shown.bottom < getHeight()) {
            dy = getHeight() - shown.bottom;
        }
        mZoom.postTranslate(dx, dy);
        mDraw.set(mBase);
        mDraw.postConcat(mZoom);
        setImageMatrix(mDraw);
    }
}
