/*
 * Picks a meeting's begin date. Each time it is attached to a window, it copies the selected,
 * start and end dates from dateRange into pickerOptions, logs the selected time and redraws the
 * wheels. Whenever the base class refreshes time values, the date wheel is also set to
 * getCurrentTime().
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.wheel.view.WheelPickerView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.Date

@WemeetModule(name = "schedule_meeting")
class ScheduleTimePickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : BaseSchedulePickerView(context, attributeSet, defaultStyle), WheelPickerView.PickerListener {

    override fun getTitle(): String {
        return context.getString(R.string.wm_begin_date_title)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Resyncing on every attach means a reattached view picks up whatever dateRange holds at
        // that moment.
        syncTimeAndRefresh()
    }

    override fun onPickerReset() {

    }

    override fun refreshTimeValue() {
        super.refreshTimeValue()
        // This runs after the base refresh, so the date wheel ends on a Date built from the
        // millisecond value of getCurrentTime().
        pickerOptions.dateWheel.setDate(Date(getCurrentTime()))
    }

    private fun syncTimeAndRefresh() {
        with(pickerOptions) {
            selectedDate = dateRange.selectedDate
            startDate = dateRange.startDate
            endDate = dateRange.endDate

            // Logs the selected time in epoch milliseconds at LEVEL_INFO.
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, selectedDate.time.time.toString(), null, "unknown_file", "unknown_method", 0)
        }

        refreshWheels()
    }
}
