/*
 * Lets a list row slide left to reveal a menu placed past the content's right edge. Neither child
 * moves; the whole layout's scrollX runs from 0 (closed) to menuWidth (open). A horizontal move
 * past the touch slop makes the layout take the gesture. onTouchEvent then follows the finger by
 * scrolling, and on release the Scroller animates to a settled position, applied frame by frame in
 * computeScroll.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.abs

/**
 * 列表项侧滑菜单：第一个子 View 是内容，第二个子 View（可选）是排在内容右侧的菜单，
 * 向左滑动露出菜单，松手时按滑出的距离展开或收起。
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The Scroller only computes positions over time; computeScroll applies them with scrollTo.
     */
    private val scroller = Scroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var swipeEnabled = true
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    /** 菜单宽度，没有菜单时为 0，此时无法滑动 */
    private val menuWidth: Int
        get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The menu sits just past the right edge of the content and comes into view by scrolling.
        if (childCount > 1) {
            val content = getChildAt(0)
            val menu = getChildAt(1)
            val menuLeft = content.right
            // Only the horizontal position changes, and the top stays where FrameLayout put it.
            // For example, content 300 px wide and a menu 120 px wide puts the menu at 300..420,
            // so a scrollX of 120 shows all of it.
            menu.layout(menuLeft, menu.top, menuLeft + menu.measuredWidth, menu.top + menu.measuredHeight)
        }
    }

    fun setSwipeEnable(enable: Boolean) {
        swipeEnabled = enable
        if (!enable) {
            quickCloseMenu()
        }
    }

    /** 平滑收起菜单 */
    fun closeMenu() {
        smoothScrollTo(0)
    }

    /** 立即收起菜单，不做动画 */
    fun quickCloseMenu() {
        // The animation is aborted first so that a running scroll cannot pull the layout away
        // again after the jump to 0.
        scroller.abortAnimation()
        scrollTo(0, 0)
    }

    private fun smoothScrollTo(x: Int) {
        scroller.abortAnimation()
        // For example, closing from scrollX 80 starts a scroll from 80 with a delta of -80.
        scroller.startScroll(scrollX, 0, x - scrollX, 0)
        invalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            // Frames are requested again until computeScrollOffset reports that the animation has
            // ended.
            postInvalidateOnAnimation()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled || menuWidth == 0) {
            return super.onInterceptTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // A horizontal move past the touch slop takes the gesture from the children.
                if (abs(ev.x - downX) > touchSlop) {
                    dragging = true
                    lastX = ev.x
                    // Once the layout is dragging, the parent (such as a vertical list) is kept
                    // from taking the gesture back.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnabled || menuWidth == 0) {
            return super.onTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger left raises scrollX. For example, scrollX 40, lastX 200 and
                // ev.x 170 give 70, which is then clamped to 0..menuWidth.
                val target = (scrollX + (lastX - ev.x).toInt()).coerceIn(0, menuWidth)
                scrollTo(target, 0)
                lastX = ev.x
                dragging = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // More than half of the menu shown opens it fully; less closes it.
                smoothScrollTo(if (scrollX > menuWidth / 2) menuWidth else 0)
                parent?.requestDisallowInterceptTouchEvent(false)
                // A touch that never moved past the slop falls through to FrameLayout's handling,
                // so taps on the row still work.
                val wasDragging = dragging
                dragging = false
                if (!wasDragging) {
                    return super.onTouchEvent(ev)
                }
            }
        }
        return true
    }
}
