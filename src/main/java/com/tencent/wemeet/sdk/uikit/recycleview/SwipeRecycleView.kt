/*
 * Turns a RecyclerView into a list whose rows can be dragged left to reveal a right-side menu,
 * using each row's own scrollX as the reveal offset. A row opts in by storing its menu width as an
 * Int tag under RIGHT_TAG_MENU_WIDTH; a closed row without that tag cannot be dragged open.
 * onInterceptTouchEvent records the down point, finds any row already swiped open and decides
 * whether to take the gesture. After that, onTouchEvent drags the row, and settleSwipe picks open
 * or closed from velocity and offset. openItem and closeItem start the shared Scroller and post
 * messages to a main-looper Handler, whose handleMessage steps the animation and reports the end
 * to RightIconMenuListener.
 */
package com.tencent.wemeet.sdk.uikit.recycleview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持列表项侧滑展开右侧菜单的 RecyclerView
 */
abstract class SwipeRecycleView : RecyclerView, Handler.Callback {
    /**
     * Message codes for the handler: MSG_OPEN and MSG_CLOSE each drive one animation step, while
     * MSG_TIMEOUT only forwards to onSwipeTimeout.
     */
    companion object {
        private const val MSG_OPEN = 0
        private const val MSG_CLOSE = 1
        private const val MSG_TIMEOUT = 2

        /** 列表项上保存右侧菜单宽度的 tag key */
        private const val RIGHT_TAG_MENU_WIDTH = -3
    }

    /**
     * Ease-out curve f(t) = (t - 1)^5 + 1, fast at the start and slow at the end; at t = 0.5 it
     * already returns about 0.97.
     */
    class EaseOutQuintInterpolator : Interpolator {
        override fun getInterpolation(t: Float): Float {
            return (Math.pow(t - 1.0, 5.0) + 1.0).toFloat()
        }
    }

    /**
     * 侧滑列表的状态回调。
     */
    interface SwipeListListener {
        /**
         * 向左滑动列表项时的回调
         */
        fun onSwipeTimeout()

        /**
         * 拖拽状态改变时回调
         *
         * @param isDragging 是否正在拖动
         */
        fun onDragStateChanged(isDragging: Boolean)

        /**
         * 侧滑的子条目改变时的回调
         */
        fun onSwipeViewChanged(view: View?)
    }

    /**
     * 侧滑的子条目右侧按钮时的回调
     */
    interface RightIconMenuListener {
        /**
         * 打开
         */
        fun onMenuOpened(view: View?)

        /**
         * 关闭
         */
        fun onMenuClosed(view: View?)
    }

    /**
     * Shared by the open and close animations, so only one row animates at a time; that row is
     * tracked in scrollingView.
     */
    private val scroller: Scroller

    private val touchSlop: Int
    /**
     * Four times the system minimum, so only a clear flick overrides the position-based choice in
     * settleSwipe.
     */
    private val minFlingVelocity: Int
    private var velocityTracker: VelocityTracker? = null

    /**
     * Touch coordinates in whole pixels, reset to -1 between gestures.
     */
    private var downX = -1
    private var lastX = -1
    private var downY = -1
    private var lastY = -1

    /**
     * 0 while undecided, 1 for a horizontal swipe, 2 for any other direction; reset on each down.
     */
    private var swipeDirection: Byte = 0

    /**
     * Menu width of the row under the latest down point, or 0 when that row has no Int tag; 0
     * blocks dragging a closed row.
     */
    private var rightMenuWidth = 0
    /**
     * Row currently driven by the Scroller; cleared when its animation ends or when pending
     * messages are cleared.
     */
    private var scrollingView: View? = null
    /**
     * Row found already swiped open at the latest down, if any.
     */
    private var pendingView: View? = null
    /**
     * Row under the latest down point; it is kept after the gesture, so the next down checks it
     * first.
     */
    private var touchDownView: View? = null

    private var dragEnabled = false
    /**
     * True when an open row existed at the latest down; selects the branch taken on move and up.
     */
    private var swipeTargetFound = false

    private val handler: Handler

    private var swipeListener: SwipeListListener? = null
    private var rightIconMenuListener: RightIconMenuListener? = null

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        scroller = Scroller(context, EaseOutQuintInterpolator())
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
        minFlingVelocity = 4 * vc.scaledMinimumFlingVelocity
        downX = -1
        lastX = downX
        downY = lastX
        lastY = downY
        // Animation steps arrive through handleMessage on the main thread, because this class is
        // the handler's callback.
        handler = Handler(Looper.getMainLooper(), this)
    }

    /**
     * Adapter positions of the first and last visible rows; the scans map position i to child
     * index i minus the first.
     */
    abstract fun getFirstVisiblePosition(): Int
    abstract fun getLastVisiblePosition(): Int

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        // An adapter that implements SwipeListListener is registered automatically, and
        // setSwipListListener can replace it later.
        if (adapter is SwipeListListener) {
            swipeListener = adapter
        }
    }

    fun setSwipListListener(l: SwipeListListener?) {
        swipeListener = l
    }

    fun setRightIconMenuListener(l: RightIconMenuListener?) {
        rightIconMenuListener = l
    }

    /**
     * 开启拖拽事件
     */
    fun setDragEnable(enable: Boolean) {
        dragEnabled = enable
        // Turning dragging off also animates any open row closed.
        if (!dragEnabled) {
            closeSwipedItem()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With dragging off, touch handling is the plain RecyclerView behaviour.
        if (!dragEnabled) {
            return super.onInterceptTouchEvent(ev)
        }
        var handleDrag = false
        val x = (ev.x + 0.5f).toInt()
        val y = (ev.y + 0.5f).toInt()
        when (ev.action) {
            // On down, record the point, find an open row and read the touched row's menu width.
            // The gesture is intercepted at once when an open row exists and the touch lands on
            // another row or left of its menu, so a tap on the open row's menu buttons still
            // reaches the children.
            MotionEvent.ACTION_DOWN -> {
                swipeDirection = 0
                swipeListener?.onSwipeViewChanged(null)
                //分别记录起始位置
                downX = x
                lastX = x
                downY = y
                lastY = y
                // Check the row touched last time first, then scan the visible rows from bottom to
                // top for one scrolled at least touchSlop.
                pendingView = touchDownView
                swipeTargetFound = isViewSwiped(pendingView)
                if (!swipeTargetFound) { //未找到，遍历所有子View查询
                    val firstVisiblePosition = getFirstVisiblePosition()
                    val lastVisiblePosition = getLastVisiblePosition()
                    for (i in lastVisiblePosition downTo firstVisiblePosition) {
                        val view = getChildAt(i - firstVisiblePosition)
                        swipeTargetFound = isViewSwiped(view)
                        if (swipeTargetFound) {
                            pendingView = view
                            break
                        }
                    }
                }
                // Reset per gesture so that a row without a menu tag leaves the width at 0.
                rightMenuWidth = 0
                touchDownView = null
                //查找按下点View
                val selectedView = findChildViewUnder(downX.toFloat(), downY.toFloat())
                if (selectedView != null) {
                    //通过adapterpositon查找ViewHolder
                    val pos = getChildAdapterPosition(selectedView)
                    // Only rows bound to an adapter position are considered, and the menu width is
                    // read from that row's tag.
                    if (pos >= 0) {
                        touchDownView = findViewHolderForAdapterPosition(pos)?.itemView
                        if (touchDownView != null) {
                            //读取右侧菜单宽度
                            val width = touchDownView?.getTag(RIGHT_TAG_MENU_WIDTH)
                            if (width is Int) {
                                rightMenuWidth = width
                            }
                        }
                    }
                }
                //已滑出的项与按下项不同，或按下点在菜单区域外时拦截
                handleDrag = swipeTargetFound && (touchDownView != pendingView || isOutsideMenuArea(
                        x.toFloat()
                ))
            }
            // Intercept a move only once it resolves as horizontal and leftward from the down
            // point, on a row with a menu; each such move posts MSG_TIMEOUT.
            MotionEvent.ACTION_MOVE -> {
                if (rightMenuWidth > 0) {
                    if (swipeDirection == 0.toByte()) {
                        resolveSwipeDirection(Math.abs(x - downX).toFloat(), Math.abs(y - downY).toFloat())
                    }
                    if (swipeDirection == 1.toByte()) {
                        handleDrag = x < downX
                        if (handleDrag) {
                            handler.sendEmptyMessage(MSG_TIMEOUT)
                        }
                    }
                }
            }
            // Reaching this branch means the gesture was never intercepted, such as a tap on the
            // open row's menu; the open row is then animated closed.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (swipeTargetFound) {
                    closeItem(pendingView)
                }
                downX = -1
                lastX = downX
                downY = lastX
                lastY = downY
            }
            else -> {
            }
        }
        when (ev.action) {
            // A new touch on a list with an open row cancels any running open or close step.
            MotionEvent.ACTION_DOWN -> if (swipeTargetFound) {
                swipeListener?.onDragStateChanged(true)
                clearHandlerMessages()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                swipeListener?.onDragStateChanged(false)
        }
        return if (handleDrag) {
            handleDrag
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!dragEnabled) {
            return super.onTouchEvent(ev)
        }
        trackVelocity(ev)
        val x: Int = (ev.x + 0.5f).toInt()
        val y: Int = (ev.y + 0.5f).toInt()
        var handle = false
        when (ev.action) {
            // Raw action codes are 0 for down, 2 for move, 1 for up and 3 for cancel. A down on a
            // row other than the open one closes the open row.
            0 -> {
                handle = swipeTargetFound && (touchDownView != pendingView || isOutsideMenuArea(
                        x.toFloat()
                ))
                if (swipeTargetFound && pendingView != touchDownView) {
                    closeItem(pendingView)
                }
            }
            // Leaving this block early while the direction is undecided also skips the lastX
            // update. The first horizontal scroll therefore applies the whole distance from the
            // down point, slop included.
            2 -> run move@{
                if (!swipeTargetFound) {
                    // With no open row, only a row with a menu can be dragged, and only after the
                    // direction resolves as horizontal.
                    if (rightMenuWidth != 0) {
                        if (swipeDirection == 0.toByte()) {
                            if (!resolveSwipeDirection(
                                            Math.abs(x - downX).toFloat(), Math.abs(y - downY).toFloat()
                                    )
                            ) {
                                return@move
                            }
                        }
                        if (swipeDirection == 1.toByte()) {
                            handle = true
                            scrollWithTouch(x, touchDownView, rightMenuWidth)
                        }
                    }
                } else {
                    // An open row is dragged only by touching that same row; touches elsewhere are
                    // consumed without moving anything.
                    handle = touchDownView !== pendingView || isOutsideMenuArea(x.toFloat())
                    if (touchDownView == pendingView) {
                        if (swipeDirection == 0.toByte()) {
                            if (!resolveSwipeDirection(
                                            Math.abs(x - downX).toFloat(), Math.abs(y - downY).toFloat()
                                    )
                            ) {
                                return@move
                            }
                        }
                        if (swipeDirection == 1.toByte()) {
                            handle = true
                            scrollWithTouch(x, touchDownView, rightMenuWidth)
                        }
                    }
                }
                lastX = x
                lastY = y
            }
            // On release, a horizontal drag settles open or closed, and an open row that was
            // touched without a horizontal drag closes.
            1, 3 -> {
                if (swipeTargetFound) {
                    handle = touchDownView != pendingView || isOutsideMenuArea(x.toFloat())
                    if (touchDownView == pendingView) {
                        if (swipeDirection == 1.toByte()) {
                            settleSwipe()
                            handle = true
                        } else {
                            closeItem(touchDownView)
                        }
                    }
                } else if (rightMenuWidth != 0 && swipeDirection == 1.toByte()) {
                    handle = true
                    settleSwipe()
                }
                // The tracker is freed per gesture and obtained again on the next event.
                releaseVelocityTracker()
                downX = -1
                lastX = downX
                downY = lastX
                lastY = downY
            }
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> if (swipeTargetFound) {
                swipeListener?.onDragStateChanged(true)
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                swipeListener?.onDragStateChanged(false)
            }
        }
        return if (handle) {
            handle
        } else {
            super.onTouchEvent(ev)
        }
    }

    /** 判断触摸点是否位于右侧菜单区域之外 */
    private fun isOutsideMenuArea(x: Float): Boolean {
        // With a list width of 1080 and a menu of 200, any x below 880 counts as outside.
        return x < width - rightMenuWidth
    }

    /**
     * Sets the final state of touchDownView. A fast flick wins first: positive x velocity (finger
     * moving right) closes, negative opens. Next comes direction plus a 70%/30% threshold, then
     * position alone. Example with menu 200 and velocity 0: scrollX 100 opens a fresh swipe (100 >
     * 60) but closes a row that was already open (100 < 140).
     */
    private fun settleSwipe() {
        val velocity = getScrollVelocity()
        val scrollX = touchDownView?.scrollX ?: 0
        if (velocity > minFlingVelocity) {
            closeItem(touchDownView)
        } else if (velocity < -minFlingVelocity) {
            openItem(touchDownView)
        } else if (velocity > 0 && scrollX < rightMenuWidth * 0.7f) {
            closeItem(touchDownView)
        } else if (velocity < 0 && scrollX > rightMenuWidth * 0.3f) {
            openItem(touchDownView)
        } else if (swipeTargetFound && scrollX < rightMenuWidth * 0.7f) {
            closeItem(touchDownView)
        } else if (scrollX > rightMenuWidth * 0.3f) {
            openItem(touchDownView)
        } else {
            closeItem(touchDownView)
        }
    }

    /**
     * Moves the row by the change since lastX; leftward motion gives a negative offset and raises
     * scrollX, clamped to the range 0 to openWidth. Example: scrollX 50, lastX 300 and x 280 give
     * 70.
     */
    private fun scrollWithTouch(dX: Int, view: View?, openWidth: Int) {
        var offset = dX - lastX
        view?.let {
            var startX: Int = it.scrollX
            startX -= offset
            if (startX > openWidth) {
                startX = openWidth
            } else if (startX < 0) {
                startX = 0
            }
            it.scrollTo(startX, 0)
        }
    }

    /**
     * 确定滑动方向
     */
    private fun resolveSwipeDirection(dX: Float, dY: Float): Boolean {
        // Nothing is decided until either axis passes touchSlop. A horizontal result then also
        // needs dX past the slop and dY/dX below 0.6. Example with slop 8: dX 20 and dY 10 give
        // 0.5, so horizontal; dY 15 gives 0.75, so type 2.
        if (dX > touchSlop || dY > touchSlop) {
            swipeDirection = if (dX > touchSlop && dY / dX < 0.6f) {
                1.toByte()
            } else {
                2.toByte()
            }
            return true
        }
        return false
    }

    /**
     * Stops any pending animation step; the row keeps whatever scrollX it had reached.
     */
    private fun clearHandlerMessages() {
        handler.removeMessages(MSG_CLOSE)
        handler.removeMessages(MSG_OPEN)
        scrollingView = null
    }

    private fun isViewSwiped(view: View?): Boolean {
        // A row counts as open once it is scrolled left by at least touchSlop pixels.
        return view != null && view.scrollX >= touchSlop
    }

    /**
     * Animates target back to scrollX 0. Any other row still mid-animation snaps to 0 first, since
     * the Scroller serves one row. A target that is already closed or null only reports
     * onMenuClosed.
     */
    private fun closeItem(target: View?) {
        val startX = target?.scrollX ?: 0
        swipeListener?.onSwipeViewChanged(null)
        if (startX != 0) {
            val tag = (target?.getTag(RIGHT_TAG_MENU_WIDTH))
            var rightMenuWidth = 0
            if (tag is Int) {
                rightMenuWidth = tag
            }
            if (scrollingView != target && scrollingView != null) {
                if (scrollingView != null) {
                    scrollingView?.scrollTo(0, 0)
                }
            }
            clearHandlerMessages()
            scrollingView = target
            // The duration uses the width from this row's own tag, not the current gesture's
            // field.
            val distance = 0 - startX
            scroller.startScroll(startX, 0, distance, 0, computeSwipeDuration(rightMenuWidth, distance))
            handler.sendEmptyMessage(MSG_CLOSE)
        } else {
            rightIconMenuListener?.onMenuClosed(target)
        }
    }

    /**
     * Animates target to its full menu width, using the current gesture's width and falling back
     * to the row's tag when that is 0. A row already at that width only reports onMenuOpened.
     */
    private fun openItem(target: View?) {
        var startX = 0
        if (target != null) {
            startX = target.scrollX
            swipeListener?.onSwipeViewChanged(target)
        }
        var openWidth = rightMenuWidth
        if (openWidth == 0 && target != null && target.getTag(RIGHT_TAG_MENU_WIDTH) is Int) { //获取View所持有的对应的最终宽度
            openWidth = target.getTag(RIGHT_TAG_MENU_WIDTH) as Int
        }
        if (startX != openWidth) {
            if (scrollingView != target && scrollingView != null) {
                if (scrollingView != null) {
                    scrollingView?.scrollTo(0, 0)
                }
            }
            clearHandlerMessages()
            scrollingView = target
            val distance = openWidth - startX
            scroller.startScroll(startX, 0, distance, 0, computeSwipeDuration(openWidth, distance))
            handler.sendEmptyMessage(MSG_OPEN)
        } else {
            rightIconMenuListener?.onMenuOpened(target)
        }
    }

    /**
     * Duration in ms scales with the share of the menu covered, plus 50. Menu 200 and dx -100 give
     * 150 + 50 = 200 ms; without a width it is 300 ms.
     */
    private fun computeSwipeDuration(swipeWidth: Int, dx: Int): Int {
        return if (swipeWidth > 0) {
            val base = (Math.abs(dx).toFloat() / swipeWidth * 300).toInt() + 50
            base
        } else {
            300
        }
    }

    /**
     * Each MSG_OPEN or MSG_CLOSE advances the Scroller one step and reposts itself while
     * computeScrollOffset returns true. Once it returns false, the listener is told and
     * scrollingView is cleared. Opening only ever raises scrollX and closing only lowers it.
     */
    override fun handleMessage(msg: Message): Boolean {
        val swipe = scrollingView
        var swipeWidth = 0
        when (msg.what) {
            MSG_OPEN -> {
                // This value is true while the animation is still running.
                var finished = scroller.computeScrollOffset()
                val toX: Int = scroller.currX
                if (swipe != null) {
                    swipeWidth = toX
                    val scrollX = swipe.scrollX
                    if (scrollX < swipeWidth) {
                        swipe.scrollTo(swipeWidth, 0)
                        swipe.invalidate()
                    }
                }
                if (!finished) {
                    rightIconMenuListener?.onMenuOpened(scrollingView)
                    scrollingView = null
                } else {
                    handler.sendEmptyMessage(MSG_OPEN)
                }
            }
            MSG_CLOSE -> {
                var finished = scroller.computeScrollOffset()
                val toX = scroller.currX
                if (swipe != null) {
                    val scrollX = swipe.scrollX
                    swipeWidth = toX
                    if (scrollX > swipeWidth) {
                        swipe.scrollTo(swipeWidth, 0)
                        swipe.invalidate()
                    }
                }
                if (!finished) {
                    rightIconMenuListener?.onMenuClosed(scrollingView)
                    scrollingView = null
                } else {
                    handler.sendEmptyMessage(MSG_CLOSE)
                }
            }
            // Posted from intercepted leftward moves and only forwarded to the listener.
            MSG_TIMEOUT -> {
                swipeListener?.onSwipeTimeout()
            }
            else -> return false
        }
        return true
    }

    private fun trackVelocity(event: MotionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker?.addMovement(event)
    }

    private fun releaseVelocityTracker() {
        velocityTracker?.recycle()
        velocityTracker = null
    }

    /** 获取水平滑动速度 */
    private fun getScrollVelocity(): Int {
        // Units of 1000 give pixels per second, the same scale as minFlingVelocity; the result is
        // 0 when no tracker exists.
        velocityTracker?.computeCurrentVelocity(1000)
        return velocityTracker?.xVelocity?.toInt() ?: 0
    }

    /**
     * 关闭当前已经打开的列表项
     */
    fun closeSwipedItem() {
        // Prefer the last touched row, otherwise scan the visible rows top to bottom for an open
        // one. If none is found, touchDownView stays as it was and is passed to closeItem.
        if (!isViewSwiped(touchDownView)) {
            val firstVisiblePosition = getFirstVisiblePosition()
            val lastVisiblePosition = getLastVisiblePosition()
            for (i in firstVisiblePosition..lastVisiblePosition) {
                val view = getChildAt(i - firstVisiblePosition)
                if (isViewSwiped(view)) {
                    touchDownView = view
                    break
                }
            }
        }
        closeItem(touchDownView)
    }
}
