/*
 * Opens the start-time picker for the meeting. Each click puts a new TimeBuilder with a
 * BeginTimeSelectListener on the outer view, refreshes the shared time-selection value and marks
 * it as a begin-time pick. It then shows the picker on the begin-time row.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.wheel.builder.TimeBuilder

internal class ScheduleRefactorViewInitBeginTime(private val outerView: ScheduleRefactorView) {

    fun onBeginTimeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        outerView.timeBuilder = TimeBuilder(outerView.context)
        outerView.timeBuilder.setDateChangeListener(BeginTimeSelectListener(outerView))

        outerView.refreshTimeSelect()
        outerView.timeSelectValue.isBeginTime = true
        outerView.showTimePicker(outerView.binding.wmMeetingBeginTime, outerView.timeSelectValue)
    }
}
