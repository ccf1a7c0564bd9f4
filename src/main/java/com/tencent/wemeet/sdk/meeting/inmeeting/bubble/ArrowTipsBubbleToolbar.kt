/*
 * Shows a short text or meeting-message bubble in a popup with an arrow that points at an anchor
 * view, on the side set by the constructor gravity. The constructor inflates the layout and
 * rotates and reorders the arrow once for that gravity, then hands the content and arrow to the
 * popup. Setters fill the content before display, and showAt measures it, places the popup against
 * the anchor and optionally schedules auto-dismissal on the main thread. dismiss, the timer and
 * the popup's own dismissal all clear the stored anchor, and the popup's dismissal then notifies
 * onDismissListener.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.bubble

import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.tencent.wemeet.ktextensions.setLeftCompoundDrawablesWithIntrinsicBounds
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.uikit.bubble.ArrowBubblePopupWindow
import com.tencent.wemeet.sdk.uikit.util.ClickListenerBinding
import com.tencent.wemeet.sdk.uikit.util.GravityBinding
import com.tencent.wemeet.sdk.uikit.util.TextBinding
import com.tencent.wemeet.sdk.uikit.util.toDelegate
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.view.setMarginBottom
import com.tencent.wemeet.sdk.view.setMarginStart
import com.tencent.wemeet.sdk.view.setMarginTop

/**
 * With frame set, a TOP or BOTTOM arrow is lifted above the body and overlaps its edge by one dp;
 * outsideTouchable is passed straight to the popup.
 */
open class ArrowTipsBubbleToolbar(
    context: Context,
    private val gravity: Int = Gravity.TOP,
    resourceID: Int = R.layout.wm_layout_arrow_tips_bubble,
    private val frame: Boolean = false,
    private val outsideTouchable: Boolean = true,
) {

    private val popup = ArrowBubblePopupWindow(context)
    /**
     * The layout's root must be a LinearLayout or this cast throws; the arrow and text ids used
     * below are looked up inside it.
     */
    private val contentView: LinearLayout = View.inflate(context, resourceID, null) as LinearLayout

    init {
        popup.setOutsideTouchable(outsideTouchable)
        // Any gravity other than the four sides throws IllegalArgumentException, so place() can
        // treat every non-vertical value as LEFT or RIGHT.
        require(gravity in intArrayOf(Gravity.TOP, Gravity.BOTTOM, Gravity.LEFT, Gravity.RIGHT))
    }

    /**
     * 多久后自动消失，单位毫秒，在 [showAt] 调用时生效
     * 默认不主动消失
     */
    var autoDismissMillis: Long = 0L

    /**
     * popup 显示时的被依附的 view
     */
    private var anchorView: View? = null

    /**
     * 文本内容
     */
    var text: CharSequence by TextBinding { contentView.findViewById(R.id.tvContent) }.toDelegate()

    /**
     * 文本对齐方式
     */
    var textGravity: Int by GravityBinding { contentView.findViewById(R.id.tvContent) }.toDelegate()

    /**
     * Applied to the text view on each placement; null leaves the layout's own color unchanged.
     */
    var textColor: Int? = null

    /**
     * pop 点击事件
     */
    var onClickListener: View.OnClickListener? by ClickListenerBinding { contentView }.toDelegate()

    var onDismissListener: PopupWindow.OnDismissListener? = null
        set(value) {
            field = value
        }

    /**
     * One shared instance, so removeCallbacks can cancel exactly the timer that showAt posted.
     */
    private val dismissRunnable = Runnable { dismissSelf() }
    /**
     * Bound to the main looper, so the auto-dismiss runs on the UI thread whichever thread called
     * showAt.
     */
    private val handler = Handler(Looper.getMainLooper())
    private fun dismissSelf() {
        dismiss()
    }

    private fun notifyDismiss() {
        anchorView = null
        onDismissListener?.onDismiss()
    }

    init {
        require(autoDismissMillis >= 0)
        val arrow = contentView.findViewById<ImageView>(R.id.arrow)
        // For BOTTOM the arrow becomes the first child, ahead of the body, and is flipped 180
        // degrees.
        if (gravity == Gravity.BOTTOM) {
            contentView.removeView(arrow)
            contentView.addView(arrow, 0)
            arrow.rotation = 180f
        }
        // Raising z and pulling in by 1dp makes the arrow cover the body's framed edge instead of
        // leaving a seam.
        if (frame && (gravity == Gravity.TOP || gravity == Gravity.BOTTOM)) {
            arrow.z = contentView.z + 1
            when (gravity) {
                Gravity.TOP -> arrow.setMarginTop(DensityUtil.dpToPx(-1f))
                Gravity.BOTTOM -> arrow.setMarginBottom(DensityUtil.dpToPx(-1f))
                else -> {}
            }
        }
        // Side bubbles lay the arrow and body out in a row: LEFT keeps the arrow last, rotated 270
        // degrees with a -3dp start margin to overlap the body; RIGHT moves it first and rotates
        // it 90 degrees.
        if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT) {
            val llContainer = contentView.findViewById<LinearLayout>(R.id.llContainer)
            if (gravity == Gravity.LEFT) {
                arrow.rotation = 270f
                arrow.setMarginStart(DensityUtil.dpToPx(-3f))
            } else {
                contentView.removeView(arrow)
                contentView.addView(arrow, 0)
                arrow.rotation = 90f
            }
            llContainer.orientation = LinearLayout.HORIZONTAL
        }
        // Runs after the arrow has been moved and rotated, so the popup receives the final
        // arrangement.
        popup.setArrowContentView(contentView, R.id.arrow)
        popup.setOnDismissListener { notifyDismiss() }
    }

    /**
     * Tints the bubble body and its arrow with one color.
     */
    fun setBubbleColor(color: Int) {
        val tint = ColorStateList.valueOf(color)
        contentView.findViewById<View>(R.id.llContainer)?.backgroundTintList = tint
        contentView.findViewById<ImageView>(R.id.arrow).imageTintList = tint
    }

    /**
     * 添加左侧图标
     */
    fun setLeftDrawable(resID: Int) {
        // -1 means no icon, and the current drawable is left as it is.
        if (resID == -1) return
        val contentIv = contentView.findViewById<TextView>(R.id.tvContent)
        contentIv.setLeftCompoundDrawablesWithIntrinsicBounds(resID)
    }

    fun setMeetingMessage(senderName: String, privateText: String, textMsg: String) {
        // Making placeHolder visible switches place() to the rich-message path, which hides
        // tvContent; nothing here hides it again.
        contentView.findViewById<LinearLayout?>(R.id.placeHolder)?.visibility = View.VISIBLE
        contentView.findViewById<TextView?>(R.id.tvContentMsg)?.text = textMsg
        contentView.findViewById<TextView?>(R.id.tvMeetingMemberName)?.text = senderName
        contentView.findViewById<TextView?>(R.id.tvMeetingMemberPrivate)?.text = privateText
    }

    fun setSize(width: Int, height: Int) {
        popup.setSymmetricPadding(width, height)
    }

    /**
     * 更新 bounds
     */
    fun updateBounds(left: Int, top: Int, right: Int, bottom: Int) {
        popup.setContentPadding(left, top, right, bottom)
    }

    /**
     * Horizontal placement of a TOP or BOTTOM bubble against its anchor, see
     * [ArrowBubblePopupWindow.anchorGravity].
     */
    fun setAnchorGravity(anchorGravity: Int) {
        popup.anchorGravity = anchorGravity
    }

    fun setAnchorOffset(anchorOffset: Int) {
        popup.anchorOffset = anchorOffset
    }

    /**
     * Shows the bubble at [anchor], or moves it there when it is already showing; a move keeps
     * the running auto-dismiss countdown.
     */
    fun updateLocation(anchor: View) {
        // Unlike showAt, this path does not restart or cancel the auto-dismiss timer when the
        // bubble is already up.
        if (isShowing) place(anchor) else showAt(anchor)
    }

    /**
     * 显示在 anchor 的 gravity 方向，[Gravity.TOP] or [Gravity.BOTTOM] or [Gravity.LEFT] or [Gravity.RIGHT]
     * 内部会实时测量箭头位置锚定中心点
     * 左右方向调用 [PopupWindow.showAtLocation]
     */
    fun showAt(anchor: View): ArrowTipsBubbleToolbar {
        place(anchor)
        // Any earlier timer is cancelled first, so each call restarts the countdown;
        // autoDismissMillis changed afterwards has no effect until the next showAt.
        handler.removeCallbacks(dismissRunnable)
        if (autoDismissMillis != 0L) {
            handler.postDelayed(dismissRunnable, autoDismissMillis)
        }
        return this
    }

    private fun place(anchor: View) {
        this.anchorView = anchor
        // Content is measured with at most 300dp by 200dp; at density 3 that caps it at 900 by 600
        // px.
        val widthWrapContent = View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(300F), View.MeasureSpec.AT_MOST)
        val heightWrapContent = View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(200F), View.MeasureSpec.AT_MOST)

        val arrowView = contentView.findViewById<ImageView>(R.id.arrow)
        val placeHolderView = contentView.findViewById<LinearLayout>(R.id.placeHolder)
        val richMsgContentView = contentView.findViewById<LinearLayout>(R.id.richMsgContent)

        val tvContentView = contentView.findViewById<TextView>(R.id.tvContent)
        val textColor = this.textColor
        if (textColor != null)
            tvContentView.setTextColor(textColor)
        if (placeHolderView?.visibility == View.VISIBLE) {
            richMsgContentView?.measure(widthWrapContent, heightWrapContent)
            placeHolderView.measure(widthWrapContent, heightWrapContent)
            arrowView.measure(widthWrapContent, heightWrapContent)
            tvContentView.visibility = View.GONE
        } else {
            tvContentView.measure(widthWrapContent, heightWrapContent)
            arrowView.measure(widthWrapContent, heightWrapContent)
        }

        when (gravity) {
            Gravity.TOP, Gravity.BOTTOM -> {
                if (placeHolderView.visibility == View.VISIBLE) {
                    val richMsgWidth = richMsgContentView.measuredWidth
                    val heightOffset = placeHolderView.measuredHeight + arrowView.measuredHeight
                    popup.show(anchor, gravity, richMsgWidth, heightOffset)
                } else {
                    // The vertical extent passed is the text plus arrow height, e.g. 48 + 24 = 72
                    // px.
                    popup.show(anchor, gravity, 0, tvContentView.measuredHeight + arrowView.measuredHeight)
                }
            }

            else -> {
                // LEFT or RIGHT
                contentView.measure(0, 0)
                // call twice!
                contentView.measure(0, 0)
                val contentWidth = contentView.measuredWidth
                val contentHeight = contentView.measuredHeight
                val location = IntArray(2)
                anchor.getLocationOnScreen(location)
                // LEFT puts the bubble's right edge on the anchor's left edge, RIGHT starts it at
                // the anchor's right edge: anchor x 500, width 100, content width 300 gives x 200
                // or 600.
                val x = if (gravity == Gravity.LEFT) location[0] - contentWidth else location[0] + anchor.width
                // Centres the bubble vertically on the anchor with integer division: top 1000,
                // height 80, content 120 gives 1000 + 40 - 60 = 980.
                val y = location[1] + anchor.height / 2 - contentHeight / 2
                // A showing popup ignores showAtLocation, so it is moved instead.
                if (popup.isShowing) {
                    // Width and height of -1 keep the popup's current size while it is moved.
                    popup.update(x, y, -1, -1)
                } else {
                    popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
                }
            }
        }
    }

    fun dismiss() {
        anchorView = null
        // Cancels a pending timer so it cannot fire after a manual dismiss.
        handler.removeCallbacks(dismissRunnable)
        popup.dismiss()
    }

    companion object {

    }

    val isShowing
        get() = popup.isShowing

    fun hideArrow() {
        // Only hides the arrow view; place() still measures it and adds its height for TOP and
        // BOTTOM bubbles.
        contentView.findViewById<ImageView>(R.id.arrow).visibility = View.GONE
    }
}
