/*
 * A ConstraintLayout page that holds a single switch bound to a StatefulViewModel. onFinishInflate
 * shows the switch checked but disabled and wires the back button. onSwitchEnable later applies
 * the real state and enables the switch. onInitData fills in the texts and installs the click
 * handler that sends 1 or 2 under "is_switch". closeSwitch closes the hosting dialog, and any
 * failure while doing so is logged.
 */
package com.tencent.wemeet.module.account.view.businesscard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.BusinessCardSwitchBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.ActivityHolder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "account")
class BusinessCardSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    /**
     * Attached to this view at once, so the bound views exist before onFinishInflate and the
     * VMProperty callbacks touch them.
     */
    val binding = BusinessCardSwitchBinding.inflate(LayoutInflater.from(context), this, true)

    @VMProperty(name = 241784)
    fun onInitData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data=$data", null, "unknown_file", "unknown_method", 0)
        binding.tvBusinessCardDetailPageTitle.text = data.getString("BusinessCardSwitchDataFields_kStringTitle")
        binding.businessCardSwitchTips.text = data.getString("BusinessCardSwitchDataFields_kStringTip")
        binding.switchMeetingShowBusinessCard.withTitle(data.getString("BusinessCardSwitchDataFields_kStringContent"))
        // The click handler is only installed here, so taps that happen before the initial data
        // arrives send nothing.
        binding.switchMeetingShowBusinessCard.setCheckBoxClickListener {
            // A checked switch sends {"is_switch": 1} and an unchecked one sends {"is_switch": 2}.
            viewModel.handle(880601, Variant.ofMap("is_switch" to toSwitchValue(binding.switchMeetingShowBusinessCard.isChecked())))
        }
    }

    private fun toSwitchValue(checking: Boolean): Int {
        return if (checking) 1 else 2
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.switchMeetingShowBusinessCard.also {
            it.setBackgroundResource(R.color.wm_k0)
            // It stays disabled until onSwitchEnable runs, so the user cannot toggle it before the
            // real state is known.
            it.setCheckBoxEnabled(false)
            it.setChecked(true)
        }
        // The back button only notifies the view model; this view does not close itself here, and
        // closing happens in closeSwitch.
        binding.ivBusinessCardSwitchPageBack.setOnThrottleClickListener {
            viewModel.handle(975560)
        }
    }

    @VMProperty(name = 639288)
    fun closeSwitch(value: Variant){
        // The pushed value is only logged; the page closes whatever it holds.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: close business card switch, value = $value", null, "unknown_file", "unknown_method", 0)
        finishActivity()
    }

    /**
     * A cast failure or a close error is caught and logged, so a host that is not an ActivityHolder.Host
     * leaves the page open instead of crashing.
     */
    private fun finishActivity(){
        try {
            BusinessCardSwitchDialog.close(activity as ActivityHolder.Host)
        }catch (e: Exception){
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "[business_card]: close business card switch, e=$e", null, "unknown_file", "unknown_method", 0)
        }
    }

    @VMProperty(name = 106160)
    fun onSwitchEnable(enable: Variant){
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "enable=$enable", null, "unknown_file", "unknown_method", 0)
        // The state is applied before the switch is enabled, so the user never sees an enabled
        // switch showing the placeholder checked state.
        binding.switchMeetingShowBusinessCard.setChecked(enable.asBoolean())
        binding.switchMeetingShowBusinessCard.setCheckBoxEnabled(true)
    }

    override val viewModelType: Int = 78479111
}
