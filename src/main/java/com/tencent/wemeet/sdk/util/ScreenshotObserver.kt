/*
 * Turns MediaStore change callbacks, run on the Handler's thread, into screenshot notifications
 * for its detector. For each change with a URI it asks the detector for the newest unseen image
 * under that URI, and it notifies the listener only when the path looks like a screenshot.
 */
package com.tencent.wemeet.sdk.util

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ScreenshotObserver(private val detector: ScreenshotDetector, handler: Handler) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)

        val path = uri?.let { detector.queryLatestImagePath(detector.appContext, it) }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "content path change:$uri", null, "unknown_file", "unknown_method", 0)

        if (detector.containsScreenshotsFolder(path)) {
            // path cannot be null here, because containsScreenshotsFolder returns false for null.
            detector.notifyListener(path!!)
        }
    }
}
