/*
 * Compound row that shows an option title, a count text and a toggle button, inflated through a
 * view binding into this ConstraintLayout. Callers fill each part through its own setter. The
 * toggle can be hidden, relabelled or given a click listener.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.schedulemeeting.binding.ScheduleInviteOptionToggleBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "schedule_meeting")
class ScheduleInviteOptionViewToggle @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, style: Int = 0
) : ConstraintLayout(ctx, attrs, style) {
    /**
     * Inflating with this as the parent attaches the layout's views to this row during
     * construction.
     */
    private val binding: ScheduleInviteOptionToggleBinding =
        ScheduleInviteOptionToggleBinding.inflate(LayoutInflater.from(context), this)

    fun setTitle(title: CharSequence?) {
        binding.optionTitle.text = title
    }

    fun setCountText(text: CharSequence?) {
        binding.optionCountText.text = text
    }

    fun setToggleVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden toggle takes up no space in the row.
        binding.optionToggle.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setToggleText(text: CharSequence?) {
        binding.optionToggle.text = text
    }

    fun setToggleClickListener(listener: OnClickListener) {
        // Replaces any listener set earlier on the toggle.
        binding.optionToggle.setOnClickListener(listener)
    }
}
