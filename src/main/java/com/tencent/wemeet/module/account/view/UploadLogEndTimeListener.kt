/*
 * Clamps the picked date to limit, stores it as the start time, and then pushes the end time out
 * if needed.
 */
package com.tencent.wemeet.module.account.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnDateClickListener
import java.util.Date

class UploadLogEndTimeListener(private val limit: Date, private val logView: UploadLogView) :
  OnDateClickListener {
  override fun onDateClick(picked: Date?, v: View?) {
    val date = picked ?: return
    if (date.time > limit.time)
      date.time = limit.time
    logView.startTime.time = date
    logView.binding.tpUploadLogStartTime.descText = logView.formatTime(date)
    // 结束时间至少比开始时间晚一小时
    val newEndTime = date.time + 3600000
    // Example: a start of 10:00 gives newEndTime 11:00, so an end of 10:30 becomes 11:00, while an
    // end of 12:00 is kept.
    if (logView.endTime.timeInMillis < newEndTime) {
      logView.endTime.timeInMillis = newEndTime
      logView.binding.tpUploadLogEndTime.descText =
        logView.formatEndTime(logView.endTime.time)
    }
  }
}
