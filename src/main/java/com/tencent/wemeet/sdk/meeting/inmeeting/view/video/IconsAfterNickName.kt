/*
 * Row of status icons shown after a member's nickname: a network quality signal and a spotlight
 * icon. Margins come from a styled attribute and are applied once inflation finishes. bindUser
 * then sets each icon from a member map, and the hidden-user-info check runs last so it can
 * override the network icon.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.children
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.NicknameIconsBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.view.setMarginEnd
import com.tencent.wemeet.sdk.view.setMarginStart
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 昵称后面的 icon 列表，例如弱网、聚光灯等.
 */
class IconsAfterNickName @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Property initializers run in declaration order, so the icon layout is inflated with this
     * view as parent before the init block reads attributes.
     */
    private val binding = NicknameIconsBinding.inflate(LayoutInflater.from(context), this)
    private var margin: Int

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WMIconsAfterNickName)
        // Defaults to 0 when the attribute is not set; the typed array is recycled right after it
        // is read.
        margin = array.getDimensionPixelSize(R.styleable.WMIconsAfterNickName_margin, 0)
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Every child gets the margin at its end, and only the first child also gets it at its
        // start. With a margin of 4px and three icons, the row reads 4, icon, 4, icon, 4, icon, 4.
        children.forEachIndexed { index, childView ->
            childView.setMarginEnd(margin)
            if (index == 0) {
                childView.setMarginStart(margin)
            }
        }
    }

    fun bindUser(user: Variant.Map) {
        // 网络
        when (user.getInt("network_display_state_video")) {
            1 -> binding.memberNetworkQuality.run {
                setVisibility(View.VISIBLE)
                setImageResource(R.drawable.wm_network_quality_signal_great)
            }
            2 -> binding.memberNetworkQuality.run {
                setVisibility(View.VISIBLE)
                setImageResource(R.drawable.wm_network_quality_signal_normal)
            }
            3 -> binding.memberNetworkQuality.run {
                setVisibility(View.VISIBLE)
                setImageResource(R.drawable.wm_network_quality_signal_bad)
            }
            4 -> binding.memberNetworkQuality.run {
                setVisibility(View.VISIBLE)
                setImageResource(R.drawable.wm_network_quality_signal_disconnect)
            }
            else -> binding.memberNetworkQuality.setVisibility(View.GONE)
        }

        // 聚光灯图标
        binding.memberFocusIcon.setVisible(user.getBoolean("spotlight_on"))

        // This must stay after the network switch above, because it only ever hides the icon and
        // never shows it again.
        this.hideIfUserInfoHidden(user)
    }

    /**
     * 成员信息被隐藏时，隐藏弱网标签.
     */
    private fun hideIfUserInfoHidden(user: Variant.Map) {
        if (user.getBoolean("hide_member_user_info")) {
            binding.memberNetworkQuality.run {
                setVisibility(View.GONE)
            }
        }
    }
}
