/*
 * Forwards each on/off change of the WMSwitch it listens to into the given view's view model, as a
 * boolean Variant on one fixed event.
 */
package com.tencent.wemeet.module.docs.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

internal class DocScheduleSwitchListener(
    private val scheduleView: DocScheduleSettingView,
) : WMSwitch.OnSwitchOnChangedListener {
    override fun onSwitchOnChanged(checked: Boolean) {
        scheduleView.viewModel.handle(460440045,
                                      Variant.ofBoolean(checked))
    }
}
