/*
 * Empties the app's external pictures directory by deleting each top-level entry and logging any
 * thrown error, so the loop carries on. Nothing is deleted when no directory is returned or its
 * listing is null or empty, and non-empty subdirectories stay because File.delete does not
 * recurse.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import android.os.Environment
import android.util.Log
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal suspend fun cleanImageCache() {
    val cacheDir = AppGlobals.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    if (cacheDir != null) {
        val files = cacheDir.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                try {
                    file.delete()
                } catch (e: Throwable) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null,
                            "unknown_file", "unknown_method", 0)
                }
            }
        }
    }
}
