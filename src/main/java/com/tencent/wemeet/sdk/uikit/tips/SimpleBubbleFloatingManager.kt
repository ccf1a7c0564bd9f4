/*
 * Shows a tip bubble as its own window over an activity, placed above an anchor view with an arrow
 * pointing at it. Callers configure it through the chained setters and attachTo, then call show,
 * which builds and measures a SimpleBubbleLayout, hooks global-layout, configuration and window
 * listeners, adds it through WindowManager and optionally schedules dismissal. computeLayout turns
 * the anchor's window position and the measured sizes into a window origin and an arrow offset,
 * moving below the anchor when there is no room above. Global layouts re-run that computation
 * through updateBubble, which acts only when hasPositionChanged sees a new anchor position or
 * bubble size.
 */
package com.tencent.wemeet.sdk.uikit.tips

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.tencent.wemeet.ktextensions.locationInWindow
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

@SuppressLint("ClickableViewAccessibility")
class SimpleBubbleFloatingManager(activity: Activity) {

    interface TipClickListener {
        fun onTipClick()
    }

    interface DismissListener {
        fun dismiss()
    }

    enum class Position {
        TOP
    }

    /**
     * The cast is unchecked, so the constructor requires an AppCompatActivity and throws
     * ClassCastException for any other Activity.
     */
    internal val activity: AppCompatActivity = activity as AppCompatActivity
    /**
     * Null until attachTo runs; addView, updateViewLayout and removeView all go through ?. and are
     * skipped while it is null.
     */
    private var windowManager: WindowManager? = null
    /**
     * Created lazily by ensureLayout and reused by later show calls.
     */
    private var mBubbleLayout: SimpleBubbleLayout? = null
    private var mAddView: View? = null
    private var mHeaderView: View? = null
    private var mClickedView: View? = null

    /**
     * Main-thread handler carrying both the auto-dismiss runnable and the delayed repositioning
     * after an orientation change.
     */
    private var mHandler = Handler(Looper.getMainLooper())

    private var position: Position = Position.TOP

    private var mCancelable: Boolean = false

    private val anchorLocation = IntArray(2)

    /**
     * Milliseconds from show until dismissRunnable fires, used only when autoDismiss is true.
     */
    private var autoDismissDelay = 5000L

    private var autoDismiss = true

    private var offset = 0

    private var offsetY = 0

    /**
     * Kept as one instance so dismiss can cancel the pending auto-dismiss with removeCallbacks.
     */
    private var dismissRunnable: Runnable = Runnable { dismiss(true) }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var clickListener: TipClickListener? = null

    private var dismissListener: DismissListener? = null

    /**
     * Written by BubbleWindowListener; updateBubble refuses to update the window layout while this
     * is false.
     */
    internal var attached: Boolean = false

    /**
     * Baseline from the previous hasPositionChanged call; starting at 0 makes the first comparison
     * report a change for nearly any anchor.
     */
    private var lastAnchorX: Int = 0

    private var lastAnchorY: Int = 0

    private var lastWidth: Int = 0

    private var lastHeight: Int = 0

    internal var orientation: Int = -1

    /**
     * Vertical shift added to the bubble's top; computeLayout sets it to -offsetY only when
     * offsetY is non-zero, otherwise the previous value stays.
     */
    private var yOffset: Int = 0

    /**
     * Measured once at construction and subtracted from the window y whenever the activity is not
     * fullscreen.
     */
    private var statusBarHeight: Int = 0

    init {
        setCancelable(true)
        statusBarHeight = getStatusBarHeight(this.activity)
        orientation = this.activity.resources.configuration.orientation
    }

    fun hideBubble() {
        mBubbleLayout?.let {
            it.gone()
        }
    }

    fun showBubble() {
        mBubbleLayout?.let {
            it.visible()
        }
    }

    /**
     * Measuring with UNSPECIFIED gives the bubble and its arrow a natural measured size, which
     * computeLayout reads before the bubble has ever been laid out in a window.
     */
    private fun ensureLayout() {
        if (mBubbleLayout == null) {
            mBubbleLayout = SimpleBubbleLayout(activity)
        }

        mAddView?.let {
            mBubbleLayout?.addContent(it)
        }
        mBubbleLayout?.layoutParams = createLayoutParams()
        mBubbleLayout?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    private fun attachListeners() {
        // A fresh BubbleWindowListener replaces any previous one, since the layout holds a single
        // window listener.
        mBubbleLayout?.setOnWindowChangedListener(BubbleWindowListener(this))
        if (this.layoutListener == null) {
            this.layoutListener = ViewTreeObserver.OnGlobalLayoutListener { this.onGlobalLayout() }
        }

        // Removing before adding keeps a single registration of the same listener instance even
        // when show is called again.
        removeLayoutListener()
        addLayoutListener()

        mBubbleLayout?.setOnConfigurationChangedListener(OrientationListener(this))

        // Any tap on the bubble notifies the click listener and then dismisses with the dismiss
        // listener called.
        mBubbleLayout?.setOnClickListener { view ->
            this@SimpleBubbleFloatingManager.onBubbleClick(view)
        }
    }

    private fun onBubbleClick(view: View?) {
        this.clickListener?.onTipClick()
        dismiss(true)
    }

    /**
     * Called from dismiss and from BubbleWindowListener on detach; a second call finds nothing
     * left to remove.
     */
    internal fun removeListeners() {
        removeLayoutListener()
        this.mBubbleLayout?.let {
            it.setOnConfigurationChangedListener(null)
            it.setOnWindowChangedListener(null)
        }
    }

    //    to observe the position/size changes of mClickedView
    private fun addLayoutListener() {
        this.layoutListener?.let {
            this.mBubbleLayout?.viewTreeObserver?.addOnGlobalLayoutListener(it)
        }
    }

    private fun removeLayoutListener() {
        this.layoutListener?.let {
            this.mBubbleLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
    }

    /**
     * TOP|START gravity makes x and y offsets from the top-left, FLAG_NOT_TOUCH_MODAL lets touches
     * outside the bubble reach the windows behind it, and TRANSLUCENT allows transparent pixels
     * around the drawn bubble.
     */
    private fun createLayoutParams(): WindowManager.LayoutParams {
        val result = WindowManager.LayoutParams()
        result.format = PixelFormat.TRANSLUCENT
        result.flags = result.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        result.gravity = Gravity.TOP or Gravity.START
        result.width = ViewGroup.LayoutParams.WRAP_CONTENT
        result.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return result
    }

    /**
     * Needs attachTo and setAddView first: addToWindow logs and returns without adding when the
     * anchor or content is missing, and without attachTo there is no WindowManager to add to; the
     * auto-dismiss timer is posted either way.
     */
    fun show() {
        ensureLayout()
        attachListeners()
        addToWindow()
        if (autoDismiss) {
            mHandler.postDelayed(dismissRunnable, autoDismissDelay)
        }
    }

    /**
     * Tears down in order: listeners first so no layout pass repositions a bubble being removed,
     * the window only when the bubble has a parent, then the optional callback, and last the
     * pending auto-dismiss so a manual dismiss is not followed by a second one.
     */
    fun dismiss(callListener: Boolean) {
        removeListeners()
        if (mBubbleLayout?.parent != null) {
            windowManager?.removeView(mBubbleLayout)
        }
        if (callListener) {
            dismissListener?.dismiss()
        }
        mHandler.removeCallbacks(dismissRunnable)
    }

    fun addToWindow() {
        if (mBubbleLayout == null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mBubbleLayout == null", null, "unknown_file", "unknown_method", 0)
            return
        }
        if (mAddView == null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mAddView == null", null, "unknown_file", "unknown_method", 0)
            return
        }

        if (mClickedView == null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mClickedView == null", null, "unknown_file", "unknown_method", 0)
            return
        }

        // The arrow offsets are set before addView so the first frame already points at the
        // anchor; the flip follows when computeLayout placed the bubble below.
        val (tempShowPoint, tempAnchorPoint, over) = computeLayout(mClickedView!!, mBubbleLayout!!)

        val showPoint = tempShowPoint
        val params = createParamsAt(showPoint.x, showPoint.y)

        val point = tempAnchorPoint

        mBubbleLayout!!.setArrowX(point.x)
        mBubbleLayout!!.arrowY = point.y

        windowManager?.addView(mBubbleLayout, params)

        if (over) {
            mBubbleLayout!!.flipArrow()
        }
    }

    private fun createParamsAt(x: Int, y: Int): WindowManager.LayoutParams {
        val params = createLayoutParams()
        params.x = x
        params.y = y
        return params
    }

    /**
     * Returns true when the bubble's measured size or the anchor's position differs from the
     * stored values, or when any of them is null, and always records the current values so the
     * next call compares against them.
     */
    private fun hasPositionChanged(): Boolean {
        val anchorLocation = mClickedView?.locationInWindow
        val anchorX = anchorLocation?.x
        val anchorY = anchorLocation?.y
        val layoutWidth = mBubbleLayout?.measuredWidth
        val layoutHeight = mBubbleLayout?.measuredHeight

        val result = layoutWidth != null &&
                lastWidth == layoutWidth &&
                layoutHeight != null &&
                lastHeight == layoutHeight &&
                anchorX != null &&
                lastAnchorX == anchorX &&
                anchorY != null &&
                lastAnchorY == anchorY

        mBubbleLayout?.let {
            lastWidth = it.measuredWidth
            lastHeight = it.measuredHeight
        }
        anchorX?.let { lastAnchorX = it }
        anchorY?.let { lastAnchorY = it }

        return !result
    }

    private fun onGlobalLayout() {
        // after an orientation change, wait a moment before repositioning
        if (this.orientation != this.activity.requestedOrientation) {
            mHandler.postDelayed({ updateBubble() }, 100L)
        } else {
            updateBubble()
        }
        // Recorded after scheduling, so only the first layout pass after a change is delayed by
        // 100 ms.
        this.orientation = this.activity.requestedOrientation
    }

    fun updateBubble() {
        // Checked first because hasPositionChanged also refreshes the baseline; unchanged geometry
        // skips the whole update.
        if (!hasPositionChanged()) return

        val clickedView = mClickedView ?: return
        val bubbleLayout = mBubbleLayout ?: return

        // A global layout can arrive after the bubble left its window, where updateViewLayout
        // would fail, so the update is logged and dropped instead.
        if (!bubbleLayout.isAttachedToWindow || !attached) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "view not attached to window , cannot update view layout!", null,
                "unknown_file", "unknown_method", 0)
            return
        }

        val (tmp, tmpAnchor, over) = computeLayout(clickedView, bubbleLayout)

        val layoutParams = createParamsAt(tmp.x, tmp.y)
        windowManager?.updateViewLayout(bubbleLayout, layoutParams)

        bubbleLayout.setArrowX(tmpAnchor.x)
        bubbleLayout.arrowY = tmpAnchor.y

        if (over) {
            bubbleLayout.flipArrow()
        }
    }

    /**
     * Returns the window origin, the arrow offset inside the bubble and whether the bubble was
     * moved below the anchor; only TOP placement exists.
     */
    private fun computeLayout(view: View, layout: SimpleBubbleLayout): Triple<Point, Point, Boolean> {
        //compute size
        val clickedWidth = view.measuredWidth
        val clickedHeight = view.measuredHeight
        val clickedLocation = view.locationInWindow

        val clickedLeft = clickedLocation.x
        val clickedTop = clickedLocation.y

        val layoutWidth = layout.measuredWidth
        val layoutHeight = layout.measuredHeight
        val headerHeight = mHeaderView?.measuredHeight ?: 0

        val screenSize = getScreenSize(activity)
        val screenWidth = screenSize[0]

        val arrowWidth = layout.arrowWidth
        val arrowHeight = layout.arrowHeight
        val arrowMarginTop = layout.arrowMarginTop

        var showPoint = Point()
        var anchorPoint = Point()
        var isOver = false
        when (position) {
            //            display on top of the view
            Position.TOP -> {
                // Centres the bubble on the anchor: with clickedLeft 100, clickedWidth 40,
                // layoutWidth 200 and offset 0, x = 100 + 20 - 100 = 20, and with arrowWidth 10
                // the arrow sits at 100 - 20 + 20 - 5 = 95 inside the bubble, centred on window x
                // 120.
                showPoint.x = clickedLeft + clickedWidth / 2 - layoutWidth / 2 + offset
                anchorPoint.x = clickedLeft - showPoint.x + clickedWidth / 2 - arrowWidth / 2
                // Puts the arrow at the bubble's bottom edge, shifted down by its own top margin.
                anchorPoint.y = layoutHeight - arrowHeight + arrowMarginTop
//                if layout out of left, align to left
                if (showPoint.x <= 0) {
                    // Pinned to the left edge: clickedLeft 10 gives 10 + 20 - 100 = -70, so x
                    // becomes 0 and the arrow moves to 10 + 20 - 5 = 25 to keep pointing at the
                    // anchor centre.
                    showPoint.x = 0
                    anchorPoint.x = clickedLeft + clickedWidth / 2 - arrowWidth / 2
                }
//                if layout out of right, align to right
                else if (showPoint.x + layoutWidth > screenWidth) {
                    // Pinned to the right edge: on a 1080 px screen with clickedLeft 1000, x would
                    // be 920 and end at 1120, so x becomes 880 and the arrow 1000 - 880 + 20 - 5 =
                    // 135.
                    showPoint.x = screenWidth - layoutWidth
                    anchorPoint.x = clickedLeft - showPoint.x + clickedWidth / 2 - arrowWidth / 2
                }
                if (offsetY != 0) yOffset = -offsetY
                // Bubble bottom meets anchor top: clickedTop 300 and layoutHeight 120 give y 180,
                // or 120 after a 60 px status bar when not fullscreen.
                showPoint.y = clickedTop - layoutHeight + yOffset
                if (isNotFullscreen(activity)) {
                    showPoint.y -= statusBarHeight
                }
//                    layout out of top, show in bottom
                if (showPoint.y < 0) {
                    // With clickedTop 100 the same sums give -80, so the bubble goes below the
                    // anchor and isOver tells callers to flip the arrow.
                    isOver = true
                    showPoint.y = clickedTop + clickedHeight + arrowHeight - (layoutHeight - headerHeight - arrowHeight) + offset
                    anchorPoint.y = layoutHeight - headerHeight - arrowHeight * 2 - arrowMarginTop * 2
                    if (isNotFullscreen(activity)) {
                        showPoint.y -= statusBarHeight
                    }
                }
            }
        }
        return Triple(showPoint, anchorPoint, isOver)
    }

    /**
     * Stores the anchor and the WindowManager later used by addToWindow, updateBubble and dismiss;
     * when listeners already exist from an earlier show, updateOnAttach repositions the bubble at
     * once.
     */
    fun attachTo(view: View): SimpleBubbleFloatingManager {
        this.mClickedView = view

        this.windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        this.mClickedView!!.getLocationOnScreen(anchorLocation)
        updateOnAttach()

        return this
    }

    fun setCancelable(flag: Boolean) {
        this.mCancelable = flag
    }

    fun setPosition(position: Position): SimpleBubbleFloatingManager {
        this.position = position
        return this
    }

    fun setAutoDismiss(autoDismiss: Boolean): SimpleBubbleFloatingManager {
        this.autoDismiss = autoDismiss
        return this
    }

    fun setDismissListener(listener: DismissListener): SimpleBubbleFloatingManager {
        this.dismissListener = listener
        return this
    }

    /**
     * layoutListener exists only after attachListeners has run, so an attachTo before the first
     * show does not try to update.
     */
    private fun updateOnAttach() {
        if (this.layoutListener != null) {
            updateBubble()
        }
    }

    fun setAddView(addView: View): SimpleBubbleFloatingManager {
        this.mAddView = addView
        return this
    }

    fun setHeaderView(headerView: View): SimpleBubbleFloatingManager {
        this.mHeaderView = headerView
        return this
    }

    /**
     * Top of the decor view's visible frame, which equals the status bar height when the window
     * sits below the status bar.
     */
    private fun getStatusBarHeight(activity: AppCompatActivity): Int {
        val rect = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(rect)
        return rect.top
    }

    /**
     * Tests FLAG_FULLSCREEN on the activity window; when it is absent, computeLayout subtracts
     * statusBarHeight from the window y.
     */
    fun isNotFullscreen(activity: AppCompatActivity): Boolean {
        return activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN == 0
    }

    /**
     * Reads the default display's metrics through the application context; only the width is used,
     * as the right-edge bound in computeLayout.
     */
    private fun getScreenSize(context: Context): IntArray {
        val windowManager =
            context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return intArrayOf(metrics.widthPixels, metrics.heightPixels)
    }
}
