/*
 * Holds the notification item views that form the popup's content. Because it is a FrameLayout,
 * each new item stacks above the earlier ones. Horizontal padding follows the screen orientation
 * and is set at creation and again on every configuration change. Items are looked up again by
 * their token.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.notify

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "app")
internal class NotifyItemContainer(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    init {
        // Lets children draw into the padded side areas instead of being clipped there.
        clipToPadding = false
        adjustHorizontalPadding()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        adjustHorizontalPadding()
    }

    private fun adjustHorizontalPadding() {
        // Portrait selects the portrait dimension and any other orientation selects the landscape
        // one; the pixel offset goes on both sides, with zero top and bottom.
        val dimenId = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            R.dimen.wm_common_notify_horizontal_padding_portrait
        } else {
            R.dimen.wm_common_notify_horizontal_padding_landscape
        }
        val horizontalPadding = resources.getDimensionPixelOffset(dimenId)
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
    }

    /**
     * Returns the first child that is an item view with a matching token, or null.
     */
    fun findItemByToken(token: Int): CommonNotifyItemView? {
        for (i in 0..childCount) {
            val child = getChildAt(i)
            if (child is CommonNotifyItemView && child.token == token) return child
        }
        return null
    }

    fun createDefaultItemView(): CommonNotifyItemView =
        (LayoutInflater.from(context).inflate(
            R.layout.wm_layout_common_notify_item_view,
            this, false
        ) as CommonNotifyItemView).also {
            // Inflated with this as parent for its layout params but not attached, then added last
            // so it draws on top.
            addView(it)
        }

    fun getItemView(type: Int): CommonNotifyItemView {
        // Only type 4 gets the goods layout; every other value, including the default 1, uses the
        // default item layout.
        return when (type) {
            // goods notification
            4 -> (LayoutInflater.from(context).inflate(
                R.layout.wm_layout_common_notify_goods_item_view,
                this, false
            ) as CommonNotifyItemView).also {
                addView(it)
            }
            else -> createDefaultItemView()
        }
    }
}
