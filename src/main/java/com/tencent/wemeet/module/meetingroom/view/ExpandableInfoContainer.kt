/*
 * A ConstraintLayout that inflates a row holding an info text and a cancel icon, and lets callers
 * restyle the row and hook taps. The text color and background setters take resource ids and
 * resolve them through the view's context. Taps on the text and on the cancel icon are both
 * registered through setOnThrottleClickListener.
 */
package com.tencent.wemeet.module.meetingroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.meetingroom.binding.MeetingRoomInfoContainerBinding
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.view.getVisible
import com.tencent.wemeet.sdk.view.setVisible

/**
 * 展开的信息内容view
 */
@WemeetModule(name = "meeting_room")
class ExpandableInfoContainer(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * attachToParent is true, so the inflated layout becomes this view's child during
     * construction, and every setter can use the binding at once.
     */
    private val binding =
        MeetingRoomInfoContainerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: CharSequence) {
        binding.infoText.text = text
    }

    /**
     * Expects a color resource id, not a color int; ContextCompat.getColor resolves it and throws
     * Resources.NotFoundException for an unknown id.
     */
    fun setTextColor(@ColorRes textColor: Int) {
        binding.infoText.setTextColor(ContextCompat.getColor(context, textColor))
    }

    /**
     * Takes a drawable resource id and replaces the inner container's background, not this view's
     * own background.
     */
    fun setBackgroundRes(@DrawableRes backgroundRes: Int) {
        val background =
            ContextCompat.getDrawable(context, backgroundRes)
        binding.containerLayout.background = background
    }

    var cancelBtnVisible: Boolean
        get() = binding.cancelIcon.getVisible()
        set(value) {
            // Leaves the icon untouched when it already has the requested visibility.
            if (value == cancelBtnVisible) {
                return
            }
            binding.cancelIcon.setVisible(value)
        }

    fun setCancelListener(listener: OnClickListener) {
        binding.cancelIcon.setOnThrottleClickListener(listener)
    }

    fun setClickInfoListener(listener: OnClickListener) {
        binding.infoText.setOnThrottleClickListener(listener)
    }
}
