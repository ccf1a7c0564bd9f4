// Stand-in for PatternLocker's PatternLockerView (com.github.ihsg.patternlocker), which no registry
// serves: a 3x3 grid the user draws a pattern on with a finger. The listener hears the start, each
// new cell, the finished pattern (cell indices 0..8) and the clearing, which follows one second
// after the finger lifts.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    /**
     * The clearing delay is fixed here, and clearing always follows the lift. PatternLocker lets
     * the layout set this freeze time and turn automatic clearing off.
     */
    private static final long CLEAR_DELAY_MS = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mHits = new ArrayList<>();
    private final Runnable mClear = this::clearPattern;
    private List<CellBean> mCells = new ArrayList<>();
    private OnPatternChangeListener mListener;
    private boolean mError;
    private boolean mDrawing;
    private float mFingerX;
    private float mFingerY;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        mListener = listener;
    }

    /** Shows the current pattern as wrong (true) or right (false). */
    public void updateStatus(boolean isError) {
        mError = isError;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCells = PatternCells.layout(w, h, 0.25f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mCells.isEmpty()) {
            return super.onTouchEvent(event);
        }
        mFingerX = event.getX();
        mFingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(mClear);
                mHits.clear();
                mError = false;
                mDrawing = true;
                if (mListener != null) {
                    mListener.onStart(this);
                }
                hitTest();
                break;
            case MotionEvent.ACTION_MOVE:
                hitTest();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDrawing = false;
                if (!mHits.isEmpty() && mListener != null) {
                    mListener.onComplete(this, new ArrayList<>(mHits));
                }
                postDelayed(mClear, CLEAR_DELAY_MS);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void hitTest() {
        for (CellBean cell : mCells) {
            if (!mHits.contains(cell.getId()) && cell.contains(mFingerX, mFingerY)) {
                mHits.add(cell.getId());
                if (mListener != null) {
                    mListener.onChange(this, new ArrayList<>(mHits));
                }
            }
        }
    }

    private void clearPattern() {
        mHits.clear();
        mError = false;
        invalidate();
        if (mListener != null) {
            mListener.onClear(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mClear);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PatternCells.drawLine(canvas, mHits, mCells, mError, mPaint, mFingerX, mFingerY, mDrawing);
        for (CellBean cell : mCells) {
            if (mHits.contains(cell.getId())) {
                PatternCells.drawHit(canvas, cell, mError, mPaint);
            } else {
                PatternCells.drawNormal(canvas, cell, mPaint);
            }
        }
    }
}
