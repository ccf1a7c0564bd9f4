/*
 * Relays every on/off change of a WMSwitch to the host key schedule view's view model as a boolean
 * variant, keeping no state of its own.
 */
package com.tencent.wemeet.module.member.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

class HostKeyScheduleSwitchListener(private val view: HostKeyScheduleSettingView) :
    WMSwitch.OnSwitchOnChangedListener {
    override fun onSwitchOnChanged(isOn: Boolean) {
        view.getViewModel().handle(392774306, Variant.ofBoolean(isOn))
    }
}
