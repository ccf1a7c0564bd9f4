/*
 * Both touch paths check the enabled flag: while disabled, the view neither takes a drag away from
 * its children nor handles touches itself, so a user's drag or fling moves nothing.
 */
package com.obnelia.study.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that the user cannot scroll while it is disabled (setEnabled(false));
 * scrolling from code still works.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled this returns false, so the gesture is left to the children and taps on
        // items inside still reach them.
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While disabled this returns false, which also tells the parent that the touch was not
        // consumed.
        return isEnabled() && super.onTouchEvent(ev);
    }
}
