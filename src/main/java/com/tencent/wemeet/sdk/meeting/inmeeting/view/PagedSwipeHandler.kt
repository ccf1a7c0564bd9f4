/*
 * Drives a horizontal pager inside a ViewGroup, with two pages when the secondary view is visible
 * and one otherwise. The host forwards layout, computeScroll and touch events here, and subclasses
 * supply views, scroll position and callbacks through the abstract hooks. Touch handling decides
 * when a horizontal drag starts; on release it picks a target page and animates there with the
 * Scroller. computeScroll applies each animation step and, once the animation finishes, records
 * the page reached. pageCount, pendingPageIndex, isDragging and isSettled carry state between
 * these calls.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import androidx.core.view.ViewCompat
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.math.abs

/**
 * 两页横滑处理器：副视图可见时为两页，否则为单页。
 */
abstract class PagedSwipeHandler(ctx: Context) {

    // ==================== 状态字段 ====================

    private val scroller = Scroller(ctx)
    private val touchSlop = ViewConfiguration.get(ctx).scaledTouchSlop
    /**
     * Obtained lazily and recycled on every up, pointer-up or cancel, so it is null between
     * gestures.
     */
    private var velocityTracker: VelocityTracker? = null

    private var downX = 0f
    private var downXInt = 0
    private var downPageOffset = 0
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    private var isDragging = false
    /**
     * False from the start of a smooth scroll until computeScroll records the page reached, which
     * makes settling happen once per animation.
     */
    private var isSettled = false
    private var pageCount = 1
    /**
     * -1 means no page has been recorded, which getCurrentPageIndex reads as the last page. It is
     * cleared again whenever the pager collapses to one page.
     */
    private var pendingPageIndex = -1

    // ==================== 子类钩子（抽象） ====================

    protected abstract fun getSecondaryView(): View?
    protected abstract fun getPagedView(): View?
    protected abstract fun getScrollOffset(): Int
    protected abstract fun setScrollX(value: Int)
    protected abstract fun getPageSize(): Int
    protected abstract fun getDensityScale(): Float
    protected abstract fun onDragStart()
    protected abstract fun onScrollStep()
    protected abstract fun canScrollBeyond(dx: Int): Boolean
    open fun onFirstPageEntered() {}
    open fun onFirstPageLeft() {}

    // ==================== 页面状态 ====================

    private fun isMultiPage() = pageCount > 1

    /**
     * With two pages and nothing recorded this yields 1, so the pager starts on the last page.
     * With one page it yields 0.
     */
    private fun getCurrentPageIndex(): Int =
        if (pendingPageIndex == -1) pageCount - 1 else pendingPageIndex

    private fun resetPendingPage() {
        pendingPageIndex = -1
    }

    /**
     * 更新当前页码；若翻页跨越首页边界，通知子类。
     */
    private fun updatePageIndex(index: Int) {
        // The old index is read before pendingPageIndex is overwritten. Callbacks fire only on a
        // real change: leaving 0 fires onFirstPageLeft, and arriving at 0 fires
        // onFirstPageEntered.
        val oldPageIndex = getCurrentPageIndex()
        if (oldPageIndex == index) return
        if (oldPageIndex == 0) {
            // 离开第一页
            onFirstPageLeft()
        } else if (index == 0) {
            // 回到第一页
            onFirstPageEntered()
        }
        pendingPageIndex = index
    }

    private fun updatePageCount() {
        // A null secondary view, or any visibility other than VISIBLE, gives one page.
        pageCount = if (getSecondaryView()?.visibility == View.VISIBLE) 2 else 1
    }

    // ==================== 公开接口（供 View 代理） ====================

    val scrollRange: Int get() = getPageSize() * pageCount

    fun scrollToLastPage() = smoothScrollToPage(pageCount - 1)

    fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            setScrollX(scroller.currX)
            onScrollStep()
        }
        // Skipped while dragging. isSettled is set below, so this runs once per animation.
        if (scroller.isFinished && !isDragging && !isSettled) {
            val pageSize = getPageSize()
            if (pageSize != 0) {
                // Integer division picks the page: with pageSize 1080, offset 1080 gives page 1
                // and offset 540 gives page 0. The zero check avoids dividing before the view has
                // a size.
                updatePageIndex(getScrollOffset() / pageSize)
            }
            isSettled = true
        }
    }

    fun layoutChildren(parent: ViewGroup) {
        updatePageCount()
        if (!isMultiPage()) {
            // If the pager collapses while page 0 is recorded and the last scroll has not settled,
            // onFirstPageLeft is sent here. isSettled is set so computeScroll does not settle that
            // scroll again.
            if (!isSettled && pendingPageIndex == 0) {
                // 滚动未结算且记录页为首页时，补发离开首页回调
                isSettled = true
                onFirstPageLeft()
            }

            // 变为单页：把 scroller 状态清空，再把 scrollX 对齐到当前页。
            scroller.abortAnimation()
            // With the recorded page cleared, the current index becomes pageCount - 1 = 0, so the
            // snap puts scrollX at 0.
            resetPendingPage()
            snapToCurrentPage()
            return
        }

        val secondary = getSecondaryView()
        val pageSize = getPageSize()
        // offsetLeftAndRight is relative, so this relies on freshly laid-out children. Every child
        // except the secondary moves one page right, leaving the secondary on page 0; with
        // pageSize 1080 the other content starts at 1080.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child != null && child !== secondary) {
                ViewCompat.offsetLeftAndRight(child, pageSize)
            }
        }
        // 分页视图随当前 scrollX 对齐。
        offsetCurrentPage(getScrollOffset())

        // During a drag or a running animation scrollX is left alone, so the snap cannot cut the
        // motion short.
        if (isDragging || !scroller.isFinished) return
        // 未拖拽且滚动已结束时，把 scrollX 对齐到当前页。
        snapToCurrentPage()
    }

    // ==================== 位置 / 滚动辅助 ====================

    /** 把 view 的 left 移到指定位置 */
    private fun offsetChildTo(view: View, targetLeft: Int) {
        val dx = targetLeft - view.left
        if (dx != 0) ViewCompat.offsetLeftAndRight(view, dx)
    }

    /** 把分页视图的 left 移到指定位置 */
    private fun offsetCurrentPage(x: Int) {
        getPagedView()?.let { offsetChildTo(it, x) }
    }

    /**
     * 多页时把分页视图的 left 移到 [x]。
     */
    fun offsetPage(x: Int) {
        if (isMultiPage()) {
            offsetCurrentPage(x)
        }
    }

    /** 直接把 scrollX 设到当前页位置 */
    private fun snapToCurrentPage() = setScrollX(getCurrentPageIndex() * getPageSize())

    private fun smoothScrollToPage(page: Int) {
        val pageSize = getPageSize()
        // The page is clamped to the existing pages. The duration scales at 800 ms per full page:
        // pageSize 1080 and dx -540 give 400 ms. With pageSize 0 the target is 0 and the duration
        // is 1 ms.
        val targetX = page.coerceIn(0, pageCount - 1) * pageSize
        val startX = getScrollOffset()
        val dx = targetX - startX
        val duration = if (pageSize > 0) 800 * abs(dx) / pageSize else 1
        scroller.startScroll(startX, 0, dx, 0, duration)
        // Clearing isSettled lets computeScroll record the page once this animation ends.
        onScrollStep()
        isSettled = false
    }

    // ==================== Touch 流程 ====================

    private fun obtainVelocityTracker(): VelocityTracker =
        velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }

    private fun recycleVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    private fun onTouchDown(ev: MotionEvent, trackVelocity: Boolean = false) {
        downX = ev.getX()
        downPageOffset = getScrollOffset()
        downXInt = ev.getX().toInt()
        activePointerId = ev.getPointerId(ev.getActionIndex())
        // While an animation is still running, the down position and pointer are recorded but the
        // event is not added to the velocity tracker.
        if (!scroller.isFinished) return
        if (trackVelocity) obtainVelocityTracker().addMovement(ev)
    }

    /**
     * 判断是否本次手势应当抢占横滑。
     * @param dx   水平滑动量（像素）
     * @param checkPagerBoundary 为 true 时，在最后一页由 canScrollBeyond 决定是否拦截。
     */
    private fun shouldInterceptMove(dx: Int, checkPagerBoundary: Boolean): Boolean {
        val pageIdx = getCurrentPageIndex()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "pageIdx = $pageIdx", null, "unknown_file", "unknown_method", 0)
        // dx is travel since the down event and is negative for a leftward move. On page 0 only a
        // leftward move starts a drag. On the last page with checkPagerBoundary set, a false
        // result from canScrollBeyond(-dx) leaves the move to the children; otherwise only a
        // rightward move starts a drag.
        return when (pageIdx) {
            // 第一页：仅左滑时拦截
            0 -> dx < 0
            pageCount - 1 -> when {
                checkPagerBoundary && !canScrollBeyond(-dx) -> {
                    // 无法继续滚动，不拦截，继续向下传递事件
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "not intercept", null, "unknown_file", "unknown_method", 0)
                    false
                }
                // 最后一页：仅右滑时拦截
                else -> dx > 0
            }
            // 其他页无限制
            else -> true
        }
    }

    private fun onTouchMove(ev: MotionEvent, trackVelocity: Boolean = false, checkPagerBoundary: Boolean = false) {
        // Moves are ignored until a down event has set the active pointer, and also when that
        // pointer is absent from this event.
        if (activePointerId == MotionEvent.INVALID_POINTER_ID) return
        val pointerIndex = ev.findPointerIndex(activePointerId)
        if (pointerIndex < 0) return
        val dx = ev.getX(pointerIndex) - downX
        // A drag starts only after travel exceeds the system touch slop and the page rules allow
        // it. Because isDragging guards this, onDragStart is called once per gesture.
        if (!isDragging && abs(dx) > touchSlop && shouldInterceptMove(dx.toInt(), checkPagerBoundary)) {
            isDragging = true
            onDragStart()
        }
        if (isDragging && trackVelocity) obtainVelocityTracker().addMovement(ev)
    }

    private fun onTouchUp(ev: MotionEvent, force: Boolean = false) {
        // The target page is computed before activePointerId is cleared below, because
        // computeVelocityX needs the pointer.
        if (isDragging && (force || activePointerId == ev.getPointerId(ev.getActionIndex()))) {
            smoothScrollToPage(computeTargetPage(ev))
        }
        // Gesture state is reset on every up, pointer-up or cancel, whether or not a settle ran.
        isDragging = false
        activePointerId = MotionEvent.INVALID_POINTER_ID
        recycleVelocityTracker()
    }

    private fun computeVelocityX(): Int {
        val tracker = velocityTracker ?: return 0
        if (activePointerId == MotionEvent.INVALID_POINTER_ID) return 0
        // A unit of 1000 gives pixels per second; positive values mean rightward motion.
        tracker.computeCurrentVelocity(1000)
        return tracker.getXVelocity(activePointerId).toInt()
    }

    /**
     * 根据抬手时相对按下点的水平位移和速度计算目标页。
     */
    private fun computeTargetPage(ev: MotionEvent): Int {
        val currentPage = getCurrentPageIndex()
        val pageSize = getPageSize()
        if (pageSize == 0) return currentPage

        // Travel uses ev.x, which is the first pointer's x, measured from the down point.
        val pageTravel = ev.x.toInt() - downXInt
        val velocityX = computeVelocityX()
        val slideFraction = SLIDE_FRACTION * pageSize

        // A leftward fling on page 0 needs only a short move. At density scale 3 the threshold is
        // 25 × 3 = 75 px, so 100 px of travel goes to page 1.
        if (velocityX < 0 && currentPage == 0) {
            val scaled = SLIDE_THRESHOLD_DP * getDensityScale()
            if (abs(pageTravel) > scaled) return 1
        }
        // Otherwise, travel beyond half a page turns the page, and velocity picks the direction.
        // With pageSize 1080 and travel 600, velocity +900 gives page 0, while velocity 0 gives
        // page 1. Shorter travel stays on the current page.
        if (abs(pageTravel) > slideFraction) {
            return if (velocityX > 0) 0 else 1
        }
        return currentPage
    }

    // ==================== Intercept / Touch 总入口 ====================

    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isMultiPage()) return false
        when (ev.getActionMasked()) {
            MotionEvent.ACTION_DOWN -> onTouchDown(ev, trackVelocity = true)
            MotionEvent.ACTION_MOVE -> {
                // Once dragging, every further move is claimed.
                if (isDragging) return true
                onTouchMove(ev, trackVelocity = true, checkPagerBoundary = true)
            }
            MotionEvent.ACTION_UP -> onTouchUp(ev, force = false)
            MotionEvent.ACTION_POINTER_UP -> onTouchUp(ev, force = false)
            MotionEvent.ACTION_CANCEL -> onTouchUp(ev, force = true)
        }
        return isDragging
    }

    fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isMultiPage()) return false
        // Every event is added to the tracker here, which is why the onTouchDown and onTouchMove
        // calls below skip their own tracking.
        obtainVelocityTracker().addMovement(ev)
        when (ev.getActionMasked()) {
            MotionEvent.ACTION_DOWN -> onTouchDown(ev)
            MotionEvent.ACTION_MOVE -> {
                // Unlike the intercept path, this path never consults canScrollBeyond.
                onTouchMove(ev)
                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_UP,
            -> onTouchUp(ev)
            MotionEvent.ACTION_CANCEL -> {
                onTouchUp(ev, force = true)
                return true
            }
        }
        return true
    }

    // ==================== Companion ====================

    companion object {
        /** 抬手时位移超过 pageSize 的该比例则翻页。 */
        private const val SLIDE_FRACTION = 0.5f
        /** 在第一页向左甩动且位移超过该 dp 值时翻到第二页。 */
        private const val SLIDE_THRESHOLD_DP = 25
    }
}
