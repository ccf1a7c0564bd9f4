/*
 * Builds a text tip bubble with an arrow from a fixed layout and shows it through
 * ArrowBubblePopupWindow above or below an anchor. Construction inflates the layout and, for
 * BOTTOM, moves the arrow to the first child and turns it 180 degrees, so it sits above the text
 * pointing up. show refuses finishing or destroyed activities, then hands the anchor and gravity
 * to the popup and, if autoDismissDelay is non-zero, schedules dismiss on the main looper. dismiss
 * cancels that schedule before closing the popup.
 */
package com.tencent.wemeet.sdk.uikit.bubble

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.tencent.wemeet.sdk.uikit.util.ClickListenerBinding
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.toDelegate
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setMarginLeft

class ArrowTipsBubble(context: Context, private val gravity: Int = Gravity.TOP) {

    companion object

    /**
     * Owns the popup; padding, layout type and the dismiss listener are forwarded to it.
     */
    private val popupWindow = ArrowBubblePopupWindow(context)
    private var contentLayout: LinearLayout
    private var textView: TextView
    private var arrowView: ImageView

    /**
     * 自动关闭 ArrowTipsBubble 的时间（毫秒），默认为 0, 表示不会自动关闭
     */
    var autoDismissDelay: Long = 0L

    /**
     * 气泡窗体关闭监听器
     */
    var onDismissListener: PopupWindow.OnDismissListener? = null
        set(value) {
            field = value
            // Forwarded only on assignment; it is called only when the popup's dismiss actually
            // closes the window.
            popupWindow.setOnDismissListener(value)
        }

    private val dismissRunnable = Runnable {
        dismiss()
    }
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread whatever thread show
     * was called from.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The initial value is not forwarded; the popup receives a layout type only once this property
     * is assigned.
     */
    var windowLayoutType: Int = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        set(value) {
            field = value
            popupWindow.setWindowLayoutType(value)
        }

    init {
        contentLayout = View.inflate(context, R.layout.wm_layout_arrow_tips_bubble, null) as LinearLayout
        textView = contentLayout.findViewById(R.id.tvContent)
        arrowView = contentLayout.findViewById(R.id.arrow)
        // Only TOP and BOTTOM are accepted; any other value throws IllegalArgumentException.
        require(gravity in intArrayOf(Gravity.TOP, Gravity.BOTTOM))
        require(autoDismissDelay >= 0L)
        if (gravity == Gravity.BOTTOM) {
            contentLayout.removeView(arrowView)
            // Index 0 places the arrow before the text in the LinearLayout.
            contentLayout.addView(arrowView, 0)
            arrowView.rotation = 180F
        }
        popupWindow.setArrowContentView(contentLayout, R.id.arrow)
    }

    fun setTextMarginLeft(marginLeft: Float) {
        // Takes dp and converts it to px, unlike setOffset.
        textView.setMarginLeft(DensityUtil.dpToPx(marginLeft))
    }

    /**
     * Gap in px between the bubble and its anchor, on the side the bubble opens to.
     */
    fun setOffset(offset: Float) {
        // The gap side follows gravity; the offset is truncated, so 8.9 becomes 8, and the other
        // padding entries keep their values.
        if (gravity == Gravity.BOTTOM) {
            popupWindow.setContentPadding(top = offset.toInt())
        } else {
            popupWindow.setContentPadding(bottom = offset.toInt())
        }
    }

    var text by TextBinding { textView }.toDelegate()

    var onClickListener by ClickListenerBinding { contentLayout }.toDelegate()

    /**
     * 显示气泡
     */
    fun show(activity: Activity, anchor: View) {
        if (activity.isFinishing || activity.isDestroyed) {
            val errorMessage = "ArrowTipsBubble not show, activity isFinishing: ${activity.isFinishing}, isDestroyed: ${activity.isDestroyed}"
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, errorMessage, null, "unknown_file", "unknown_method", 0)
            return
        }
        popupWindow.show(anchor, gravity)
        // Each show posts another delayed dismiss, so an earlier pending post can close a bubble
        // shown again; dismiss removes every pending post of this runnable.
        if (autoDismissDelay != 0L) {
            handler.postDelayed(dismissRunnable, autoDismissDelay)
        }
    }

    /**
     * 关闭气泡
     */
    fun dismiss() {
        // Cancelling first keeps a pending auto-dismiss from firing after a manual dismiss.
        handler.removeCallbacks(dismissRunnable)
        popupWindow.dismiss()
    }
}
