/*
 * Builds a tooltip-style popup with an arrow. The constructor creates a WMPopupView, wraps it in a
 * WMArrowPopupWindow, sets the arrow geometry, and for bottom gravity moves and flips the arrow.
 * Delegated properties write text, visibility, icons and listeners straight onto the children of
 * the view's binding. show() anchors the window and starts a main-thread timer that calls
 * dismiss() after autoDismissMillis. dismiss() cancels that timer and closes the window, and
 * update() asks the window to relayout.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.wemeet.uikit.binding.BooleanPropertyDelegate
import com.tencent.wemeet.uikit.binding.ButtonImageResDelegate
import com.tencent.wemeet.uikit.binding.ClickListenerDelegate
import com.tencent.wemeet.uikit.binding.DismissListenerDelegate
import com.tencent.wemeet.uikit.binding.TextLinkClickDelegate
import com.tencent.wemeet.uikit.binding.TextProperty
import com.tencent.wemeet.uikit.binding.TextWidthDelegate
import com.tencent.wemeet.uikit.loader.DimensionLoader

class PopupTip {

    private val context: Context
    // 展示位置方向，预期只有：向下 or 向上 展示
    private val gravity: Int

    private val popupView: WMPopupView
    private val popupWindow: WMArrowPopupWindow
    /**
     * Bound to the main looper, so the auto-dismiss runs on the UI thread; this handler belongs to
     * this tip alone, so clearing all its messages with null only touches this tip's timer.
     */
    private val handler = Handler(Looper.getMainLooper())

    val textView: TextView get() = popupView.binding.tvText

    private val shouldInterceptTouch: Boolean
    private val outSideTouchable: Boolean
    private val arrowMarginPx: Int
    private val arrowGravity: Int

    /**
     * Delay in milliseconds from show() to the automatic dismiss; 0 turns the timer off, so the
     * tip stays until it is dismissed directly.
     */
    var autoDismissMillis = 8000L

    var knownText by TextLinkClickDelegate({ popupView.binding.tvKnown }) { dismiss() }
    var showKnownText by BooleanPropertyDelegate { popupView.binding.tvKnown }
    var showCloseIcon by BooleanPropertyDelegate { popupView.binding.ivClose }

    /**
     * Both this and popupTextWithOutMaxWidth write tvText, so whichever is set last wins; this one
     * passes the delegate a width of 240 dp converted to px.
     */
    var popupText by TextWidthDelegate(DimensionLoader.dpToPx(240f)) { popupView.binding.tvText }
    var popupTextWithOutMaxWidth by TextProperty { popupView.binding.tvText }

    var showLeftIcon by BooleanPropertyDelegate { popupView.binding.ivLeftIcon }
    var leftIconResId by ButtonImageResDelegate { popupView.binding.ivLeftIcon }
    var leftIconClickListener by ClickListenerDelegate { popupView.binding.ivLeftIcon }
    var dismissListener by DismissListenerDelegate { popupWindow }

    constructor(
        context: Context,
        gravity: Int = Gravity.TOP,
        // 是否拦截事件交由此弹层消费
        shouldInterceptTouch: Boolean = true,
        // 控制外层是否能触摸
        outSideTouchable: Boolean = false,
        // 三角标箭头位置
        arrowGravity: Int = 1,
        // 三角标箭头位置的margin
        arrowMarginPx: Int = 0
    ) {
        this.context = context
        this.gravity = gravity
        this.shouldInterceptTouch = shouldInterceptTouch
        this.outSideTouchable = outSideTouchable
        this.arrowGravity = arrowGravity
        this.arrowMarginPx = arrowMarginPx
        // popup layout
        popupView = WMPopupView(context)
        // window
        popupWindow = WMArrowPopupWindow(context, popupView, popupView.binding.ivArrow, shouldInterceptTouch) {
            outSideTouchable
        }

        // Throws IllegalArgumentException for any other gravity, for example Gravity.START; the
        // view and window have already been built by this point.
        require(gravity in intArrayOf(Gravity.TOP, Gravity.BOTTOM))
        require(autoDismissMillis >= 0)

        val arrowWidthPx = DimensionLoader.dpToPx(4.0f)
        val arrowHeightPx = DimensionLoader.dpToPx(10.0f)
        val arrowDrawableWidthPx = DimensionLoader.dpToPx(6.5f)
        val arrowDrawableHeightPx = DimensionLoader.dpToPx(17.0f)
        val arrowRoundRadiusPx = DimensionLoader.dpToPx(10.0f)
        val arrowBackgroundRadiusPx = DimensionLoader.dpToPx(10.0f)

        // All arrow sizes are given in dp and converted to px first, so the arrow keeps the same
        // look on every screen density.
        popupWindow.setArrowParams(
            arrowWidthPx,
            arrowHeightPx,
            arrowDrawableWidthPx,
            arrowDrawableHeightPx,
            arrowRoundRadiusPx,
            arrowBackgroundRadiusPx,
            arrowGravity,
            arrowMarginPx
        )
        // For BOTTOM the arrow is removed and re-added as the first child at 17x14 dp. Its -21 dp
        // bottom margin pulls the next child back over it. It is turned 180° and raised one z step
        // above the bubble so it draws on top of that overlap.
        if (Gravity.BOTTOM == gravity) {
            val arrowView = popupView.binding.ivArrow
            popupView.removeView(arrowView)
            val arrowWidth: Int = DimensionLoader.dpToPx(17f)
            val arrowHeight: Int = DimensionLoader.dpToPx(14f)
            val arrowLayoutParams = LinearLayout.LayoutParams(arrowWidth, arrowHeight)
            arrowLayoutParams.bottomMargin = -DimensionLoader.dpToPx(21f)
            arrowLayoutParams.topMargin = -DimensionLoader.dpToPx(2f)
            popupView.addView(arrowView, 0, arrowLayoutParams)
            popupView.binding.ivArrow.rotation = 180f
            popupView.binding.ivArrow.z = popupView.binding.popupBubbleLayout.z + 1f
        }

        popupView.binding.ivClose.setOnClickListener { onCloseIconClick(it) }
        popupView.binding.tvKnown.setOnClickListener { onDismissClick(it) }
        popupWindow.isOutsideTouchable = outSideTouchable
    }

    private fun onCloseIconClick(v: View) {
        popupWindow.dismiss()
    }

    private fun onDismissClick(v: View) {
        popupWindow.dismiss()
    }

    /** 显示弹层，稍后（[autoDismissMillis]毫秒）关闭 */
    fun show(anchor: View) {
        popupWindow.show(anchor, gravity)
        // Clearing first means a second show() restarts the countdown instead of stacking timers;
        // with the default 8000 the tip closes 8 s after the latest show.
        handler.removeCallbacksAndMessages(null)
        if (autoDismissMillis > 0) {
            handler.postDelayed({ dismissDelayed() }, autoDismissMillis)
        }
    }

    private fun dismissDelayed() {
        dismiss()
    }

    /** 直接关闭弹层 */
    fun dismiss() {
        // Cancels any pending auto-dismiss so it does not fire later, after this manual close.
        handler.removeCallbacksAndMessages(null)
        popupWindow.dismiss()
    }

    fun update() {
        popupWindow.relayout()
    }

    val isShowing: Boolean get() = popupWindow.isShowing

    companion object
}
