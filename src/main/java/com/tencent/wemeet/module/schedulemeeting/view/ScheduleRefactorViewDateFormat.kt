/*
 * Creates a new date formatter for the pattern yyyyMMdd HH:mm in the device's default locale on
 * every call.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import java.text.SimpleDateFormat
import java.util.Locale

private object DateFormat {

    fun createDateFormat(): SimpleDateFormat {
        return SimpleDateFormat("yyyyMMdd HH:mm", Locale.getDefault())
    }
}
