package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wemeet.components.reddot.RedDotView
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.view.dp
import com.tencent.wemeet.sdk.view.setVisible

/**
 * The toolbar's "more" button: an icon that opens the overflow sheet, with an unread-count badge,
 * a "new" dot and a red dot bound to a red-dot path.
 */
class MoreIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val icon = ImageView(context).apply {
        setImageResource(R.drawable.wm_toolbar_icon_more_fold)
        contentDescription = context.getString(R.string.wm_abt_common_more)
    }
    private val unreadBadge = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.wm_home_avatar_red_dot)
        setVisible(false)
    }
    private val newTag = ImageView(context).apply {
        setImageResource(R.drawable.wm_home_avatar_red_dot)
        setVisible(false)
    }
    private val redDot = RedDotView(context)

    init {
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(unreadBadge, LayoutParams(LayoutParams.WRAP_CONTENT, 16.dp, Gravity.TOP or Gravity.END))
        addView(newTag, LayoutParams(8.dp, 8.dp, Gravity.TOP or Gravity.END))
        addView(redDot, LayoutParams(8.dp, 8.dp, Gravity.TOP or Gravity.END))
    }

    fun setIconResource(resId: Int) {
        icon.setImageResource(resId)
    }

    fun setShowNewTag(show: Boolean) {
        newTag.setVisible(show)
    }

    /** A count of 0 or less hides the badge. */
    fun setUnreadCount(count: Int) {
        unreadBadge.text = count.toString()
        unreadBadge.setVisible(count > 0)
    }

    fun setMoreRedDotPath(path: String) {
        redDot.setRedDotPath(path)
    }
}
