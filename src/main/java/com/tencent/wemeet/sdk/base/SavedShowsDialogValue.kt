/*
 * Exposes DialogFragment's SAVED_SHOWS_DIALOG constant as a function object. Calling
 * SavedShowsDialogValue() delegates to getSavedShowsDialogValue, which reads the field again by
 * reflection on every call.
 */
package com.tencent.wemeet.sdk.base

import androidx.fragment.app.DialogFragment
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object SavedShowsDialogValue : () -> String? by ::getSavedShowsDialogValue

// Reads DialogFragment.SAVED_SHOWS_DIALOG by reflection: null if the value is not a String, "" if reading fails.
private fun getSavedShowsDialogValue(): String? {
    var result: String? = null
    try {
        val savedShowsDialogField =
            DialogFragment::class.java.getDeclaredField("SAVED_SHOWS_DIALOG")
        // setAccessible lets reflection read the field even when it is not public.
        savedShowsDialogField.isAccessible = true
        // The receiver is null because the field is static.
        val savedShowDialogValue = savedShowsDialogField.get(null)
        if (savedShowDialogValue is String) {
            result = savedShowDialogValue
        }
    } catch (e: Exception) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        result = ""
    }
    return result
}
