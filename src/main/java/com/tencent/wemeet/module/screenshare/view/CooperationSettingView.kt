/*
 * Mirrors a cooperation permission map from its view model onto two switches, a title and a row of
 * further options. The binding is created in onFinishInflate, so updateCooperationInfo must not
 * run before inflation has finished. Each update reads every flag again from the map, so the map
 * it passes in sets the whole state.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.screenshare.databinding.CooperationSettingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "screen_share")
class CooperationSettingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), MVVMView<StatefulViewModel> {

    /**
     * Until onFinishInflate has run, this is unset and any access throws.
     */
    private lateinit var binding: CooperationSettingBinding

    override val viewModelType: Int = 1054425046

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CooperationSettingBinding.bind(this)
    }

    @VMProperty(440829)
    fun updateCooperationInfo(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateCooperationInfo data:${data}", null, "unknown_file", "unknown_method", 0)
        binding.allowOtherCooperation.isChecked = data["CooperationSettingCooperationPermissionInfoFields_kBooleanAllowOtherCooperation"].asBoolean()
        binding.showCooperationName.isChecked = data["CooperationSettingCooperationPermissionInfoFields_kBooleanShowCooperationName"].asBoolean()

        // The enable flag drives three views. When it is false, the allow switch can be neither
        // used nor clicked, and the row below it is enabled instead.
        val enable = data["CooperationSettingCooperationPermissionInfoFields_kBooleanAllowOtherCooperationEnable"].asBoolean()
        binding.allowOtherCooperation.isEnabled = enable
        binding.allowOtherCooperation.isClickable = enable
        // This is the reverse of the switch state: enable=true gives the switch on and the row
        // off.
        binding.otherCooperationView.isEnabled = !enable

        // This reads the same enable key again. True gives the normal text colour; false gives the
        // disabled colour, which keeps the title in step with the switch.
        if (data["CooperationSettingCooperationPermissionInfoFields_kBooleanAllowOtherCooperationEnable"].asBoolean()) {
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.wm_schedule_common_text_color
                )
            )
        } else {
            binding.titleText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.wm_core_chat_send_button_title_color_disable
                )
            )
        }
        // A false flag uses GONE rather than INVISIBLE, so the row also gives up its layout space.
        if (data["CooperationSettingCooperationPermissionInfoFields_kBooleanAllowOtherCooperationVisible"].asBoolean()) {
            binding.otherCooperationView.visibility = VISIBLE
        } else {
            binding.otherCooperationView.visibility = GONE
        }
    }
}
