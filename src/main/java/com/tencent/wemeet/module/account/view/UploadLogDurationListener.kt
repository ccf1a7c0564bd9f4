/*
 * On a date pick, moves the end time to the pick plus offsetMillis and pulls the start time back
 * to the pick if it was later; for example, an offset of 3600000 and a pick of 10:00 give an end
 * of 11:00, and a start of 10:30 becomes 10:00.
 */
package com.tencent.wemeet.module.account.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnDateClickListener
import java.util.Date

class UploadLogDurationListener(private val offsetMillis: Int, private val logView: UploadLogView) :
  OnDateClickListener {
  override fun onDateClick(picked: Date?, v: View?) {
    val date = picked ?: return
    val startTime = date.time
    // This mutates the picked Date itself, while startTime keeps the value from before the offset.
    date.time = date.time + offsetMillis
    logView.endTime.time = date
    logView.binding.tpUploadLogEndTime.descText = logView.formatEndTime(date)
    if (logView.startTime.timeInMillis > startTime) {
      logView.startTime.timeInMillis = startTime
      logView.binding.tpUploadLogStartTime.descText = logView.formatTime(logView.startTime.time)
    }
  }
}
