/*
 * Turns a picked contact URI into a contact ID and then into a detail object, passing
 * params.trimBlankInPhone through, and delivers the detail to params.callback. An Exception from
 * either query is logged at info level, and the callback then receives null.
 */
package com.tencent.wemeet.sdk.util

import android.net.Uri
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun selectContactForResult(
    params: ContactPicker.SelectContactParam,
    contactUri: Uri
) {
    try {
        val contactId = ContactPicker.queryContactId(params.activity.getContentResolver(), contactUri)
        val detail = ContactPicker.queryContactDetail(
            params.activity.getContentResolver(),
            contactId,
            params.trimBlankInPhone
        )
        // Only the callback moves to Dispatchers.Main; both queries run on whatever dispatcher the
        // caller used.
        withContext(Dispatchers.Main) {
            params.callback.invoke(detail)
        }
    } catch (e: java.lang.Exception) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "select contact exception: + " + e.message, null, "unknown_file", "unknown_method", 0)
        withContext(Dispatchers.Main) { params.callback.invoke(null) }
    }
}
