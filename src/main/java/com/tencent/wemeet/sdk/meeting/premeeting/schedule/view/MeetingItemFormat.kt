/*
 * Lazily creates one TimeItemFormat and one DateItemFormat and exposes them as spannable
 * formatters with no suffix.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.text.Spannable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object MeetingItemFormat {

    private val getTimeFormat: Lazy<TimeItemFormat> = lazy { TimeItemFormat() }
    private val getDateFormat: Lazy<DateItemFormat> = lazy { DateItemFormat() }

    fun formatTime(value: String) = getTimeFormat.value.buildSpannable(value, "")
    fun formatDate(value:String) = getDateFormat.value.buildSpannable(value, "")

    /**
     * Returns date's own epoch millis. The time zone only configures the calendar and does not
     * change the instant.
     */
    fun toMillis(date: Date, timezone: String): Long? {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone))
        calendar.time = date
        return calendar.time.time
    }
}
