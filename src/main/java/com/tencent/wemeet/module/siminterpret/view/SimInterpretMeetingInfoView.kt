/*
 * A LinearLayout tied to a view model that shows one simultaneous interpretation entry: after
 * inflation it binds the child views and forwards taps on the entry to the view model, the
 * stateless init sets its title, and the view model pushes member-count text, arrow visibility and
 * a limit-free icon through updateSimultaneous. The binding is lateinit and set only in
 * onFinishInflate, so both view model callbacks depend on inflation having finished first;
 * otherwise the binding access throws.
 */
package com.tencent.wemeet.module.siminterpret.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.siminterpret.binding.SimInterpretMeetingInfoBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.LimitFreeIconUtil

@WemeetModule(name = "sim_interpret")
class SimInterpretMeetingInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata.of(663104418)
        }

    private lateinit var binding: SimInterpretMeetingInfoBinding

    /**
     * Binds the layout and wires the click; taps go through the throttled listener, so rapid
     * repeats are not all sent to the view model.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SimInterpretMeetingInfoBinding.bind(this)
        binding.simInterPret.setOnThrottleClickListener {
            this.viewModel.handle(43645397)
        }
    }

    /**
     * Runs once with the stateless values, so the title is set a single time, while the fields
     * changed by updateSimultaneous can be refreshed many times.
     */
    override fun onStatelessInit(value: Variant.Map) {
        super.onStatelessInit(value)
        binding.simInterPret.tableTitleText = value.getString("text_meeting_simultaneous_title")
    }

    /**
     * Receives the whole map for this property on every update, so each call overwrites the
     * description, arrow flag and icon state together.
     */
    @VMProperty(name = 223842328)
    fun updateSimultaneous(siData: Variant.Map) {
        siData.apply {
            binding.simInterPret.descText = getString("si_member_count_desc")
            binding.simInterPret.rightArrowVisible = getBoolean("show_right_arrow")
            // The has() check makes a missing key count as false, so the icon is hidden unless the
            // map explicitly holds a true flag; the full map is also passed on for the helper to
            // read.
            LimitFreeIconUtil.updateForLimitFreeGreen(
                binding.simInterPret.contentView,
                has("is_si_show_limit_free_icon") && getBoolean("is_si_show_limit_free_icon"),
                siData
            )
        }
    }
}
