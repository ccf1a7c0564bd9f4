package com.tencent.wemeet.module.account.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnDateSelectedListener
import java.util.Date

class UploadLogStartTimeListener(private val logView: UploadLogView) : OnDateSelectedListener {
  override fun onDateSelected(date: Date, v: View) {
    logView.uploadDate.time = date
    // Keeps only the day part, so the stored upload date starts at midnight of the chosen day.
    logView.clearTimeOfDay(logView.uploadDate)
    logView.binding.uploadDateItem.descText = logView.formatDate(date)
  }
}
