package com.tencent.wemeet.module.account.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnDateSelectedListener
import java.util.Date

class UploadLogEndTimeListener(private val limit: Date, private val logView: UploadLogView) :
  OnDateSelectedListener {
  override fun onDateSelected(date: Date, v: View) {
    // Clamps to limit; this also edits the passed date object in place.
    if (date.time > limit.time)
      date.time = limit.time
    logView.mStartTime.time = date
    logView.binding.startTimeItem.descText = logView.formatTime(date)
    // 结束时间至少比开始时间晚一小时
    val newEndTime = date.time + 3600000
    if (logView.mEndTime.timeInMillis < newEndTime) {
      logView.mEndTime.timeInMillis = newEndTime
      logView.binding.endTimeItem.descText =
        logView.formatEndTime(logView.mEndTime.time)
    }
  }
}
