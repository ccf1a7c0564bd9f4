/*
 * Shows a chat-message action menu as a popup above an anchor view, with an arrow pointing at the
 * anchor. showAt prepares the content view and popup flags, then positionAndShow estimates the
 * menu width from the item titles, chooses a horizontal position and an arrow placement code by
 * orientation and anchor position, and shows the popup. updateArrowMargin then turns that code
 * into the arrow's left margin. arrowPlacement and menuWidth carry this state from positioning to
 * arrow layout, so positioning must run before the arrow is updated.
 */
package com.tencent.wemeet.module.chat.view.menu

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.locationInWindow
import com.tencent.wemeet.ktextensions.locationOnScreen as screenLocation
import com.tencent.wemeet.module.chat.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.component.AllowReAttachRootView
import com.tencent.wemeet.sdk.appcommon.mvvm.component.MVVMPopupWindow
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ChatMessageMenuPopupWindow(context: Context) : MVVMPopupWindow(context) {

    companion object

    /**
     * Gap in pixels between the arrow and the menu's left or right edge when the arrow is not
     * centred.
     */
    private val arrowMargin = DensityUtil.dp2px(R.dimen.wm_chat_message_menu_arrow_margin)
    private lateinit var arrowView: View
    // Arrow placement codes: 1 and 5 align the arrow left, 3 and 7 align it right,
    // even codes centre it over the anchor.
    private var arrowPlacement: Int = 1
    /**
     * Nullable, but measureMenuWidth always assigns a value before positionAndShow and
     * updateArrowMargin read it with !!.
     */
    private var menuWidth: Int? = 0
    private var contentRect = Rect()
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * The transparent background and outside touch let the popup close when the user taps outside
     * it.
     */
    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    /**
     * Requires the context to resolve to an activity; if asActivity yields null, the !! throws.
     */
    override fun getAllowReAttachRootView(): AllowReAttachRootView {
        val activity = context.asActivity()!!
        return AllowReAttachRootView((activity as LifecycleOwner).lifecycle)
    }

    override fun initViewModel(view: MVVMView<*>, viewModel: StatefulViewModel) {
        super.initViewModel(view, viewModel)
        (context.asActivity() as? BaseActivity)?.let { BaseActivity.bindViewModel(it, viewModel) }
    }

    /**
     * Callers should use this before showAt, because showAt and updateArrowMargin read
     * contentView, and the layout must contain R.id.chatMsgMenuArrow.
     */
    fun setContentViewWithArrow(contentView: View, arrowViewId: Int) {
        super.setContentView(contentView)
        arrowView = contentView.findViewById(arrowViewId)
    }

    /**
     * Entry point for showing the menu; items is the same list whose titles size the menu.
     */
    fun showAt(anchorView: View, items: Variant.List) {
        contentView.apply {
            // Measuring with unspecified specs gives the arrow a measured width before the first
            // layout, which updateArrowMargin needs right after the popup is shown.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                updateArrowMargin(this)
            }
        }
        setBackgroundDrawable(ColorDrawable())
        setOutsideTouchable(true)
        isTouchable = true
        isFocusable = true

        positionAndShow(anchorView, items)
    }

    private fun positionAndShow(anchorView: View, items: Variant.List) {
        measureMenuWidth(anchorView.resources.displayMetrics.widthPixels, items)
        val orientation = anchorView.resources.configuration.orientation
        // Default is centred on the anchor: anchor x 100, width 300 and menu 200 give 100 + (300 -
        // 200) / 2 = 150.
        var showAtX = anchorView.locationInWindow.x + (anchorView.width - menuWidth!!) / 2
        val showAtY: Int
        val margin = DensityUtil.dp2px(R.dimen.wm_chat_menu_margin_split)

        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // Anchors near the left edge get a left-aligned menu when narrower than the menu;
                // otherwise the menu is right-aligned to the anchor, e.g. x 500, width 100, menu
                // 200 gives 400.
                if (anchorView.locationInWindow.x < margin) {
                    if (anchorView.measuredWidth > menuWidth!!) {
                        showAtX = anchorView.locationInWindow.x + (anchorView.measuredWidth - menuWidth!!) / 2
                        arrowPlacement = 2
                    } else {
                        showAtX = anchorView.locationInWindow.x
                        arrowPlacement = 1
                    }
                } else {
                    if (anchorView.measuredWidth > menuWidth!!) {
                        showAtX = anchorView.locationInWindow.x + (anchorView.measuredWidth - menuWidth!!) / 2
                        arrowPlacement = 4
                    } else {
                        showAtX = (anchorView.locationInWindow.x + anchorView.measuredWidth - menuWidth!!)
                        arrowPlacement = 3
                    }
                }
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                val screenHeight = anchorView.resources.displayMetrics.heightPixels

                // Landscape uses screen coordinates and compares the anchor's right edge with the
                // display height minus the margin to pick left alignment (codes 5 and 6) or right
                // alignment (7 and 8).
                if (anchorView.screenLocation.x + anchorView.measuredWidth < screenHeight - margin) {
                    if (anchorView.measuredWidth > menuWidth!!) {
                        showAtX = anchorView.screenLocation.x + (anchorView.measuredWidth - menuWidth!!) / 2
                        arrowPlacement = 6
                    } else {
                        showAtX = anchorView.screenLocation.x
                        arrowPlacement = 5
                    }
                } else {
                    if (anchorView.measuredWidth > menuWidth!!) {
                        showAtX = anchorView.screenLocation.x + (anchorView.measuredWidth - menuWidth!!) / 2
                        arrowPlacement = 8
                    } else {
                        showAtX = (anchorView.screenLocation.x + anchorView.measuredWidth - menuWidth!!)
                        arrowPlacement = 7
                    }
                }
            }
            else -> {
                // In this case showAtX keeps the centred default and arrowPlacement keeps its
                // previous value.
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "the device can not judge current orientation!", null,
                    "unknown_file", "unknown_method", 0)
            }
        }

        // Subtracting the whole menu height, arrow included, places the popup directly above the
        // anchor.
        showAtY = anchorView.locationInWindow.y - getTotalHeightOffset()

        // A failure while showing is logged instead of thrown, and the arrow is then left
        // unadjusted.
        try {
            showAtLocation(anchorView, Gravity.TOP or Gravity.START, showAtX, showAtY)
            updateArrowMargin(contentView)
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Width is estimated from all titles joined as one string plus two horizontal paddings per
     * item; items without a "title" key add only padding.
     */
    private fun measureMenuWidth(maxWidth: Int, items: Variant.List) {
        val builder = java.lang.StringBuilder()
        val len = items.size
        for (i in 0 until len) {
            val item = items.get(i).asMap()
            if (item.has("title")) {
                builder.append(item.getString("title"))
            }
        }
        val titles = builder.toString()

        val paint = Paint()
        paint.textSize = DensityUtil.dp2px(R.dimen.wm_chat_menu_item_text_size).toFloat()
        val textWidth = paint.measureText(titles)
        // For example, with 3 items and a 12 px padding this adds 12 × 3 + 12 × 3 = 72 px, so 200
        // px of text gives 272.
        val paddingWidth =
            DensityUtil.dp2px(R.dimen.wm_chat_menu_item_horizontal_padding) * items.sizeDeprecated() +
            DensityUtil.dp2px(R.dimen.wm_chat_menu_item_horizontal_padding) * items.sizeDeprecated()
        val estimateWidth = textWidth + paddingWidth
        // The estimate is clamped to maxWidth, the display width, so the menu never exceeds it.
        menuWidth = if (estimateWidth > maxWidth)  maxWidth else estimateWidth.toInt()
    }

    private fun getTotalHeightOffset(): Int {
        val arrowHeight = DensityUtil.dp2px(R.dimen.wm_chat_menu_arrow_height)
        val menuHeight = DensityUtil.dp2px(R.dimen.wm_chat_menu_item_height)
        val paddingTop = DensityUtil.dp2px(R.dimen.wm_chat_menu_item_padding_top)
        val paddingBottom = DensityUtil.dp2px(R.dimen.wm_chat_menu_item_padding_bottom)
        return arrowHeight + menuHeight + paddingTop + paddingBottom
    }

    /**
     * Margins by code: even codes centre the arrow, e.g. menu 200 and arrow 20 give 90; 1 and 5
     * use arrowMargin; 3 and 7 use 200 - 20 - arrowMargin.
     */
    private fun updateArrowMargin(contentView: View) {
        val arrowView = contentView.findViewById<ImageView>(R.id.chatMsgMenuArrow)

        val leftMargin = when (arrowPlacement) {
            4, 2, 6, 8 -> (menuWidth!! - arrowView.measuredWidth) / 2
            1, 5 -> arrowMargin
            3, 7 -> menuWidth!! - arrowView.measuredWidth - arrowMargin
            else -> 0
        }
        (arrowView.layoutParams as LinearLayout.LayoutParams).leftMargin = leftMargin
        arrowView.requestLayout()
    }

    /**
     * Removes any stored layout listener, then dismisses; an IllegalArgumentException from the
     * superclass is logged rather than thrown.
     */
    override fun dismiss() {
        layoutListener?.let {
            contentView.viewTreeObserver.removeOnGlobalLayoutListener(it)
            layoutListener = null
        }

        try {
            super.dismiss()
        } catch (e: IllegalArgumentException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
        }
    }

}
