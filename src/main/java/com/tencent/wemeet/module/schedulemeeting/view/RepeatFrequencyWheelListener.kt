/*
 * Applies a recurrence frequency picked on a wheel, and drops picks made while no view model is
 * attached. The selected row's frequency entry becomes recurringFrequency and the frequency
 * section is redrawn; only then is the value sent as event 953245.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnItemSelectedListener2

class RepeatFrequencyWheelListener constructor(internal val view: PeriodMeetingCustomRepeatView) :
    OnItemSelectedListener2 {
    override fun onItemSelected(index: Int) {
        if (!view.isViewModelAttached()) return

        // 先切换到新的 frequency，再 updateUi，最后推送事件
        view.recurringFrequency = view.frequencyList[index]["frequency"].asInt()
        view.updateFrequencySection(view.recurringFrequency)
        view.viewModel.handle(953245, Variant.ofInt(view.recurringFrequency))
    }
}
