package com.tencent.wemeet.sdk.traffic

import java.util.Calendar

internal object TrafficUtils {
    /**
     * 获取本月1日0点的时间戳
     */
    val monthStartMillis: Long get() {
        // Sets the time to 00:00:00 and then the day to the first of the month, so the result is
        // the start of the current month in local time.
        val calendar = Calendar.getInstance()
        calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0] =
            0
        // getActualMinimum gives the first valid day of this calendar's month.
        calendar[Calendar.DATE] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return calendar.timeInMillis
    }

    /**
     * Codes 1 to 7 map to fixed names; any other value, including 0 or negative, gives
     * "meeting_none".
     */
    fun getMeetingTypeName(type: Int): String {
        return when (type) {
            1 -> "meeting_audio"
            2 -> "meeting_video"
            3 -> "meeting_audio_video"
            4 -> "meeting_screen"
            5 -> "meeting_screen_audio"
            6 -> "meeting_screen_video"
            7 -> "meeting_screen_audio_video"
            else -> "meeting_none"
        }
    }
}
