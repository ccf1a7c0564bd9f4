/*
 * Shows the live-watch link row for a meeting and routes taps on it to the view model. After
 * inflation it binds views and attaches a throttled click listener. The view model then fills the
 * labels in onStatelessInit, replaces the link text whenever the watched URL property changes, and
 * asks for the host activity to close through state 4.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.meetinglive.binding.MeetingLiveInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

@WemeetModule(name = "meeting_live")
class MeetingLiveInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0)
    : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    private lateinit var binding: MeetingLiveInfoBinding

    override val viewModelMetadata: ViewModelMetadata = ViewModelMetadata.of(9035163)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = MeetingLiveInfoBinding.bind(this)
        // A tap is forwarded as a view model event through the throttled listener.
        binding.tvLiveLink.setOnThrottleClickListener(1000) {
            getViewModel().handle(600390580)
        }
    }

    override fun onStateChange(value: StatefulData) {
        super.onStateChange(value)
        // Other state values are ignored; finish is called on whatever activity hosts the view.
        if (value.state == 4) {
            getActivity().finish()
        }
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        // binding is lateinit, so this relies on onFinishInflate having run first.
        binding.tvLiveLink.text = value.getString("meeting_live_watch")
        binding.labelLiveLink.text = value.getString("text_meeting_live_title")
    }

    @VMProperty(name = 969478)
    fun onWatchLiveUrlChanged(url: String) {
        binding.tvLiveLink.text = url
    }
}
