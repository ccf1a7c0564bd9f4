package com.tencent.wemeet.module.account.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnDateSelectedListener
import java.util.Date

class UploadLogDurationListener(private val offsetMillis: Int, private val logView: UploadLogView) :
  OnDateSelectedListener {
  override fun onDateSelected(date: Date, v: View) {
    val startTime = date.time
    // The end is the picked time plus offsetMillis, e.g. 10:00 with 1800000 gives 10:30.
    date.time = date.time + offsetMillis
    logView.mEndTime.time = date
    logView.binding.endTimeItem.descText = logView.formatEndTime(date)
    // A start after the picked time is pulled back to it, so the start never follows the end's
    // base time.
    if (logView.mStartTime.timeInMillis > startTime) {
      logView.mStartTime.timeInMillis = startTime
      logView.binding.startTimeItem.descText = logView.formatTime(logView.mStartTime.time)
    }
  }
}
