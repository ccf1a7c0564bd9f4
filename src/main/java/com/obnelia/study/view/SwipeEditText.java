/*
 * While the text can scroll in either vertical direction, this stops the parent from intercepting
 * every down and move event, so the swipe scrolls the text; each gesture ends by handing control
 * back.
 */
package com.obnelia.study.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line input inside scrolling pages: while the text itself can scroll, a vertical swipe on
 * it scrolls the text instead of the page.
 */
public class SwipeEditText extends AppCompatEditText {

    public SwipeEditText(Context context) {
        super(context);
    }

    public SwipeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This is checked on every event, so text that does not overflow never blocks the page
        // from scrolling.
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (getParent() != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                // On lift or cancel the block is always released, so the next swipe on the page
                // outside the text scrolls the page normally.
                getParent().requestDisallowInterceptTouchEvent(false);
            } else if (canScroll) {
                // The request is repeated for each event rather than made once. A ViewGroup clears
                // this flag when a new gesture starts.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return super.onTouchEvent(event);
    }
}
