/*
 * Forwards each begin date picked on the date wheel straight to ScheduleRefactorView's
 * applyBeginDate.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnDateSelectListener
import java.util.Date

class BeginDateChangeListener constructor(internal val view: ScheduleRefactorView) : OnDateSelectListener {
    override fun onDateSelected(beginDate: Date) {
        view.applyBeginDate(beginDate)
    }
}
