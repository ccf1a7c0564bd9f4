/*
 * Sends the switch's new checked state to the ScheduleRefactorView's view model as a boolean
 * Variant under event 54, on every change.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

class BooleanSwitchListener constructor(internal val view: ScheduleRefactorView) : WMSwitch.OnSwitchOnChangedListener {
    override fun onSwitchOnChanged(isChecked: Boolean) {
        view.viewModel.handle(54, Variant.ofBoolean(isChecked))
    }
}
