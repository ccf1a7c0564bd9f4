/*
 * Shows a popup bubble whose arrow child is shifted to point at the centre of an anchor view,
 * placing the bubble above the anchor for Gravity.TOP and below it otherwise. Content must be
 * installed with setArrowContentView, which also looks up the arrow. show then measures the
 * content, computes a window position bounded by the padding rectangle, sets the arrow's left
 * margin from that position and shows the window. A global layout listener on the content repeats
 * the position and arrow steps on each layout pass, and dismiss detaches it. Left and right
 * padding keep the bubble within the root view's width; for TOP the bottom padding is the gap to
 * the anchor and the top padding a floor, and otherwise the top padding is the gap.
 */
package com.tencent.wemeet.sdk.uikit.bubble

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.IdRes
import com.tencent.wemeet.ktextensions.getLocationInWindow
import com.tencent.wemeet.sdk.app.ActivityHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ArrowBubblePopupWindow(private val context: Context) : PopupWindow(context) {

    /**
     * Set only by setArrowContentView, and read by show and the margin helpers, so it must be set
     * before show's block runs.
     */
    private lateinit var arrowView: View
    /**
     * Edge margins read by computePosition; all four are zero until set.
     */
    private val paddingRect = Rect()
    /**
     * Kept so the next show or dismiss can detach the listener added by the previous show;
     * otherwise every show would stack another repositioning listener.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Horizontal placement against the anchor: START/LEFT puts the bubble's left edge at the
     * anchor's left plus [anchorOffset] (a negative offset counts as 0); anything else centres it.
     */
    var anchorGravity: Int = Gravity.CENTER_HORIZONTAL
    var anchorOffset: Int = 0

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    /**
     * Blocked so content always goes through setArrowContentView, which also resolves the arrow
     * view.
     */
    override fun setContentView(contentView: View) {
        throw UnsupportedOperationException("use setContentView(contentView: View, @IdRes arrowViewId: Int) instead")
    }

    fun setArrowContentView(contentView: View, @IdRes arrowViewId: Int) {
        super.setContentView(contentView)
        // The id must exist inside contentView, because arrowView is non-null.
        arrowView = contentView.findViewById(arrowViewId)
    }

    /**
     * Each omitted argument keeps its current value, so setContentPadding(top = 8) changes only
     * the top entry.
     */
    fun setContentPadding(
        left: Int = paddingRect.left,
        top: Int = paddingRect.top,
        right: Int = paddingRect.right,
        bottom: Int = paddingRect.bottom
    ) {
        paddingRect.set(left, top, right, bottom)
    }

    fun setSymmetricPadding(vertical: Int, horizontal: Int) {
        setContentPadding(horizontal, vertical, horizontal, vertical)
    }

    override fun setWindowLayoutType(layoutType: Int) {
        // PopupWindowCompat would call back into this override, so the platform method is called
        // directly.
        super.setWindowLayoutType(layoutType)
    }

    fun show(anchorView: View, gravity: Int = Gravity.TOP, minWidth: Int = 0, minHeight: Int = 0) {
        ActivityHelper.postToUiThread(context) {
            val contentView = this@ArrowBubblePopupWindow.contentView
            // Fails with IllegalStateException if setArrowContentView was never called.
            check(contentView != null)

            val viewTreeObserver = contentView.viewTreeObserver
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            // 测量前先将箭头左边距归零
            applyArrowLeftMargin(0)
            // Content is measured wrap-style up to 300 by 200 dp; computePosition and
            // alignArrowToAnchor then use these measured sizes.
            val widthSpec = MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(300f), MeasureSpec.AT_MOST)
            val heightSpec = MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(200f), MeasureSpec.AT_MOST)
            contentView.measure(widthSpec, heightSpec)
            var width = contentView.measuredWidth
            var height = contentView.measuredHeight
            // Minimums only enlarge the size passed to update in the layout listener; positions
            // are still computed from the measured size, e.g. measured width 180 with minWidth 240
            // gives update width 240 while xRange still subtracts 180.
            if (minWidth > 0 && width < minWidth) {
                width = minWidth
            }
            if (minHeight > 0 && height < minHeight) {
                height = minHeight
            }
            // Re-runs placement on every global layout of the content, such as the one the arrow
            // margin change requests, and resizes the window to width by height.
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val popupPoint = computePosition(anchorView, contentView, gravity)
                alignArrowToAnchor(anchorView, popupPoint.x)
                update(popupPoint.x, popupPoint.y,  width, height)
            }
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            // First placement for showAtLocation; later layouts are handled by the listener.
            val popupPoint = computePosition(anchorView, contentView, gravity)
            alignArrowToAnchor(anchorView, popupPoint.x)
            // Shows only when the activity is usable and the anchor's window token binder is
            // alive; otherwise it logs, and the listener added above stays registered until
            // dismiss.
            if (!ActivityHelper.isActivityInvalid(context) && anchorView.windowToken != null
                && anchorView.windowToken.isBinderAlive
            ) {
                try {
                    showAtLocation(anchorView, Gravity.START or Gravity.TOP, popupPoint.x, popupPoint.y)
                    // Turning clipping off lets later update calls place the window past the
                    // screen edges.
                    isClippingEnabled = false
                } catch (e: WindowManager.InvalidDisplayException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "WindowManager.InvalidDisplayException: the specified display can't be found", e, "unknown_file", "unknown_method", 0)
                } catch (e: WindowManager.BadTokenException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "WindowManager.BadTokenException", e, "unknown_file", "unknown_method", 0)
                }
            } else {
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, " anchorView = $anchorView, anchorView.windowToken = ${anchorView.windowToken}, anchorView.windowToken.isBinderAlive = ${anchorView.windowToken?.isBinderAlive}", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    /**
     * Returns the popup's top-left in the anchor's window coordinates, or (0, 0) with an error log
     * when the anchor has no root view.
     */
    private fun computePosition(anchorView: View, contentView: View, gravity: Int): Point {
        val rootView = anchorView.rootView
        if (rootView == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "rootView is null", null, "unknown_file", "unknown_method", 0)
            return Point(0, 0)
        }

        val anchorLocation = anchorView.getLocationInWindow()

        // Valid left edges keep the measured width inside the root view with the side padding:
        // root 1080, content 400 and padding 20 on each side give 20..660.
        val xRange = IntRange(
            paddingRect.left,
            rootView.width - contentView.measuredWidth - paddingRect.right
        )

        // For TOP the bubble's bottom must stay at least paddingBottom above the anchor's top
        // edge.
        val yRange = if (gravity == Gravity.TOP) {
            IntRange(
                paddingRect.top,
                anchorLocation.y - contentView.measuredHeight - paddingRect.bottom
            )
        } else {
            IntRange(
                paddingRect.top,
                rootView.height - contentView.measuredHeight
            )
        }

        // An empty range, when content plus side padding is wider than the root, puts the bubble
        // at x 0.
        val x = if (xRange.isEmpty()) {
            0
        } else {
            // START resolves to LEFT only in left-to-right layouts; in right-to-left it becomes
            // RIGHT, so the bubble is centred instead.
            val horizontal = Gravity.getAbsoluteGravity(anchorGravity, anchorView.layoutDirection) and
                Gravity.HORIZONTAL_GRAVITY_MASK
            val startX = if (horizontal == Gravity.LEFT) {
                anchorLocation.x + anchorOffset.coerceAtLeast(0)
            } else {
                // Centres on the anchor: anchor at x 900 with width 100 and content 400 gives 900
                // + (100 - 400) / 2 = 750, which the range clamps to 660.
                anchorLocation.x + (anchorView.width - contentView.measuredWidth) / 2
            }
            startX.coerceIn(
                xRange
            )
        }

        val y = if (gravity == Gravity.TOP) {
            // With paddingBottom above zero, anchorY - height always exceeds the range's top end
            // by that amount, so the clamp leaves exactly that gap: anchor y 500, height 150,
            // bottom padding 10 gives 350 clamped to 340. If the bubble cannot fit above, y is 0.
            if (yRange.isEmpty()) {
                0
            } else {
                (anchorLocation.y - contentView.measuredHeight).coerceIn(yRange)
            }
        } else {
            // Below the anchor there is no clamp; the top padding is the gap under the anchor's
            // bottom edge.
            anchorLocation.y + anchorView.height + paddingRect.top
        }
        return Point(x, y)
    }

    /**
     * Detaches the layout listener first, so no later layout repositions a closed window.
     */
    override fun dismiss() {
        globalLayoutListener?.let {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            globalLayoutListener = null
        }
        try {
            // When the activity is invalid the window is left open and super.dismiss does not run,
            // so no dismiss callback comes from it.
            if (ActivityHelper.isActivityInvalid(context)) return
            super.dismiss()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the arrow's left margin so its centre sits under the anchor's centre, using the arrow's
     * last measured width: anchor x 750 with width 100, popup x 660 and a 30 px arrow give 750 -
     * 660 + 50 - 15 = 125.
     */
    private fun alignArrowToAnchor(
        anchorView: View,
        popupX: Int,
    ) {
        val rootViewLeft = anchorView.getLocationInWindow().x
        // 锚点中线相对弹窗左边的横坐标
        val arrowX = rootViewLeft - popupX + anchorView.width / 2
        // 让箭头的中线对齐锚点中线
        val arrowOffset = arrowX - arrowView.measuredWidth / 2
        applyArrowLeftMargin(arrowOffset)
    }

    /**
     * The arrow's layout params must be MarginLayoutParams, or the cast throws; requestLayout
     * leads to a layout pass that fires the listener installed by show.
     */
    private fun applyArrowLeftMargin(leftMargin: Int) {
        (arrowView.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.leftMargin = leftMargin
            arrowView.requestLayout()
        }
    }
}
