/*
 * Sends the secretive-meeting switch state to the view model on each change, reading isSwitchOn
 * from the view's binding instead of the isOn argument.
 */
package com.tencent.wemeet.module.meetingroom.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

class ScheduleSettingSwitchListener constructor(private val view: ScheduleMeetingRoomSettingView) :
    WMSwitch.OnSwitchOnChangedListener {
    override fun onSwitchOnChanged(isOn: Boolean) {
        view.getViewModel().handle(216420704, Variant.ofBoolean(view.binding.secretiveMeetingItem.isSwitchOn))
    }
}
