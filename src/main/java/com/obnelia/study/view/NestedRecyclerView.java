/*
 * A RecyclerView that stops its grandparent list's scrolling on each touch down before normal
 * interception. A fling in the outer list therefore ends as soon as a touch starts in this one.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {

    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 按下时停止外层 RecyclerView 的滚动
                RecyclerView outerRecyclerView = getOuterRecyclerView();
                if (outerRecyclerView != null) {
                    outerRecyclerView.stopScroll();
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    private RecyclerView getOuterRecyclerView() {
        // The grandparent must be a RecyclerView, or the cast throws ClassCastException.
        return (RecyclerView) getParent().getParent();
    }

}
