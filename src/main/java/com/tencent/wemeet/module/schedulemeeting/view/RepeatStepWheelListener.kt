/*
 * Stores the step value from the stepList row picked on a wheel into the view's step and sends it
 * to the view model, ignoring picks while none is attached.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnItemSelectedListener2

class RepeatStepWheelListener constructor(internal val view: PeriodMeetingCustomRepeatView) :
    OnItemSelectedListener2 {
    override fun onItemSelected(index: Int) {
        if (!view.isViewModelAttached()) return

        // 先切换到新的 step，再推送事件
        view.step = view.stepList[index]["step"].asInt()
        view.viewModel.handle(422905, Variant.ofInt(view.step))
    }
}
