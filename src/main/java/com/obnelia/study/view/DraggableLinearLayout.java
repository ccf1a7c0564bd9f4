/*
 * Lets the layout be dragged even when the touch starts on a child. onInterceptTouchEvent lets the
 * down reach children and takes over the stream once movement passes the touch slop; from then on
 * onTouchEvent moves the view. Both paths share the raw down point, the view's position at down
 * and the dragging flag. Raw screen coordinates are used because the view itself moves during the
 * drag, so its local coordinates would drift. The new position is clamped to the parent's bounds,
 * and a release without dragging counts as a click.
 */
package com.obnelia.study.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Floating entry the user can drag anywhere inside its parent; a tap without dragging is still a
 * click.
 */
public class DraggableLinearLayout extends LinearLayout {
    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DraggableLinearLayout(Context context) {
        this(context, null);
    }

    public DraggableLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // touchSlop is the system's scaled distance in pixels a finger may move before the gesture
        // counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(ev);
                // Returning false lets a child such as a button still receive the down and its own
                // click.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Once this returns true the child gets a cancel and the following events go to
                // onTouchEvent; the state recorded at the intercepted down is kept, because start
                // is not called again.
                return isDrag(ev);
            default:
                return dragging;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start(ev);
                // Taking the down when no child did is needed for the later move and up events to
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isDrag(ev)) {
                    // Example: down at raw (100, 500) with the view at (20, 400), then a move to
                    // raw (160, 520), places the view at (80, 420).
                    moveTo(startX + ev.getRawX() - downRawX, startY + ev.getRawY() - downRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    // Only a release that never passed the slop clicks, so ending a drag does not
                    // also trigger the click listener.
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean performClick() {
        // Kept so that calling performClick from onTouchEvent runs click listeners and the
        // accessibility click event.
        return super.performClick();
    }

    private void start(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        startX = getX();
        startY = getY();
        dragging = false;
    }

    private boolean isDrag(MotionEvent ev) {
        if (!dragging && (Math.abs(ev.getRawX() - downRawX) > touchSlop || Math.abs(ev.getRawY() - downRawY) > touchSlop)) {
            dragging = true;
        }
        return dragging;
    }

    private void moveTo(float x, float y) {
        View parent = (View) getParent();
        if (parent != null) {
            // Example: in a parent 1080 wide, a view 200 wide stays within x 0..880; if the view
            // is wider than the parent, the upper bound is negative and max pins x to 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
