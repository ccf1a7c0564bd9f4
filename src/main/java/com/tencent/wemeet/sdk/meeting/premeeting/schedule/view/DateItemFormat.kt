/*
 * Renders the month and day of a date string with localized unit words. On a parse or index
 * failure it prints and logs the exception and returns an empty string.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.text.SimpleDateFormat

internal class DateItemFormat : BaseItemFormat() {

    override fun formatValue(time: String): String {
        try {
            // Reads the year from indices 0–3, the month from 5–6 and the day from 8–9, so one
            // separator character of any kind is accepted. Shorter input throws.
            val month = time.substring(5, 7)
            val day = time.substring(8, 10)
            val mTxt = AppGlobals.application.getString(R.string.wm_date_month)
            val dTxt = AppGlobals.application.getString(R.string.wm_date_day)
            val date = SimpleDateFormat("yyyyMMdd").parse(time.substring(0, 4) + month + day)
            // Month and day keep two digits, and each is followed by its unit string from
            // resources.
            val dateTX = SimpleDateFormat("MM${mTxt}dd${dTxt}")
            date?.let {
                return dateTX.format(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
        return ""
    }
}
