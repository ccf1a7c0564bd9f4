/*
 * Shows the message-center entry icon and its red dot, driven by view-model properties bound
 * through @VMProperty ids. The enable property shows the icon and attaches a throttled click
 * handler that sends action 120770 to the view model, while the red-dot property toggles the dot
 * and sets or clears its path.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.tencent.wemeet.ktextensions.OnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.binding.MessageCenterPortalBinding
import com.tencent.wemeet.sdk.util.log.LogHelper

@WemeetModule("app")
class MessageCenterPortalView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs), MVVMView<StatefulViewModel> {

    val binding = MessageCenterPortalBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelType: Int get() {
        return 216
    }

    @VMProperty(269968)
    fun onBindMessagePortalEnable(enable: Boolean) {
        LogHelper.logInfo("MessageCenterProtalView | kBooleanMessageCenterPortalEnable: $enable")
        if (enable) {
            binding.iconContainer.visibility = VISIBLE
            // Each enabled binding installs a fresh listener, wrapped in OnThrottleClickListener
            // with an interval of 300. Disabling leaves the listener attached, but an invisible
            // container receives no touches.
            binding.iconContainer.setOnClickListener(OnThrottleClickListener(::onPortalClicked, 300))
        } else {
            // 用于保证在隐藏时容器布局大小依旧不变
            binding.iconContainer.visibility = INVISIBLE
        }
    }

    private fun onPortalClicked(view: View) {
        getViewModel().handle(120770)
    }

    @VMProperty(642894)
    fun onBindRedDot(data: Variant.Map) {
        if (data.getBoolean("MessageCenterPortalMessageCenterBtnRedDotFields_kBooleanIsShow")) {
            binding.redDotView.visibility = VISIBLE
            binding.redDotView.setRedDotPath(data.getString("MessageCenterPortalMessageCenterBtnRedDotFields_kStringRedDotPath"))
        } else {
            binding.redDotView.visibility = INVISIBLE
            // The path is reset to an empty string whenever the dot is hidden, so the view does
            // not keep the previous path.
            binding.redDotView.setRedDotPath("")
        }
    }
}
