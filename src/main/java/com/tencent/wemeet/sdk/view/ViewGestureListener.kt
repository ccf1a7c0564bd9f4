/*
 * Wraps another SimpleOnGestureListener so it can be given to a GestureDetector in its place, with
 * the view's enabled state checked on each callback. While the view is disabled, callbacks that
 * return Boolean report false, telling the detector the event was not consumed, and the void
 * callbacks do nothing.
 */
package com.tencent.wemeet.sdk.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Gesture listener of one view: passes every gesture on to [listener] while the view is enabled,
 * and none while it is disabled.
 */
class ViewGestureListener(
    private val view: View,
    private val listener: GestureDetector.SimpleOnGestureListener
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * isEnabled is read on every call, so enabling or disabling the view mid-gesture takes effect
     * from the next callback. Because && short-circuits, the wrapped listener never runs while the
     * view is disabled.
     */
    override fun onDown(e: MotionEvent): Boolean = view.isEnabled && listener.onDown(e)

    override fun onShowPress(e: MotionEvent) {
        if (view.isEnabled) listener.onShowPress(e)
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean = view.isEnabled && listener.onSingleTapUp(e)

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean =
        view.isEnabled && listener.onScroll(e1, e2, distanceX, distanceY)

    override fun onLongPress(e: MotionEvent) {
        if (view.isEnabled) listener.onLongPress(e)
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
        view.isEnabled && listener.onFling(e1, e2, velocityX, velocityY)

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = view.isEnabled && listener.onSingleTapConfirmed(e)

    override fun onDoubleTap(e: MotionEvent): Boolean = view.isEnabled && listener.onDoubleTap(e)

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = view.isEnabled && listener.onDoubleTapEvent(e)
}
