/*
 * Shows a meeting order's title and payment text, both supplied by a view model, and reports taps
 * on the order-info area back to it. The title is set once in onStatelessInit, while the payment
 * text changes each time the property handler is called. The binding is created in onFinishInflate
 * and must exist before either callback runs.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.binding.PayOrderMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

@WemeetModule(name = "schedule_meeting")
class PayOrderMeetingInfoView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyle: Int = 0) :
    LinearLayout(context, attributeSet, defStyle),
    MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(694794286)

    private lateinit var binding: PayOrderMeetingInfoBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PayOrderMeetingInfoBinding.bind(this)
        // The throttled tap sends the action with no payload.
        binding.clOrderInfo.setOnThrottleClickListener {
            viewModel.handle(574100470)
        }
    }

    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        // When the key is missing the title becomes empty, clearing any earlier text.
        val title = if (value.has("meeting_order_info_title")) {
            value.getString("meeting_order_info_title")
        } else {
            ""
        }
        binding.orderInfoTitle.text = title
    }

    @VMProperty(name = 1000800985)
    fun onSetPayInfoText(value: Variant.Map) {
        // Uses the same empty fallback as the title, and each call replaces the shown text.
        val payInfoText = if (value.has("pay_info_text")) {
            value.getString("pay_info_text")
        } else {
            ""
        }
        binding.payInfoText.text = payInfoText
    }
}
