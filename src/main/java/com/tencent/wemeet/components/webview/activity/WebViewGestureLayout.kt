/*
 * Lets the user drag the child to the right from near the left edge to close the screen, and
 * reports vertical swipe direction to wbUiHandler. Each intercepted event first updates the
 * vertical tracking, and then the edge test decides whether to intercept. While edge dragging,
 * ViewDragHelper clamps the child, tracks slideOffset and closes at full width. On release,
 * computeScroll animates the settle.
 */
package com.tencent.wemeet.components.webview.activity

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.math.max
import kotlin.math.min

class WebViewGestureLayout constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {
    private var startX = 0F
    private var currentY = 0F   //屏幕移动过程中的点
    private var lastY = 0F      //屏幕按下或滑动方向反转时的点
    private var direction = 0   //0：初态,1:向上滑动,2:向下滑动
    private var dragState = 0 //拖动状态 0：没有定论 1：判定向上拖动 2:判定向下拖动
    private var edgeDragging = false
    /**
     * Both thresholds come from passing 30 through DensityUtil.dpToPx.
     */
    private val edgeThreshold = DensityUtil.dpToPx(30F)
    private val minDragDistance = DensityUtil.dpToPx(30f)
    private var dragHelper: ViewDragHelper? = ViewDragHelper.create(this, DragCallback())
    private var slideOffset = 0f

    internal var wbUiHandler: WbUiHandler? = null

    inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return wbUiHandler?.canSwipeBack() ?: false
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return min(width, max(left, 0))
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            super.onViewPositionChanged(changedView, left, top, dx, dy)
            // This is the fraction of the width the child has moved, from 0 to 1 after clamping.
            // Reaching 1 closes the screen without animation.
            slideOffset = left.toFloat() / width.toFloat()
            if (slideOffset >= 1.0F) {
                wbUiHandler?.closeWithoutAnimation()
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Past halfway, the child settles at its full width, which drives slideOffset to 1 and
            // closes the screen. For example, width 1080 released at left 600 gives 0.56.
            if (slideOffset > 0.5F) {
                dragHelper?.settleCapturedViewAt(releasedChild.width, 0)
            } else {
                dragHelper?.settleCapturedViewAt(0, 0)
            }
            invalidate()
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            // A positive range makes ViewDragHelper treat horizontal movement as a drag of this
            // child.
            return 1
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return ev?.let { event ->
            trackVerticalMove(event)
            shouldInterceptDrag(event)
        } ?: super.onInterceptTouchEvent(ev)
    }

    private fun trackVerticalMove(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            currentY = event.y
            lastY = event.y
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            if (direction == 0) {
                direction = if (event.y - currentY > 0) {
                    2
                } else {
                    /* 向上 */1
                }
            }
            // A turn against the current direction makes the turn point the new anchor. For
            // example, after moving down to 200, a move back to 180 sets lastY to 200 and
            // direction to up.
            if (direction == 2 && event.y < currentY || direction == 1 && event.y > currentY) {
                lastY = currentY
            }
            currentY = event.y
            direction = if (event.y - lastY > 0) 2 else 1
            // Beyond minDragDistance from the anchor, the direction is reported on this move event
            // and on every later one.
            if (Math.abs(currentY - lastY) > minDragDistance) {
                when (direction) {
                    1 -> {//向上
                        wbUiHandler?.onSwipeChanged(false)
                        dragState = 1
                    }
                    2 -> {//向下
                        wbUiHandler?.onSwipeChanged(true)
                        dragState = 2
                    }
                }
                return
            }
        }
    }

    private fun shouldInterceptDrag(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE && !edgeDragging) {
            // This is checked on each move until it holds, and startX follows the finger until
            // then. Only the lower three quarters of the height count.
            edgeDragging = event.x < edgeThreshold && event.y > height / 4f
            startX = event.x
        }
        // Interception needs more than 5 px of rightward travel from the point where the edge drag
        // began. For example, a start of 40 followed by 46 intercepts.
        val moved = event.x - startX > 5F
        if (edgeDragging) {
            dragHelper?.shouldInterceptTouchEvent(event)
        }
        // The reset happens after moved is computed, so down, up and cancel always return false.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_DOWN) {
            edgeDragging = false
            startX = 0F
        }
        return moved && edgeDragging
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While edge dragging, every event is consumed. An IllegalArgumentException thrown by the
        // helper is logged and dropped.
        if (edgeDragging) {
            event?.also {
                try {
                    dragHelper?.processTouchEvent(it)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
                }
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun computeScroll() {
        // Keeps posting animation frames while the settle started in onViewReleased is still
        // moving.
        if (dragHelper?.continueSettling(true) == true) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    companion object
}
