/*
 * Forwards each change of the waiting room switch to the owner's view model as one handle call.
 * The call carries the new switch state and the owner's schedule-modify flag.
 */
package com.tencent.wemeet.module.settings.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

class WaitingRoomSwitchListener(private val owner: WaitingRoomScheduleSettingView) : WMSwitch.OnSwitchOnChangedListener {

    override fun onSwitchOnChanged(isOn: Boolean) {
        owner.viewModel.handle(
            878472419,
            Variant.ofMap(
                "switch_on" to isOn,
                "from_modify" to WaitingRoomScheduleSettingView.isScheduleModify(owner)
            )
        )
    }
}
