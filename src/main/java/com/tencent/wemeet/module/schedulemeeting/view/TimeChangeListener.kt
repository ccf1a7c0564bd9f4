/*
 * Stores a duration picked on the time wheel, in milliseconds, into ScheduleRefactorView's
 * durationTime.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnTimeSelectListener

class TimeChangeListener constructor(internal val view: ScheduleRefactorView) : OnTimeSelectListener {

    override fun onTimeSelected(durationMs: Long) {
        view.durationTime = durationMs
    }
}
