/*
 * Shows a bubble popup next to an anchor view, with an arrow child that is moved to point at the
 * anchor's horizontal centre. Callers attach content through setContentViewWithArrow and then call
 * showAnchored. showAnchored measures the content, works out a window position above or below the
 * anchor, and shows the popup there. While the bubble is open, a global layout listener repeats
 * the position and arrow calculation on every layout pass, and dismiss removes that listener.
 */
package com.tencent.wemeet.module.chat.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.locationInWindow
import com.tencent.wemeet.sdk.appcommon.mvvm.component.AllowReAttachRootView
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMPopupWindow
import com.tencent.wemeet.sdk.manager.DialogManager
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlin.ReplaceWith

class BubblePopupWindow(context: Context) : MVVMPopupWindow(context) {

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * This is assigned only by setContentViewWithArrow, and reading it before that throws because
     * it is lateinit.
     */
    private lateinit var arrowView: View
    /**
     * These are insets kept from the screen edges when calculatePosition clamps the popup.
     */
    private val screenMargins = Rect()

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With the transparent background drawable set, touches outside the content can dismiss
        // the popup.
        isOutsideTouchable = true
    }

    // 复写getAllowReAttachRootView返回AllowReAttachRootView
    override fun getAllowReAttachRootView(): AllowReAttachRootView {
        // The context must be an Activity that is also a LifecycleOwner, or the non-null assertion
        // or the cast throws.
        return AllowReAttachRootView((context.asActivity()!! as LifecycleOwner).lifecycle)
    }

    @Deprecated(
        "use setContentView(View, Int)instead",
        ReplaceWith("setContentView(contentView: View, arrowViewId: Int)")
    )
    override fun setContentView(contentView: View?) {
        throw UnsupportedOperationException("use setContentView(contentView: View, @IdRes arrowViewId: Int) instead")
    }

    /**
     * 设置内容及三角形id
     */
    fun setContentViewWithArrow(contentView: View, @IdRes arrowViewId: Int) {
        super.setContentView(contentView)
        // The arrow must be a descendant of contentView with MarginLayoutParams, because
        // updateArrowPosition casts its layout params to that type.
        arrowView = contentView.findViewById(arrowViewId)
    }

    fun showAnchored(anchorView: View, gravity: Int) {
        DialogManager.instance.addPopupWindow(this)

        // contentView is null unless setContentViewWithArrow ran first, and in that case this
        // throws IllegalStateException.
        val contentView = contentView ?: error("Check failed.")

        val maxWidth = DensityUtil.dpToPx(350f)
        val specWidth = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
        val maxHeight = DensityUtil.dpToPx(200f)
        val specHeight = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        // The AT_MOST specs cap the bubble at 350dp by 200dp. This measured size is reused on
        // every later update, and it also gives arrowView its measuredWidth.
        contentView.measure(specWidth, specHeight)
        val width = contentView.measuredWidth
        val height = contentView.measuredHeight

        // The listener captures the first measured size, so later layout passes move the popup but
        // never resize it.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            repositionOnLayout(anchorView, contentView, gravity, width, height)
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        val position = calculatePosition(anchorView, contentView, gravity)
        updateArrowPosition(anchorView, position.x)
        // START|TOP makes x and y offsets from the window's top-left corner, which matches
        // locationInWindow.
        showAtLocation(anchorView, Gravity.START or Gravity.TOP, position.x, position.y)
        update(position.x, position.y, width, height)
    }

    private fun repositionOnLayout(
        anchorView: View,
        contentView: View,
        gravity: Int,
        width: Int,
        height: Int
    ) {
        val position = calculatePosition(anchorView, contentView, gravity)
        updateArrowPosition(anchorView, position.x)
        update(position.x, position.y, width, height)
    }

    /**
     * x follows the anchor's left edge, clamped into xRange. With TOP gravity, y puts the bubble's
     * bottom at the anchor's top, clamped into yRange. With any other gravity, y is the anchor's
     * bottom edge with no clamping. For example, with zero margins, a screen width of 1080,
     * content of 300x120 and an anchor at (900, 800), xRange is 0..780, so x becomes 780 and y
     * becomes 800 - 120 = 680.
     */
    private fun calculatePosition(view: View, contentView: View, gravity: Int): Point {
        val dm = view.resources.displayMetrics

        fun margin() = screenMargins
        val anchorLocation = view.locationInWindow

        // x is clamped so the popup stays within the screen width minus the margins; if it cannot
        // fit the range is empty and x becomes 0.
        val xRange = margin().let { it.left..(dm.widthPixels - contentView.measuredWidth - it.right) }
        val yRange = if (gravity == Gravity.TOP) {
            margin().let { it.top..(anchorLocation.y - contentView.measuredHeight - margin().bottom) }
        } else {
            margin().let { it.top..(dm.heightPixels - contentView.measuredHeight) }
        }

        return Point(
            if (xRange.isEmpty()) {
                0
            } else {
                anchorLocation.x.coerceIn(xRange)
            },
            if (gravity == Gravity.TOP) {
                // An anchor too close to the top to fit the content plus the margins leaves an
                // empty range, and y falls back to 0.
                if (yRange.isEmpty()) {
                    0
                } else {
                    (anchorLocation.y - contentView.measuredHeight).coerceIn(yRange)
                }
            } else {
                anchorLocation.y + view.height
            }
        )
    }

    override fun dismiss() {
        // The listener is removed first so that repositionOnLayout stops running against a closed
        // window.
        layoutListener?.let {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            layoutListener = null
        }

        try {
            // An IllegalArgumentException from the base dismiss is logged instead of propagated.
            super.dismiss()
        } catch (e: IllegalArgumentException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Converts the anchor's centre into popup coordinates and sets the arrow's left margin so the
     * arrow's centre lands there. For example, an anchor at x 100 with width 80 and a popupX of 60
     * gives a centre of 100 - 60 + 40 = 80, so a 20px arrow gets a leftMargin of 70.
     */
    private fun updateArrowPosition(view: View, popupX: Int) {
        val halfWidth = view.width / 2
        val anchorCenter = view.locationInWindow.x - popupX + halfWidth
        val leftMargin = anchorCenter - arrowView.measuredWidth / 2

        val lp = arrowView.layoutParams as ViewGroup.MarginLayoutParams
        lp.leftMargin = leftMargin
        arrowView.requestLayout()
    }
}
