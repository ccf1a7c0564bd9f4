/*
 * Shows a content view in a popup with an arrow that points at an anchor view. show() clears
 * per-show state and, if the content is a ThemedLifecycle, waits for postOnViewReady before
 * showAnchored runs. showAnchored measures the content, computes the window position with
 * computeAnchorPoint, places the arrow by left margin, calls showAtLocation and registers a global
 * layout listener. That listener calls reposition on later layout passes, and reposition moves the
 * window only when the measured size or anchor location has changed. Call setArrowParams before
 * show, since both placement steps read its margins, offsets and arrow gravity.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import com.tencent.wemeet.ktextensions.getLocationInWindow
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.widget.ThemedLifecycle

class WMArrowPopupWindow(
    private val context: Context,
    private val windowContentView: View,
    private val arrowView: View,
    private val shouldInterceptTouch: Boolean,
    private val shouldAutoDismissFunc: () -> Boolean
) : PopupWindow(context) {
    private var anchorOffset = 0
    private var verticalOffset = 0
    private var rightOffset = 0
    private var leftOffset = 0
    private var minLeft = 0
    private var horizontalOffset = 0
    private var gravity = Gravity.CENTER_HORIZONTAL
    /**
     * Size and anchor location from the last placement; reposition compares against it to skip
     * passes where nothing changed.
     */
    private var lastAnchorInput: InputData? = null
    /**
     * Last window rect (position and size). The touch interceptor hit-tests against it and
     * intercepts nothing while it is null.
     */
    private var lastOutputData: OutputData? = null
    private val arrowMargins = Rect()
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Set when dismiss() arrives while the window is not yet showing, so showAnchored dismisses
     * straight after showing.
     */
    private var dismissPending = false

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = windowContentView
        if (shouldInterceptTouch) {
            isFocusable = true
            // ACTION_DOWN outside the last rect is consumed, and so is ACTION_OUTSIDE; the window
            // closes only if shouldAutoDismissFunc agrees. For a window at (100, 200) sized
            // 300x150, a down at rawX 450 (past 400) counts as outside.
            setTouchInterceptor { v, event ->
                lastOutputData?.let { outData ->
                    if (event.action == MotionEvent.ACTION_DOWN &&
                        (event.rawX < outData.locationX ||
                                event.rawX > outData.locationX + outData.measuredW ||
                                event.rawY < outData.locationY ||
                                event.rawY > outData.locationY + outData.measuredH)
                    ) {
                        if (shouldAutoDismiss()) dismiss()
                        true
                    } else if (event.action == MotionEvent.ACTION_OUTSIDE) {
                        if (shouldAutoDismiss()) dismiss()
                        true
                    } else false
                } ?: false
            }
        }
    }

    fun setArrowParams(
        margin: Int,
        anchorOffset: Int,
        verticalOffset: Int,
        rightOffset: Int,
        minLeft: Int,
        leftOffset: Int,
        gravity: Int,
        horizontalOffset: Int
    ) {
        // The margin becomes the top and bottom arrow margins; the left and right margins are
        // zero.
        setUniformMargins(margin, 0)
        this.anchorOffset = anchorOffset
        this.verticalOffset = verticalOffset
        this.rightOffset = rightOffset
        this.minLeft = minLeft
        this.leftOffset = leftOffset
        // Only these five horizontal gravities are accepted. Any other value throws, but the
        // offsets above stay assigned. This gravity aligns the arrow; the gravity passed to show()
        // chooses above or below.
        if (!setOf(
                Gravity.CENTER_HORIZONTAL,
                Gravity.START,
                Gravity.END,
                Gravity.LEFT,
                Gravity.RIGHT
            ).contains(gravity)
        ) {
            throw IllegalArgumentException("wrong input gravity");
        }
        this.gravity = gravity
        this.horizontalOffset = horizontalOffset
    }

    private fun shouldAutoDismiss(): Boolean = shouldAutoDismissFunc.invoke()

    /**
     * 设置弹窗的外边距
     */
    private fun setArrowMargins(left: Int, top: Int, right: Int, bottom: Int) {
        arrowMargins.set(left, top, right, bottom)
    }

    /**
     * 设置弹窗的外边距，上下一致、左右一致
     */
    private fun setUniformMargins(top: Int, left: Int) {
        setArrowMargins(left, top, left, top)
    }

    /**
     * 设置Popup窗口相对于某个视图展示的位置
     * @param anchorView 需要跟随的视图
     * @param gravity 显示的位置
     */
    fun show(anchorView: View, gravity: Int) {
        // Clears state from the previous show, so an old dismiss request or cached placement
        // cannot affect this one.
        dismissPending = false
        lastAnchorInput = null
        lastOutputData = null
        if (windowContentView is ThemedLifecycle) {
            windowContentView.postOnViewReady { showAnchored(anchorView, gravity) }
        } else {
            showAnchored(anchorView, gravity)
        }
    }

    /**
     * 重新布局窗口大小和位置
     */
    fun relayout() {
        // Runs the placement pass by hand; it does nothing before the first show or after dismiss,
        // because the listener is null then.
        globalLayoutListener?.onGlobalLayout()
    }

    private fun showAnchored(anchorView: View, gravity: Int) {
        // remove old listener
        globalLayoutListener?.let {
            // Repeated shows would otherwise stack listeners that all reposition against older
            // anchors.
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        // Resets the arrow first so a margin from the previous placement does not widen the
        // measured content.
        setArrowLeftMargin(0)
        // Measures with AT_MOST 300dp by 400dp, so the popup never exceeds that size.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(
                DimensionLoader.dpToPx(
                    300f
                ), View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(
                DimensionLoader.dpToPx(
                    400f
                ), View.MeasureSpec.AT_MOST
            ),
        )
        val w = contentView.measuredWidth
        val h = contentView.measuredHeight

        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            reposition(anchorView, gravity)
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        val p = computeAnchorPoint(anchorView, contentView, gravity)
        // Records the starting placement so the first layout pass, with the same size and anchor
        // location, does not call update() again.
        lastAnchorInput = InputData(w, h, anchorView.getLocationInWindow())
        updateArrowPosition(anchorView, p.x)

        // Shows only when the activity is valid and the anchor holds a live window token;
        // otherwise it logs and the popup stays hidden.
        if (!ActivityHelper.isActivityInvalid(context) && anchorView.windowToken != null && anchorView.windowToken.isBinderAlive) {
            try {
                // Stored before showing, so the touch interceptor has a rect as soon as events
                // arrive.
                lastOutputData = OutputData(w, h, p.x, p.y)
                width = w
                height = h
                showAtLocation(anchorView, Gravity.TOP or Gravity.START, p.x, p.y)
            } catch (e: WindowManager.BadTokenException) {
                LoggerHolder.log(
                    LogTag.LEVEL_ERROR,
                    LogTag.DEFAULT.name,
                    "WindowManager.BadTokenException",
                    e,
                    "unknown_file",
                    "unknown_method",
                    0
                )
            }
            // Closes the window if dismiss() was called while the deferred show was still waiting.
            if (dismissPending) {
                dismiss()
            }
        } else {
            LoggerHolder.log(
                LogTag.LEVEL_WARN,
                LogTag.DEFAULT.name,
                " anchorView = $anchorView," +
                        " anchorView.windowToken = ${anchorView.windowToken}," +
                        " anchorView.windowToken.isBinderAlive = ${anchorView.windowToken?.isBinderAlive}",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
        }
    }

    /**
     * Reads the current measured size without re-measuring. Calls with zero size or an unchanged
     * placement return early.
     */
    private fun reposition(anchor: View, gravity: Int) {
        val w = contentView.measuredWidth
        val h = contentView.measuredHeight
        val anchorInput = InputData(w, h, anchor.getLocationInWindow())
        // InputData is a data class, so this compares width, height and anchor location by value.
        if (anchorInput == lastAnchorInput || anchorInput.measuredW == 0 || anchorInput.measuredH == 0) return
        lastAnchorInput = anchorInput
        contentView.run {
            val p = computeAnchorPoint(anchor, this, gravity)
            updateArrowPosition(anchor, p.x)
            lastOutputData = OutputData(measuredWidth, measuredHeight, p.x, p.y)
            this@WMArrowPopupWindow.update(
                p.x,
                p.y,
                measuredWidth,
                measuredHeight
            )
        }
    }

    /**
     * In landscape, when the display metrics still report a portrait shape, width and height are
     * swapped so the clamping uses the longer side as width.
     */
    private fun computeAnchorPoint(anchor: View, contentView: View, gravity: Int): Point {
        val metrics = anchor.resources.displayMetrics
        val anchorLocation = anchor.getLocationInWindow()
        val currentOrientation = anchor.resources.configuration.orientation
        val rWidth: Int
        val rHeight: Int
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE && metrics.widthPixels < metrics.heightPixels) {
            rWidth = metrics.heightPixels
            rHeight = metrics.widthPixels
        } else {
            rWidth = metrics.widthPixels
            rHeight = metrics.heightPixels
        }

        // verticalOffset pulls the popup toward the anchor on both sides.
        val bottomMargin = arrowMargins.bottom - verticalOffset
        val topMargin = arrowMargins.top - verticalOffset
        // 通过锚点View加边距和测量的子窗口宽度可得出最佳描点位置
        val xRange = arrowMargins.left..(rWidth - contentView.measuredWidth - arrowMargins.right)
        val yRange = if (gravity == Gravity.TOP) {
            0..(anchorLocation.y - contentView.measuredHeight - bottomMargin)
        } else {
            (anchorLocation.y + anchor.height + topMargin)..(rHeight - contentView.measuredHeight)
        }
        // 展示区域太小时取0
        val x = if (xRange.isEmpty()) {
            0
        } else {
            (anchorLocation.x + (anchor.width - contentView.measuredWidth) / 2).coerceIn(xRange)
        }
        // For TOP, the range's upper bound equals the candidate, so the result is the candidate or
        // 0 when it is negative. For example, anchor y 800, height 200 and margin 20 give 580, and
        // anchor y 100 gives 0. For any other gravity the popup sits below the anchor without
        // clamping.
        val y = if (gravity == Gravity.TOP) {
            if (yRange.isEmpty()) {
                0
            } else {
                (anchorLocation.y - contentView.measuredHeight - bottomMargin).coerceIn(yRange)
            }
        } else {
            anchorLocation.y + anchor.height + topMargin
        }
        return Point(x, y)
    }

    /**
     * 更新箭头的位置
     * @param anchor 锚点View
     * @param windowX 子窗口X轴位置
     */
    private fun updateArrowPosition(anchor: View, windowX: Int) {
        // Arrow left-margin bounds relative to the window. START and END pin the arrow to a bound,
        // shifted inward by horizontalOffset.
        val arrowLeftMin = minLeft - anchorOffset
        val arrowLeftMax = contentView.measuredWidth + anchorOffset - leftOffset - rightOffset

        fun calculateArrowPosition(anchor: View): Int {
            val windowLeft = windowX
            // Centres the arrow under the anchor. With anchor x 500 and width 100, window x 300
            // and arrow width 40, this gives 500 - 300 + 50 - 20 = 230 before clamping.
            val arrowLeft = anchor.getLocationInWindow().x - windowLeft +
                    anchor.width / 2 - arrowView.measuredWidth / 2
            return when {
                arrowLeft < arrowLeftMin -> arrowLeftMin
                arrowLeft > arrowLeftMax -> arrowLeftMax
                else -> arrowLeft
            }
        }

        // Uses the gravity field set by setArrowParams, not the vertical gravity passed to show().
        val arrowLeft = when (gravity) {
            Gravity.START, Gravity.LEFT -> arrowLeftMin + horizontalOffset
            Gravity.END, Gravity.RIGHT -> arrowLeftMax - horizontalOffset
            else -> calculateArrowPosition(anchor)
        }
        setArrowLeftMargin(arrowLeft)
    }

    /**
     * 设置箭头的左边距
     */
    private fun setArrowLeftMargin(leftMargin: Int) {
        (arrowView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
            leftMargin
        // Writing to the layout params does not trigger a layout by itself, so one is requested.
        arrowView.requestLayout()
    }

    override fun dismiss() {
        // True only when the window is not showing yet, which tells a pending showAnchored to
        // close right after it shows.
        dismissPending = !isShowing
        lastAnchorInput = null
        lastOutputData = null
        globalLayoutListener?.let {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            globalLayoutListener = null
        }
        // Skips the real dismissal when the activity is invalid, and prints an
        // IllegalArgumentException from it instead of throwing it.
        try {
            if (!ActivityHelper.isActivityInvalid(context)) {
                super.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Used only to detect change; the private anchorLocation still takes part in equals.
     */
    data class InputData(val measuredW: Int, val measuredH: Int, private val anchorLocation: Point)
    data class OutputData(
        val measuredW: Int,
        val measuredH: Int,
        val locationX: Int,
        val locationY: Int
    )
}
