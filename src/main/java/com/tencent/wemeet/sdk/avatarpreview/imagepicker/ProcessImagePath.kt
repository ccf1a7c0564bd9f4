/*
 * Passes a picked image through ImageResizer.resizeImageIfNeeded with 1080 by 1080 bounds and
 * posts either the resulting path or a cancellation to the main handler. It then deletes the
 * source file when resizing returned a different path.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import android.text.TextUtils
import android.util.Log
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun processImagePath(imagePath: String) {
    // Stays empty if resizing throws, which sends the flow into the cancellation branch below.
    var path: String = ""
    try {
        path = ImageResizer.resizeImageIfNeeded(imagePath, 1080, 1080)
    } catch (e: Throwable) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null,
                "unknown_file", "unknown_method", 0)
    }

    if (!TextUtils.isEmpty(path)) {
        ImagePickerHelper.postToMainHandler(ImageSelectedCallback(path))
    } else {
        ImagePickerHelper.postToMainHandler(ImageCancelledCallback)
    }

    // Delete the source file once a separate resized copy exists
    if (!TextUtils.isEmpty(path) && path != imagePath) {
        // Deletion runs on the IO dispatcher, after the result callback has already been posted.
        withContext(Dispatchers.IO) {
            try {
                File(imagePath).delete()
            } catch (e: IOException) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null,
                        "unknown_file", "unknown_method", 0)
            }
        }
    }
}
