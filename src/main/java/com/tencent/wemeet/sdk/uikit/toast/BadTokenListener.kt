/*
 * Logs an error when a toast fails because its window token is bad; the toast itself is left
 * untouched.
 */
package com.tencent.wemeet.sdk.uikit.toast

import android.widget.Toast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BadTokenListener : BadTokenHandler {
    override fun onToastFailed(toast: Toast) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "toast has a bad token", null, "unknown_file", "unknown_method", 0)
    }
}
