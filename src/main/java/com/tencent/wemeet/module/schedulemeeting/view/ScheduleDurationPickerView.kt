/*
 * Picker for meeting duration, built on BaseSchedulePickerView. When attached to a window, it
 * turns the configured default duration into a time of day by adding it to today's midnight. It
 * stores that time in selectedDate, copies the min and max bounds from timeSelect, logs the
 * selection and refreshes the display. Later value changes push getDuration() into the duration
 * wheel so the wheel follows the selection.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.base.widget.wheel.view.DateWheelController
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.Calendar

/**
 * 会议时长 Picker
 */
@WemeetModule(name = "schedule_meeting")
class ScheduleDurationPickerView @JvmOverloads constructor(
        context: Context?,
        attributeSet: AttributeSet? = null,
        @AttrRes
        defaultStyle: Int = 0
) :
        BaseSchedulePickerView(context, attributeSet, defaultStyle),
        DateWheelController.Listener {

    override fun getTitle(): String {
        return context.getString(R.string.wm_duration_title)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so attaching the view again restores the configured default
        // instead of keeping an earlier choice.
        applyDurationAndLog()
    }

    override fun onPickerValueChanged() {
        super.onPickerValueChanged()
        // Runs after the base class has handled the change, so getDuration() returns the new
        // value.
        mPickerOptions.durationWheel.setDuration(getDuration())
    }

    override fun onPickerReset() {

    }

    // 应用默认选中的时间并输出log
    private fun applyDurationAndLog() {
        // The duration is added in milliseconds to midnight. For example, 5400000 (90 minutes)
        // makes selectedDate 01:30 today.
        val cal = getMidnightCalendar()
        val time = cal.timeInMillis
        // 应用默认值
        cal.timeInMillis = time + mPickerOptions.timeSelect.duration
        mPickerOptions.selectedDate.time = cal.time
        // 把配置参数赋值
        mPickerOptions.minDuration = mPickerOptions.timeSelect.minDuration
        mPickerOptions.maxDuration = mPickerOptions.timeSelect.maxDuration
        // 打印默认项
        val tag = LogTag.DEFAULT
        // Writes the selected date at info level under the default tag.
        LoggerHolder.log(LogTag.LEVEL_INFO, tag.name, "${mPickerOptions.selectedDate}", null, "unknown_file", "unknown_method", 0)
        // Called last so the display picks up both the new selection and the new bounds.
        updateDisplay()
    }

    // 生成默认 Calendar，以当前日期为基础，selectedDate 操作重点是时间
    // 开始时间当前的0点
    // 结束时间为默认时间 + 周期
    private fun getMidnightCalendar(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
