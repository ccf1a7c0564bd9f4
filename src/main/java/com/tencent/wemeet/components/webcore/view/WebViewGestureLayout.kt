/*
 * Watches every touch on its way to the child views. Vertical moves beyond a 30dp threshold tell
 * wbUiHandler to show or hide the bottom bar. A rightward drag that starts near the left edge is
 * handed to a ViewDragHelper, which slides the child view. onInterceptTouchEvent runs vertical
 * tracking on every event and then decides whether to take over; after it does, onTouchEvent feeds
 * events to the helper. DragCallback turns the child's left offset into slideProgress, finishes
 * the page at full width, and on release settles the child either to its own width or back to 0.
 * computeScroll drives that settle animation frame by frame.
 */
package com.tencent.wemeet.components.webcore.view

import android.annotation.SuppressLint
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
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 手势解析,上下拉分发手势用来唤出底部栏，左右滑分发手势关闭页面
 */
class WebViewGestureLayout constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
    拖拽方向，与y坐标系保持一致
     */
    private object DragDirection {
        //向下
        const val DOWN = 2

        //向上
        const val UP = 1

        //无方向
        const val NONE = 0
    }

    /**
     *  滑动方向，与x坐标系保持一致
     */
    private object SwipeDirection {
        //向左
        const val LEFT = 1

        //向右
        const val RIGHT = 2

        //无方向
        const val NONE = 0
    }

    companion object

    /**
     * lastY is the latest Y seen. previousY is the point where the current direction began, and
     * distance is measured from it.
     */
    private var lastY = 0f
    private var previousY = 0f
    private var dragDirection = DragDirection.NONE
    private var swipeDirection = SwipeDirection.NONE
    /**
     * startX is the X of the first MOVE in an edge swipe. Horizontal travel is measured from here.
     */
    private var startX = 0f

    // 是否处于边缘滑动中
    private var edgeSwipeActive = false

    // 业务交互类实现
    internal var wbUiHandler: WebUiHandler? = null

    // 页面滑动偏移比例
    private var slideProgress = 0f

    /**
     * Created with this layout as the parent, so the helper can capture only direct children.
     */
    private var dragHelper: ViewDragHelper? =
        ViewDragHelper.create(this, DragCallback())

    // 边缘滑动范围区域
    private val edgeWidth = DensityUtil.dpToPx(30f)

    // 上下拉滑动距离
    private val touchSlop = DensityUtil.dpToPx(30f)

    // 拦截父view滑动
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A null event falls back to FrameLayout's default interception.
        if (ev == null) {
            return super.onInterceptTouchEvent(ev)
        }
        // Tracking runs before the intercept decision and never affects the return value, so the
        // bottom bar reacts even to gestures the children consume.
        trackVerticalMove(ev)
        return shouldInterceptSwipe(ev)
    }

    private fun trackVerticalMove(event: MotionEvent) {
        when {
            event.action == MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                previousY = event.y
            }
            event.action == MotionEvent.ACTION_MOVE -> {
                // The first MOVE picks a direction from the sign of the Y change, and a zero
                // change counts as UP.
                if (dragDirection == DragDirection.NONE) {
                    dragDirection =
                        if (event.y - lastY > 0) DragDirection.DOWN else DragDirection.UP
                }
                // On a reversal, previousY moves to the turning point. For example, if the finger
                // goes from 100 to 200 and back to 190, previousY becomes 200, and the bar hides
                // only once Y drops more than touchSlop below 200.
                if ((dragDirection == DragDirection.DOWN && event.y < lastY) || (dragDirection == DragDirection.UP && event.y > lastY)) {
                    previousY = lastY
                }
                lastY = event.y
                dragDirection = if (event.y - previousY > 0) {
                    DragDirection.DOWN
                } else {
                    DragDirection.UP
                }
                // The handler is called on every MOVE past the threshold, not once per gesture.
                if (abs(lastY - previousY) > touchSlop) {
                    when (dragDirection) {
                        DragDirection.UP -> { // 隐藏navigationBar
                            wbUiHandler?.onDragStateChanged(false)
                            swipeDirection = SwipeDirection.LEFT
                        }
                        DragDirection.DOWN -> { // 展示navigationBar
                            wbUiHandler?.onDragStateChanged(true)
                            swipeDirection = SwipeDirection.RIGHT
                        }
                    }
                }
            }
        }
    }

    // 判断是否拦截左右滑动关闭页面手势
    private fun shouldInterceptSwipe(event: MotionEvent): Boolean {
        // The edge swipe is decided on the first MOVE. X must be inside edgeWidth and Y below the
        // top quarter; with a height of 2000, Y must exceed 500.
        if (event.action == MotionEvent.ACTION_MOVE && !edgeSwipeActive) {
            edgeSwipeActive = event.x < edgeWidth && event.y > height / 4f
            startX = event.x
        }

        // x轴位移距离超过5才开始处理
        val move = event.x - startX > 5

        // DOWN is always forwarded, so the helper has seen the gesture start before any capture.
        if (edgeSwipeActive || event.action == MotionEvent.ACTION_DOWN) {
            dragHelper?.shouldInterceptTouchEvent(event)
        }

        // Resetting on DOWN as well clears any edge state left over from an earlier gesture.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_DOWN) {
            edgeSwipeActive = false
            startX = 0f
        }

        return move && edgeSwipeActive
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While an edge swipe is active, every event goes to the helper and is reported as
        // consumed. An IllegalArgumentException from the helper is logged, and the event is still
        // consumed.
        return if (edgeSwipeActive) {
            try {
                event?.let { dragHelper?.processTouchEvent(it) }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
            }

            true
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun computeScroll() {
        // continueSettling advances the settle by one frame. Posting another invalidation keeps
        // computeScroll running until it returns false.
        if (dragHelper?.continueSettling(true) == true) {
            // 持续刷新界面
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    inner class DragCallback : ViewDragHelper.Callback() {
        override fun getViewHorizontalDragRange(child: View): Int {
            // Any value above zero lets the helper accept horizontal drags in its slop check.
            // Actual movement is bounded by clampViewPositionHorizontal.
            return 1
        }

        // 是否拦截区域内滑动事件，true 拦截，false 不拦截
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // A null handler refuses capture.
            return wbUiHandler?.canDragClose() ?: false
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // Keeps left within 0 to width. With a width of 1080, -20 becomes 0 and 1200 becomes
            // 1080.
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
            // A left of 540 on a width of 1080 gives a slideProgress of 0.5.
            slideProgress = left.toFloat() / width
            // 页面滑动到最右侧，关闭页面
            if (slideProgress >= 1.0f) {
                wbUiHandler?.finishActivity()
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A slideProgress of exactly 0.5 settles back to 0. Settling to the child's width
            // drives slideProgress to 1 through onViewPositionChanged, which then finishes the
            // page.
            if (slideProgress > 0.5f) {
                dragHelper?.settleCapturedViewAt(releasedChild.width, 0)
            } else {
                dragHelper?.settleCapturedViewAt(0, 0)
            }
            // Invalidating starts the computeScroll loop that animates the settle.
            invalidate()
        }
    }
}
