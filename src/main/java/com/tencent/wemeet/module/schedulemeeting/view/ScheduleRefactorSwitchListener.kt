/*
 * On each switch toggle, refreshes the view's repeat tips from its current period state and the
 * new value, then sends that value to the view model as a boolean Variant.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

class ScheduleRefactorSwitchListener(private val refactorView: ScheduleRefactorView): WMSwitch.OnSwitchOnChangedListener {

    override fun onSwitchOnChanged(isChecked: Boolean) {
        refactorView.updateRepeatTips(refactorView.periodChecked, isChecked)

        refactorView.getViewModel().handle(22, Variant.ofBoolean(isChecked))
    }
}
