/*
 * Forwards every on/off change of the switch to the anonymous-meeting schedule view's view model
 * as a boolean Variant.
 */
package com.tencent.wemeet.module.settings.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

class AnonymousMeetingSwitchListener(private val meetingScheduleView: AnonymousMeetingScheduleSettingView) :
    WMSwitch.OnSwitchOnChangedListener {


    override fun onSwitchOnChanged(isOn: Boolean) {
        // The view model is looked up through the view on each change rather than held here.
        meetingScheduleView.viewModel.handle(
            503245214,
            Variant.ofBoolean(isOn)
        )
    }
}
