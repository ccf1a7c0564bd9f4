/*
 * Starts a phone call with ACTION_CALL from the application context, turning the number into a
 * tel: URI first.
 */
package com.tencent.wemeet.sdk.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object PhoneDialer {

    fun dialNumber(phoneNumber: String) {
        try {
            val intent = Intent(Intent.ACTION_CALL, toTelUri(phoneNumber))
            // Starting an activity from the application context rather than from an activity
            // requires FLAG_ACTIVITY_NEW_TASK.
            AppGlobals.application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "can't find activity in some pad", e, "unknown_file", "unknown_method", 0)
        }
    }

    private fun toTelUri(number: String): Uri {
        val builder = StringBuilder()
        if (!number.startsWith(TEL_PREFIX)) {
            builder.append(TEL_PREFIX)
        }
        for (char in number) {
            // A raw '#' would begin the URI fragment and cut off the number, so it is
            // percent-encoded. For example, "*123#" becomes "tel:*123%23".
            if (char == '#') {
                builder.append(Uri.encode("#"))
            } else {
                builder.append(char)
            }
        }
        return Uri.parse(builder.toString())
    }

    private const val TEL_PREFIX = "tel:"
}
