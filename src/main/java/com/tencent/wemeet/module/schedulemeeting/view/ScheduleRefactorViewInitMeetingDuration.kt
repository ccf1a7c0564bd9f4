/*
 * Opens the duration picker. It puts a new TimeBuilder with a DurationSelectListener on the outer
 * view, refreshes the shared selection value and marks it as not a begin-time pick, then shows the
 * picker on the duration row.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.wheel.builder.TimeBuilder
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class ScheduleRefactorViewInitMeetingDuration(private val outerView: ScheduleRefactorView) {

    fun onMeetingDurationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        outerView.timeBuilder = TimeBuilder(outerView.context)
        outerView.timeBuilder.setDurationChangeListener(DurationSelectListener(outerView))

        outerView.refreshTimeSelect()

        outerView.timeSelectValue.isBeginTime = false
        // This converts durationTime from seconds to milliseconds, so 1800 becomes 1,800,000.
        outerView.timeSelectValue.durationMillis = outerView.durationTime * 1000
        outerView.showTimePicker(outerView.binding.wmMeetingDuration, outerView.timeSelectValue)
        // Action 88 is reported only after the picker is shown.
        outerView.viewModel.handle(88)
    }
}
