/*
 * Shows a transparent, outside-touchable popup beside an anchor view, fixed at 210 x 120 dp and
 * clamped inside the window minus a configurable padding. showAtAnchor measures the content view,
 * computes a first position, shows the popup there and registers a global layout listener, so each
 * later layout of the content re-runs computePosition and moves the popup. The listener is kept in
 * a field so dismiss can detach it before the popup itself goes away. Padding should be set before
 * showing, because every position pass reads anchorPadding.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.locationInWindow
import com.tencent.wemeet.sdk.appcommon.mvvm.component.AllowReAttachRootView
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMPopupWindow
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.DensityUtil

class AnchorPopupWindow(context: Context) : MVVMPopupWindow(context) {

    /**
     * The context must resolve to an activity that is also a LifecycleOwner, or the !! or the cast
     * throws; reattachment is then tied to that activity's lifecycle.
     */
    override fun getAllowReAttachRootView() = (context.asActivity()!! as LifecycleOwner).run {
        AllowReAttachRootView(lifecycle)
    }


    /**
     * Pixel margins kept from the window edges; with TOP gravity the bottom value is instead the
     * minimum gap between the popup and the top of the anchor.
     */
    private var anchorPadding: Rect = Rect()

    init {
        super.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.setOutsideTouchable(true)
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) =
        anchorPadding.set(left, top, right, bottom)

    fun setSymmetricPadding(vertical: Int, horizontal: Int) =
        setPadding(horizontal, vertical, horizontal, vertical)

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * contentView must be set first or check throws IllegalStateException; the default gravity
     * equals Gravity.TOP because NO_GRAVITY is 0, and any other value places the popup below the
     * anchor.
     */
    fun showAtAnchor(anchorView: View, gravity: Int = Gravity.NO_GRAVITY or Gravity.TOP) {
        val contentView = contentView
        check(contentView != null)
        // EXACTLY specs fix the measured size at 210 x 120 dp whatever the content asks for, and
        // computePosition relies on these measurements.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(210f), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(120f), View.MeasureSpec.EXACTLY)
        )
        val measuredWidth = contentView.measuredWidth
        val measuredHeight = contentView.measuredHeight
        // The listener captures the size measured here and reuses it for every later update; a
        // second showAtAnchor call overwrites the field.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            repositionOnLayout(anchorView, contentView, gravity, measuredWidth, measuredHeight)
        }.also {
            contentView.viewTreeObserver.addOnGlobalLayoutListener(it)
        }
        // With START or TOP gravity, showAtLocation treats x and y as window coordinates, and the
        // update that follows forces the measured size.
        with(computePosition(anchorView, contentView, gravity)) {
            showAtLocation(
                anchorView,
                Gravity.START or Gravity.TOP,
                x,
                y
            )
            update(x, y, measuredWidth, measuredHeight)
        }
    }

    private fun repositionOnLayout(
        anchorView: View,
        contentView: View,
        gravity: Int,
        maxWidth: Int,
        maxHeight: Int,
    ) {
        with(computePosition(anchorView, contentView, gravity)) {
            update(x, y, maxWidth, maxHeight)
        }
    }


    // Clamps the popup into the padded window area: above the anchor for TOP gravity, below it otherwise.
    private fun computePosition(anchorView: View, contentView: View, gravity: Int) =
        with(anchorView.resources.displayMetrics) {

            val anchorPosition = anchorView.locationInWindow
            // The range is empty when the popup is wider than the padded window, and x then falls
            // back to 0.
            val xVisibleRange =
                anchorPadding.left..widthPixels - contentView.measuredWidth - anchorPadding.right
            // With TOP gravity, anchor y 500, popup height 360, top 20 and bottom 16, the range is
            // 20..124, so y = 500 - 360 = 140 is clamped to 124, leaving at least 16 px above the
            // anchor.
            val yVisibleRange = if (gravity == Gravity.NO_GRAVITY or Gravity.TOP) {
                anchorPadding.top..anchorPosition.y - contentView.measuredHeight - anchorPadding.bottom
            } else {
                anchorPadding.top..heightPixels - contentView.measuredHeight
            }
            Point(
                if (xVisibleRange.isEmpty()) {
                    0
                } else {
                    // For example, width 1080, popup 630 and left and right padding 24 give
                    // 24..426, so an anchor at x 600 yields 426 and one at x 10 yields 24.
                    anchorPosition.x.coerceIn(xVisibleRange)
                },
                if (gravity == Gravity.NO_GRAVITY or Gravity.TOP) {
                    if (yVisibleRange.isEmpty()) 0 else (anchorPosition.y - contentView.measuredHeight).coerceIn(
                        yVisibleRange
                    )
                } else {
                    // Below the anchor, y comes straight from the anchor's bottom edge without
                    // clamping, and yVisibleRange is not used.
                    anchorPosition.y + anchorView.height
                }
            )
        }

    /**
     * Removes the layout listener first so no reposition runs after dismissal; an
     * IllegalArgumentException from the superclass dismiss is logged at error level and not
     * rethrown.
     */
    override fun dismiss() {
        globalLayoutListener?.let {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            globalLayoutListener = null
        }
        try {
            super.dismiss()
        } catch (e: IllegalArgumentException) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR,
                LogTag.DEFAULT.name,
                e.message,
                null,
                "unknown_file",
                "unknown_method",
                0
            )
        }
    }
}
