/*
 * Passes each state change of the switch to the owning view's view model as action 89121564, with
 * the new on/off value as a boolean Variant.
 */
package com.tencent.wemeet.module.settings.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.uikit.widget.switchbutton.WMSwitch

class QuestionnaireSwitchListener(
        private val view: QuestionnaireScheduleSettingView
) : WMSwitch.OnSwitchOnChangedListener {
    override fun onSwitchOnChanged(on: Boolean) {
        view.getViewModel().handle(
            89121564,
            Variant.ofBoolean(on)
        )
    }
}
