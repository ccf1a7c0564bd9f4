/*
 * Adds a rating bar that tracks its own pressed state and reports the rating when the finger
 * lifts. Its listener interface drops any report whose rating equals the one captured at
 * touch-down. The listener is registered with the parent bar and also stored here, so the
 * library's own callbacks and the lift report go through the same filter.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class MyRatingBar extends MaterialRatingBar {
    private MaterialRatingBar.OnRatingChangeListener mOnRatingChangeListener;
    private boolean mIsPressed;
    public MyRatingBar(Context context) {
        super(context);
    }

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public synchronized void setSecondaryProgress(int secondaryProgress) {
        super.setSecondaryProgress(secondaryProgress);
    }

    /**
     * Captured on ACTION_DOWN and read by the listener's default method. For example, press at 3.0
     * and release at 3.0 and nothing is delivered, while 3.0 to 4.5 is delivered.
     */
    private float oldRating;
    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        super.setOnRatingChangeListener(listener);
        this.mOnRatingChangeListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                oldRating=getRating();
                mIsPressed = true;
                break;
            case MotionEvent.ACTION_UP:
                mIsPressed = false;
                // This runs before super handles the lift, so the rating reported is the one set
                // by the earlier move events.
                mOnRatingChangeListener.onRatingChanged(this, getRating());
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reports this bar's own flag, set only between down and up, instead of the View's pressed
     * state.
     */
    @Override
    public boolean isPressed() {
        return mIsPressed;
    }
    public interface OnRatingChangeListener extends MaterialRatingBar.OnRatingChangeListener{
        @Override
        default void onRatingChanged (MaterialRatingBar ratingBar, float rating){
            // The cast means the listener may only be registered on a MyRatingBar.
            MyRatingBar myRatingBar=(MyRatingBar) ratingBar;
            if(rating==myRatingBar.oldRating){
                return;
            }
            onRatingChanged(myRatingBar,rating);
        }
        void onRatingChanged (MyRatingBar ratingBar, float rating);
    }
}
