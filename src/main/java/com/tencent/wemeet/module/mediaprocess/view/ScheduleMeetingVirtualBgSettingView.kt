/*
 * Ties a schedule-meeting virtual-background setting row to a view model. Clicks on the row are
 * throttled and forwarded as a view-model action. View-model property updates fill the row's
 * title, description, info-button tip and red-dot path from string entries of a Variant map.
 */
package com.tencent.wemeet.module.mediaprocess.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.mediaprocess.binding.VirtualBgSettingBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

@WemeetModule(name = "media_process")
class ScheduleMeetingVirtualBgSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, style: Int = 0
) : LinearLayout(context, attrs, style), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(263756638)

    /**
     * This is assigned in onFinishInflate, so view-model updates that arrive before inflation
     * would hit an uninitialized lateinit.
     */
    private lateinit var binding: VirtualBgSettingBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding = VirtualBgSettingBinding.bind(this)
        // The listener is throttled with an interval argument of 1000, so rapid taps within the
        // interval are not each forwarded to the view model.
        binding.meetingVirtualBgItem.setOnThrottleClickListener(1000) {
            // call vm to handle this
            getViewModel().handle(185447375)
        }
    }

    @VMProperty(name = 1198702706)
    fun onUpdateUI(params: Variant.Map) {
        binding.meetingVirtualBgItem.tableTitleText = params["title"].asString()
        binding.meetingVirtualBgItem.descText = params["apply_type"].asString()
        binding.meetingVirtualBgItem.infoButton.infoText = params["btn_tips"].asString()
    }

    @VMProperty(name = 156883214)
    fun onUpdateMemberApplyType(params: Variant.Map) {
        // This refreshes only the description, using the same apply_type key that onUpdateUI
        // reads.
        binding.meetingVirtualBgItem.descText = params["apply_type"].asString()
    }

    @VMProperty(name = 150292384)
    fun onUpdateRedDot(params: Variant.Map){
        binding.meetingVirtualBgItem.setRedDotPath(params["red_dot_path"].asString())
    }
}
