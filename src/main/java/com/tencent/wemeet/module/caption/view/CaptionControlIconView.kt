/*
 * Shows the caption control button. Its text, icon and red-dot path come from view-model data, and
 * a throttled click sends an action number to the view model. The binding is created in
 * onFinishInflate, so onReceiveUiDate depends on inflation having finished before any data
 * arrives. viewModelType returns a fixed view-model type number.
 */
package com.tencent.wemeet.module.caption.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.caption.R
import com.tencent.wemeet.module.caption.binding.CaptionControlIconBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingView2
import com.tencent.wemeet.sdk.provider.ProviderRegistry
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "caption")
class CaptionControlIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), MVVMView<StatefulViewModel> {
    private lateinit var binding: CaptionControlIconBinding
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CaptionControlIconBinding.bind(this)
        // The throttled listener limits rapid taps to one handle call within the throttle window.
        setOnThrottleClickListener {
            getViewModel().handle(373277)
        }
    }

    /**
     * Receives the map for VM property 389412; on each update both strings are read by their field
     * keys and applied, and the icon is set again as well.
     */
    @VMProperty(name = 389412)
    fun onReceiveUiDate(uiData: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive ui date:${uiData}", null,
            "unknown_file", "unknown_method", 0)
        val strText =
            uiData.getString("CaptionControlButtonUiDataFields_kStringText")
        val redDotPath =
            uiData.getString("CaptionControlButtonUiDataFields_kStringRedDotPath")
        binding.tvCaption.text = strText
        binding.icon.setImageDrawable(context.getDrawable(R.drawable.wm_icon_control_caption))
        binding.redDot.setRedDotPath(redDotPath)
        // asActivity may return null, and then the full-screen check is skipped; a CaptionView
        // found under the inMeetingCaption id counts as a full-screen caption.
        context.asActivity()?.let {
            val inMeetingView = ProviderRegistry.ProviderBuilder(InMeetingView2::class.java)
                .get(ActivityHelper.getProviderOwner(this))
            val isFullScreenCaption =
                it.findViewById<CaptionView>(com.tencent.wemeet.module.base.R.id.inMeetingCaption) != null

            if (!isFullScreenCaption) {
                inMeetingView.bottomBarView
            }
        }
    }

    override val viewModelType: Int
        get() {
            return 245280582
        }
}
