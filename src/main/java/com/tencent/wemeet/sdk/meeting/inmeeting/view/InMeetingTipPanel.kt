/*
 * Inflates a tip layout into itself, paints the in-meeting background colour, and lets callers set
 * the tip's text and left icon and toggle visibility, logging each show and hide.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.ktextensions.getColorCompat
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.binding.InMeetingTipBinding
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class InMeetingTipPanel @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyle: Int = 0
) : ConstraintLayout(/* context = */ context, /* attrs = */ attributeSet, /* defStyleAttr = */ defStyle) {

    companion object

    private val binding: InMeetingTipBinding

    init {
        LoggerHolder.i(LogTag.DEFAULT, "init: $this")
        binding = InMeetingTipBinding.inflate(LayoutInflater.from(context), this)
        this.setBackgroundColor(context.getColorCompat(R.color.wm_in_meeting_background))
    }

    fun show() {
        LoggerHolder.i(LogTag.DEFAULT, "show: $this")
        this.visibility = VISIBLE
    }

    fun hide() {
        LoggerHolder.i(LogTag.DEFAULT, "hide: $this")
        this.visibility = GONE
    }

    fun setTipIcon(id: Int) {
        // The id is a drawable resource placed on the left; the zeros leave the top, right and
        // bottom with no drawable, and passing 0 as the id removes the icon.
        binding.tvInMeetingTip.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
    }

    fun setTipText(id: Int) {
        binding.tvInMeetingTip.text = context.getString(id)
    }

    fun setTipText(tipText: String) {
        binding.tvInMeetingTip.text = tipText
    }
}
