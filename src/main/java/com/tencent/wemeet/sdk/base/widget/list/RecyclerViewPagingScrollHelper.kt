/*
 * Snaps a RecyclerView to pages as wide as the view by tracking the horizontal scroll offset and
 * animating scrollBy to a page boundary. The touch listener records startX when a gesture begins
 * and onScrolled adds every dx to offsetX. When scrolling goes idle, or RecyclerView reports a
 * fling, PagingFlingListener picks a page one step from startX's page and runs a 300 ms
 * ValueAnimator toward it; the animator's end callback reports the page and resets startX. The
 * layout manager must be a PagingGridLayoutManager, and release() stops all of this.
 */
package com.tencent.wemeet.sdk.base.widget.list

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * 分页滚动工具类
 */
class RecyclerViewPagingScrollHelper(private val recyclerView: RecyclerView) :
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Only compared with NULL; any other value enables paging, and scrolling is always applied on
     * the x axis.
     */
    private var orientation: ORIENTATION = ORIENTATION.HORIZONTAL // 方向
    private var startX = 0 // 按下时的X
    /**
     * Grows with dx in onScrolled, including scrolls made by the animator, and is reset from the
     * layout manager on every global layout.
     */
    private var offsetX = 0 // scroll方向的累计偏移量
    /**
     * Holds the view width captured at animation start; updateScrollOffset cancels the animation
     * if the width later differs.
     */
    private var downOffsetX = 0 // 动画开始时的宽度，用于检测旋转
    private var lastOrientation = 0 // 上一个方向
    private var animator: ValueAnimator? = null // 动画
    private var pageListener: OnPageScrollListener? = null // 分页监听
    /**
     * Recomputed on each onScrolled as offsetX divided by width.
     */
    private var currentPage = 0 // 当前页
    private var touchIdle = true // 手势闲置
    private var detached = false // 销毁

    /**
     * 分页滚动
     */
    private val scrollListener = PagingScrollListener()

    /**
     * 分页滚动手势
     */
    private val flingListener = PagingFlingListener()

    /**
     * 触摸监听
     */
    private val touchListener = PagingTouchListener()

    /**
     * Replaces any existing fling and touch listener on the view, so those cannot be used
     * alongside this helper.
     */
    init {
        recyclerView.onFlingListener = flingListener
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.setOnTouchListener(touchListener)
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(this)
        refreshOrientation()
    }

    private fun computeOffsetPage(): Int {
        // Zero size returns page 0 instead of dividing by zero; integer division truncates, so
        // offsetX 1500 with width 1080 gives page 1.
        return if (recyclerView.height != 0 && recyclerView.width != 0) {
            offsetX / recyclerView.width
        } else {
            0
        }
    }

    private fun computeStartPage(): Int {
        // Same rule applied to startX, the offset where the current gesture or animation began.
        return if (recyclerView.height != 0 && recyclerView.width != 0) {
            startX / recyclerView.width
        } else {
            0
        }
    }

    fun setPageListener(listener: OnPageScrollListener) {
        pageListener = listener
    }

    private fun refreshOrientation() {
        recyclerView.layoutManager?.apply {
            orientation = if (canScrollVertically()) ORIENTATION.VERTICAL
            else if (canScrollHorizontally()) ORIENTATION.HORIZONTAL
            else ORIENTATION.NULL
            animator?.cancel()         // 停止动画
            // The cast throws if the layout manager is of another type; currentPage is clamped
            // down to pageCount.
            if (currentPage > (this as PagingGridLayoutManager).pageCount) {
                this@RecyclerViewPagingScrollHelper.currentPage = pageCount             // 重新确定位置
            }
            // Width can still be 0 before the first layout, which leaves startX at 0.
            startX = this@RecyclerViewPagingScrollHelper.currentPage * recyclerView.width
        }
    }

    /**
     * position is used as a page index and multiplied by the view width.
     */
    fun scrollToPosition(position: Int) {
        if (animator == null) {
            // With no animator yet, startX is set to the requested page and a zero-velocity fling
            // snaps to it and creates the animator.
            startX = recyclerView.width * position
            flingListener.onFling(0, 0)
        } else {
            val startX = offsetX
            val endX = recyclerView.width * position
            if (startX != endX) {
                // Set before start so the end callback reports this page.
                flingListener.pageHolder.element = position
                animator!!.setIntValues(startX, endX)
                animator!!.start()
            }
        }
    }

    fun scrollToCurrentPage() {
        // Jumps without animation by the gap to the page boundary; currentPage 2, width 1000,
        // offsetX 2300 gives scrollBy(-300).
        recyclerView.scrollBy(currentPage * recyclerView.width - offsetX, 0)
    }

    fun scrollToPage(page: Int) {
        recyclerView.scrollBy(page * recyclerView.width - offsetX, 0)
    }

    override fun onGlobalLayout() {
        val orientation: Int = recyclerView.resources.configuration.orientation
        if (lastOrientation != orientation) {
            lastOrientation = orientation
        }
        // Resyncs the accumulated offset with the layout manager's own value, so later page maths
        // use the laid-out position.
        offsetX = (recyclerView.layoutManager as PagingGridLayoutManager?)?.scrollOffsetX ?: 0
    }

    fun release() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "recyclerView = $recyclerView", null, "unknown_file", "unknown_method", 0)
        recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        recyclerView.onFlingListener = null
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.setOnTouchListener(null)
        animator?.cancel()
        // After this, onFling and animation frames return early, so a pending animator no longer
        // scrolls the view.
        detached = true
    }

    inner class PagingTouchListener : View.OnTouchListener {

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // The first event after idle starts a gesture and fixes startX; later move events
            // leave it alone until up or cancel.
            if (touchIdle) {
                touchIdle = false
                startX = offsetX
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "freq_scroll down mOffsetX=$offsetX $recyclerView",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
            }
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "freq_scroll up mOffsetX=$offsetX $recyclerView",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                touchIdle = true
            }
            // Returning false lets RecyclerView still handle the touch itself.
            return false
        }

    }

    /**
     * 滚动监听
     */
    inner class PagingScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && orientation != ORIENTATION.NULL) {
                pageListener?.onScrollIdle()
                // A drag beyond half a width counts as a fling in its direction, otherwise 0 snaps
                // back: width 1000, startX 0, offsetX 600 gives 1000 and page 1, while offsetX 400
                // gives 0 and page 0.
                val vX =
                    if (abs(offsetX - startX) > recyclerView.width / 2) ((offsetX - startX).let {
                        if (it < 0) -1000
                        else 1000
                    }) else 0
                LoggerHolder.log(
                    LogTag.LEVEL_INFO,
                    LogTag.DEFAULT.name,
                    "freq_scroll onScrollStateChanged mOffsetX=$offsetX mStartX=$startX vX=$vX ${this@RecyclerViewPagingScrollHelper.recyclerView}",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                flingListener.onFling(vX, 0)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            offsetX += dx
            currentPage = computeOffsetPage()
        }
    }

    /**
     * 滑行监听
     */
    inner class PagingFlingListener : RecyclerView.OnFlingListener() {

        val pageHolder = Ref.IntRef()

        /**
         * Returning true consumes the fling so RecyclerView does no free fling; only the sign of
         * velocityX matters, so the target is at most one page from startX's page.
         */
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            if (orientation == ORIENTATION.NULL) {
                return false
            }
            if (detached) {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT,
                    LogTag.DEFAULT.name,
                    "already detached: attachedToWindow = ${recyclerView.isAttachedToWindow}, view = $recyclerView",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                return false
            }

            // The animation-end listener is attached only when the animator is first created and
            // reads the page from pageHolder, set below only when an animation starts.
            var newPage = computeStartPage()
            if (velocityX < 0) {
                newPage--
            } else if (velocityX > 0) {
                newPage++
            }
            // Only the lower bound is clamped here.
            if (newPage < 0) newPage = 0
            LoggerHolder.log(
                LogTag.LEVEL_INFO,
                LogTag.DEFAULT.name,
                "freq_scroll onFling ${computeStartPage()} -> ${newPage} mStartX=$startX mOffsetX=$offsetX ${recyclerView.width} $velocityX $recyclerView",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            val startPoint = offsetX
            var endPoint = newPage * recyclerView.width
            if (endPoint < 0) endPoint = 0
            // 相同页面不滑动到下一页
            if (startPoint == endPoint) {
                LoggerHolder.log(
                    LogTag.LEVEL_ERROR,
                    LogTag.DEFAULT.name,
                    "startPoint == endPoint = $startPoint velocityX=$velocityX mAnimator=$animator",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                return true
            }
            // Created lazily once; the listeners are attached only here and reused for later
            // flings.
            if (animator == null) {
                pageHolder.element = newPage
                animator = ValueAnimator.ofInt(startPoint, endPoint).apply {
                    duration = 300L
                    addUpdateListener { updateScrollOffset(this) }
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animator: Animator?) {
                            // Recorded once per run so a rotation or resize mid-animation can be
                            // detected.
                            downOffsetX = recyclerView.width
                        }

                        override fun onAnimationEnd(animator: Animator?) {
                            // Also runs when the animation is cancelled, so the reported page is
                            // whatever pageHolder held then.
                            val page = pageHolder.element
                            pageListener?.onPageSelected(page)
                            recyclerView.stopScroll()
                            // The settled offset becomes the base for the next gesture's page
                            // calculation.
                            startX = offsetX
                            LoggerHolder.log(
                                LogTag.LEVEL_INFO,
                                LogTag.DEFAULT.name,
                                "freq_scroll onAnimationEnd mOffsetX=$offsetX $recyclerView",
                                null,
                                "unknown_file",
                                "unknown_method",
                                0
                            )
                        }
                    })
                    start()
                }
            } else {
                // cancel() fires onAnimationEnd with the old target, which is why pageHolder is
                // updated only afterwards.
                animator!!.cancel()
                pageHolder.element = newPage
                animator!!.setIntValues(startPoint, endPoint)
                animator!!.start()
            }
            return true
        }

        /**
         * 刷新滚动偏移值
         */
        private fun updateScrollOffset(animator: ValueAnimator) {
            if (detached) {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT,
                    LogTag.DEFAULT.name,
                    "already detached: attachedToWindow = ${recyclerView.isAttachedToWindow}, view = $recyclerView",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                return
            }
            // A changed width makes the page boundaries stale, so the animation is stopped rather
            // than scrolling to a wrong offset.
            if (downOffsetX != recyclerView.width) {
                LoggerHolder.log(
                    LogTag.LEVEL_ERROR,
                    LogTag.DEFAULT.name,
                    "activity rotate $downOffsetX ${recyclerView.width}",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                animator.cancel()
                return
            }
            // Scrolls by the gap to the animated value: animatedValue 1200 with offsetX 1100
            // scrolls 100, and onScrolled then adds that 100 back to offsetX.
            val delta = animator.animatedValue as Int - offsetX
            recyclerView.scrollBy(delta, 0)
        }
    }

    /**
     * 滚动方向
     */
    enum class ORIENTATION {
        HORIZONTAL, // 水平
        VERTICAL,   // 垂直
        /**
         * Set when the layout manager scrolls in neither direction; idle handling and flings then
         * do nothing.
         */
        NULL
    }

    //分页监听
    interface OnPageScrollListener {
        /**
         * Called on every transition to idle while paging is enabled, before the snap starts.
         */
        fun onScrollIdle()
        /**
         * Called from the animator's end callback, including after a cancel.
         */
        fun onPageSelected(page: Int)
    }

    companion object

}
