/*
 * Shows a small popup menu above an anchor view. It holds either a fixed row of copy, recall and
 * delete actions chosen by bits of mType or, when items is non-null, a data-driven list. show()
 * inflates and binds the layout and measures it unconstrained, so placeWindow can center it over
 * the anchor and clamp it inside the horizontal screen margins before displaying it. After the
 * first layout, ArrowPositionListener calls positionArrow so the arrow points at the anchor's
 * center. Each action dismisses the popup before notifying OnMenuActionListener, and the action
 * codes 1, 2 and 4 match the mType bits.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.tencent.wemeet.ktextensions.getLocationInWindow
import com.tencent.wemeet.ktextensions.locationOnScreen as pointOnScreen
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.ChatingMenuBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.logE
import com.tencent.wemeet.sdk.util.log.logI
import com.tencent.wemeet.sdk.view.setVisible

class MessageMenuPopup(
    internal val mAnchorView: View,
    private val items: Variant.List?,
    private val mType: Int,
    internal val listener: OnMenuActionListener?
) : PopupWindow(mAnchorView.context) {

    /**
     * onActionSelected receives 1 (copy), 2 (recall) or 4 (delete). The other two methods have
     * empty defaults.
     */
    interface OnMenuActionListener {
        fun onActionSelected(action: Int)
        fun onMenuItemSelected(item: Variant.Map) {

        }

        fun onDismiss() {

        }
    }

    private fun onCopyClick(view: View) {
        dismiss()

        listener?.onActionSelected(1)

    }

    private fun onRecallClick(view: View) {
        dismiss()
        listener?.onActionSelected(2)
    }

    private fun onDeleteClick(view: View) {
        dismiss()

        listener?.onActionSelected(4)
    }

    private fun onDismissed() {
        listener?.onDismiss()
    }

    fun show() {
        val view =
            LayoutInflater.from(mAnchorView.context).inflate(R.layout.wm_msg_menu, null)
        val binding = ChatingMenuBinding.bind(view)

        val copy = binding.tvCopy
        val recall = binding.tvRecall
        val delete = binding.tvDelete

        val divider1 = binding.vCopyRecall
        val divider2 = binding.vRecallDelete

        val menuList = binding.menuList
        val list = binding.content
        // A null items selects the fixed action row. Otherwise only the item list is visible.
        if (items == null) {
            list.setVisible(true)
            menuList.setVisible(false)
        } else {
            list.setVisible(false)
            menuList.setVisible(true)
        }
        items?.also {
            menuList.setData(it)
            menuList.setOnItemClickListener(MenuItemSelectListener(this))
        }

        // Everything is hidden first so only the bits set in mType show. Example: mType = 5 shows
        // copy, delete and divider2, while recall and divider1 stay hidden.
        copy.visibility = View.GONE
        recall.visibility = View.GONE
        delete.visibility = View.GONE
        divider1.visibility = View.GONE
        divider2.visibility = View.GONE

        if (mType and 1 > 0) {
            copy.visibility = View.VISIBLE
            copy.setOnClickListener { onCopyClick(it) }
        }
        if (mType and 2 > 0) {
            divider1.visibility = View.VISIBLE
            recall.visibility = View.VISIBLE
            recall.setOnClickListener { onRecallClick(it) }
        }
        if (mType and 4 > 0) {
            divider2.visibility = View.VISIBLE
            delete.visibility = View.VISIBLE
            delete.setOnClickListener { onDeleteClick(it) }
        }

        contentView = view

        // Ensure we measure the menu's contents
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)


        setOnDismissListener {
            onDismissed()
        }
        // The arrow is positioned only after layout, because positionArrow needs on-screen
        // locations and the arrow's width.
        view.viewTreeObserver.addOnGlobalLayoutListener(ArrowPositionListener(this, view))

        // ColorDrawable() has color 0, which is a fully transparent background.
        this.setBackgroundDrawable(ColorDrawable())

        this.isOutsideTouchable = true
        this.isTouchable = true
        this.isFocusable = true
        placeWindow(view)
    }

    // Centers the menu above the anchor, kept inside the screen margins
    private fun placeWindow(view: View) {
        val screenWidth = mAnchorView.resources.displayMetrics.widthPixels
        val safeMargin =
            mAnchorView.resources.getDimensionPixelSize(R.dimen.wm_tips_window_offset_x)
        val pos = mAnchorView.getLocationInWindow().x
        // Centers the menu over the anchor. Example: anchor x 100, width 200, menu width 300 gives
        // x = 100 + (-100)/2 = 50.
        var x = pos + (mAnchorView.width - view.measuredWidth) / 2

        // Clamps x to the margins. Example: screen 1080, margin 24, menu 300, x 900. Since 1200 >
        // 1056, x becomes 756.
        if (x < safeMargin) {
            x = safeMargin
        } else if (x + view.measuredWidth > screenWidth - safeMargin) {
            x = screenWidth - view.measuredWidth - safeMargin
        }
        val y =
            mAnchorView.getLocationInWindow().y - view.measuredHeight + safeMargin
        logI(tag = LogTag.DEFAULT) {
            "sx ${mAnchorView.pointOnScreen.x}, sy ${mAnchorView.pointOnScreen.y};  wx ${mAnchorView.getLocationInWindow().x}, wy ${mAnchorView.getLocationInWindow().y}  height: ${mAnchorView.height}, $x, $y"
        }
        // Any exception from showAtLocation is printed and logged, not rethrown, so show() still
        // returns normally.
        try {
            showAtLocation(mAnchorView, Gravity.TOP or Gravity.START, x, y)
        } catch (e: Exception) {
            e.printStackTrace()
            logE {
                e
            }
        }
    }

    companion object {
        fun showAt(
            anchorView: View,
            type: Int,
            listener: OnMenuActionListener?
        ): MessageMenuPopup {
            // Items are always null here, so showAt only builds the action row.
            val popupWindow = MessageMenuPopup(anchorView, null, type, listener)
            popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

            popupWindow.show()

            return popupWindow
        }
    }

    // Moves the arrow so that it points at the anchor's horizontal center
    internal fun positionArrow(view: View, anchor: View) {
        val arrow = view.findViewById<ImageView>(R.id.msgMenuArrow)
        // The same array is reused, so the popup's x is copied into posx before the anchor's
        // location overwrites it.
        var pos = IntArray(2)
        view.getLocationOnScreen(pos)
        val posx = pos[0]
        anchor.getLocationOnScreen(pos)
        val targetCenter = pos[0] + anchor.width / 2

        val parm = (arrow.layoutParams as ViewGroup.MarginLayoutParams)
        // Margin is the anchor's center relative to the popup's left edge, minus half the arrow
        // width. Example: popup at 50, anchor center 200, arrow width 20 gives 140.
        parm.leftMargin = targetCenter - posx - arrow.width / 2
        arrow.requestLayout()
    }
}
