// Stand-in for PatternLocker's PatternIndicatorView (com.github.ihsg.patternlocker), which no
// registry serves: shows a pattern (the hit cell indices) on a small 3x3 grid, read-only. The hit
// cells and the linking line can be drawn by the caller's views.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<CellBean> mCells = new ArrayList<>();
    private final List<Integer> mHits = new ArrayList<>();
    private boolean mError;
    private IHitCellView mHitCellView;
    private IIndicatorLinkedLineView mLinkedLineView;

    public PatternIndicatorView(Context context) {
        this(context, null);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PatternIndicatorView setHitCellView(IHitCellView hitCellView) {
        mHitCellView = hitCellView;
        invalidate();
        return this;
    }

    public PatternIndicatorView setLinkedLineView(IIndicatorLinkedLineView linkedLineView) {
        mLinkedLineView = linkedLineView;
        invalidate();
        return this;
    }

    /** Indices outside 0..8 are left out. */
    public void updateState(List<Integer> hitIndexList, boolean isError) {
        mHits.clear();
        if (hitIndexList != null) {
            for (Integer id : hitIndexList) {
                if (id != null && id >= 0 && id < 9) {
                    mHits.add(id);
                }
            }
        }
        mError = isError;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCells = PatternCells.layout(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom(), 0.3f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCells.isEmpty()) {
            return;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (mLinkedLineView != null) {
            mLinkedLineView.draw(canvas, mHits, mCells, mError);
        } else {
            PatternCells.drawLine(canvas, mHits, mCells, mError, mPaint, 0, 0, false);
        }
        for (CellBean cell : mCells) {
            if (!mHits.contains(cell.getId())) {
                // Unhit cells always get the fixed grey ring in this stub. PatternLocker's
                // indicator also accepts a caller-supplied view for drawing them.
                PatternCells.drawNormal(canvas, cell, mPaint);
            } else if (mHitCellView != null) {
                mHitCellView.draw(canvas, cell, mError);
            } else {
                PatternCells.drawHit(canvas, cell, mError, mPaint);
            }
        }
        canvas.restore();
    }
}
