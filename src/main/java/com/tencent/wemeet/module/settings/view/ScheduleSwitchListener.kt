/*
 * Passes each state change of the switch to the owning view's view model as action 17952975,
 * wrapping the new on/off value in a boolean Variant.
 */
package com.tencent.wemeet.module.settings.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

class ScheduleSwitchListener(
        private val view: MeetingSettingScheduleSettingView
) : WMSwitch.OnSwitchOnChangedListener {
    override fun onSwitchOnChanged(on: Boolean) {
        view.getViewModel().handle(
                17952975,
                Variant.ofBoolean(on)
        )
    }
}
