/*
 * Forwards each on/off change of the schedule switch to the fragment view's view model as a
 * boolean variant.
 */
package com.tencent.wemeet.module.record.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

class RecordScheduleSwitchListener(private val view: RecordScheduleFragmentView) :
    WMSwitch.OnSwitchOnChangedListener {

    override fun onSwitchOnChanged(checked: Boolean) {
        // Sends every change, including switching off, as true or false.
        view.getViewModel().handle(1004528902, Variant.ofBoolean(checked))
    }
}
