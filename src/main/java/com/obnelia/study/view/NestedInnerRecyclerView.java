package com.obnelia.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class NestedInnerRecyclerView extends RecyclerView {

    public NestedInnerRecyclerView(Context context) {
        super(context);
    }

    public NestedInnerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedInnerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * On touch down, the outer list's scroll is stopped so it does not keep moving under this
     * list. super still decides interception.
     */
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

    /**
     * Assumes this list sits inside an item view that is a direct child of the outer RecyclerView.
     * Otherwise the cast throws.
     */
    private RecyclerView getOuterRecyclerView() {
        return (RecyclerView) getParent().getParent();
    }


    /**
     * Integer.MAX_VALUE >> 2 is the largest size MeasureSpec can hold. AT_MOST lets this list
     * wrap its content up to that height whatever the parent offers.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Measure with a very large maximum height
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }

}
