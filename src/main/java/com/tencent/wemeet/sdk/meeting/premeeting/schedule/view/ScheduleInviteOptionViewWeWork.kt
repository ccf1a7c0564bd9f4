/*
 * Provides a LinearLayout that inflates the WeWork variant of the invite-option row into itself
 * and exposes setters for it. Callers set the title, show and style an invite-count label, switch
 * the new tip, help and add-member icons between VISIBLE and GONE, and attach a click listener to
 * the help icon.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.module.base.binding.ScheduleInviteOptionWeworkBinding

class ScheduleInviteOptionViewWeWork @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : LinearLayout(ctx, attrs, style) {

    /**
     * The layout is inflated into this view at construction, so every setter can reach its view
     * immediately.
     */
    private val binding = ScheduleInviteOptionWeworkBinding.inflate(LayoutInflater.from(context), this)

    fun setNewTipVisible(visible: Boolean) {
        binding.ivNewTip.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitle(title: CharSequence?) {
        binding.tvLabelMembersExternal.text = title
    }
    // 人数
    fun setInviteCountVisible(visible: Boolean) {
        binding.tvInviteCount.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Calling this with no argument passes null, which clears the count text.
     */
    fun setInviteCountText(str: CharSequence? = null) {
        binding.tvInviteCount.text = str
    }

    fun setInviteCountColor(color: Int) {
        binding.tvInviteCount.setTextColor(color)
    }
    // help
    fun setHelpIconVisible(visible: Boolean) {
        binding.ivHelp.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHelpIconClickListener(l: OnClickListener) {
        binding.ivHelp.setOnClickListener(l)
    }
    // 添加按钮
    fun setAddMemberIconVisible(visible: Boolean) {
        binding.btAddMemberExternal.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
