/*
 * Turns vertical drags on this layout into show and hide calls. A drag more than 25 pixels down
 * calls layoutShow, a drag more than 25 pixels up calls layoutHide, and a shorter drag does
 * nothing.
 */
package com.obnelia.study.view.paint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class OnTouchRelativeLayout extends RelativeLayout {

    private float mPosY;
    private float mCurPosY;

    public OnTouchRelativeLayout(Context context) {
        this(context, null);
    }

    public OnTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPosY = event.getY();
                mCurPosY = mPosY;
                break;

            case MotionEvent.ACTION_MOVE:
                mCurPosY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                // mCurPosY starts at the DOWN position, so a tap with no MOVE measures zero
                // distance.
                if (mCurPosY - mPosY > 0
                        && (Math.abs(mCurPosY - mPosY) > 25)) {
                    mListener.layoutShow();
                } else if (mCurPosY - mPosY < 0
                        && (Math.abs(mCurPosY - mPosY) > 25)) {
                    mListener.layoutHide();
                }
                break;
        }

        // Returning true claims the gesture from ACTION_DOWN on, which makes the MOVE and UP
        // events reach this view.
        return true;
    }

    TouchEventListener mListener;

    /**
     * A listener must be set before the first swipe longer than 25 pixels.
     */
    public void setOnTouchEventListener(TouchEventListener listener) {
        mListener = listener;
    }

    public interface TouchEventListener {
        public void layoutHide();

        public void layoutShow();
    }
}
