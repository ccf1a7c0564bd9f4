package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.tencent.wemeet.module.base.binding.MoreIconBinding
import com.tencent.wemeet.sdk.R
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

    /**
     * The views come from the more-icon layout through the context's inflater, so the red dot is
     * created by the MVVM inflater and gets its view model before it is attached.
     */
    private val binding = MoreIconBinding.inflate(LayoutInflater.from(context), this)
    private val icon = binding.icon.apply {
        setImageResource(R.drawable.wm_toolbar_icon_more_fold)
        contentDescription = context.getString(R.string.wm_abt_common_more)
    }
    private val unreadBadge = binding.bottomMessageText.apply {
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.wm_home_avatar_red_dot)
        setVisible(false)
    }
    private val newTag = binding.newTagIcon.apply {
        setImageResource(R.drawable.wm_home_avatar_red_dot)
        setVisible(false)
    }
    private val redDot = binding.redDot

    init {
        binding.nameText.setText(R.string.wm_abt_common_more)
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
