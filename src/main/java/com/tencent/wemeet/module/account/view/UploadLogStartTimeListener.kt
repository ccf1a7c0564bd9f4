/*
 * Copies a picked date into uploadDate and calls clearTimeOfDay, an extension reachable only
 * inside with(logView). The label is formatted from the picked Date, not from uploadDate.
 */
package com.tencent.wemeet.module.account.view

import android.view.View
import com.tencent.wemeet.sdk.base.widget.wheel.listener.OnDateClickListener
import java.util.Date

class UploadLogStartTimeListener(private val logView: UploadLogView) : OnDateClickListener {
  override fun onDateClick(picked: Date?, v: View?) {
    val date = picked ?: return
    logView.uploadDate.time = date
    with(logView) { uploadDate.clearTimeOfDay() }
    logView.binding.tpUploadLogDate.descText = logView.formatDate(date)
  }
}
