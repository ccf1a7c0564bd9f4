/*
 * Provides a RelativeLayout that inflates the invite-option row into itself and exposes setters
 * for it. The setters switch the new tip, help and plus icons between VISIBLE and GONE, set the
 * title text and colour, and forward a click listener to the help icon.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.tencent.wemeet.module.base.binding.ScheduleInviteOptionBinding

class ScheduleInviteOptionView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : RelativeLayout(ctx, attrs, style) {

    /**
     * Passing this as the parent attaches the inflated views as children of this view, so the
     * binding's views are the ones on screen.
     */
    private val binding = ScheduleInviteOptionBinding.inflate(LayoutInflater.from(context), this)

    fun setNewTipVisible(visible: Boolean) {
        binding.ivNewTip.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTitleText(text: CharSequence?) {
        binding.tvLabelMembers.text = text
    }

    fun setTitleColor(color: Int) {
        binding.tvLabelMembers.setTextColor(color)
    }

    fun setHelpIconVisible(visible: Boolean) {
        binding.ivHelp.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setPlusIconVisible(visible: Boolean) {
        binding.btAddMember.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setHelpIconClickListener(l: OnClickListener) {
        binding.ivHelp.setOnClickListener(l)
    }
}
