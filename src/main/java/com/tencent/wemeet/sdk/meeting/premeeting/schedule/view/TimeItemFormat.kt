/*
 * Pulls the hour and minute out of a date-time string and renders them as HH:mm. On failure it
 * prints and logs the exception and returns an empty string.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.text.SimpleDateFormat

internal class TimeItemFormat : BaseItemFormat() {

    override fun formatValue(time: String): String {
        try {
            // The hour comes from indices 11–12 and the minute from 14–15, so input shorter than
            // 16 characters throws.
            val hourOfDay = time.substring(11, 13)
            val minute = time.substring(14, 16)
            val date = SimpleDateFormat("HHmm").parse(hourOfDay + minute)
            val timeTX = SimpleDateFormat("HH:mm")
            if (date != null) {
                return timeTX.format(date)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
        return ""
    }
}
