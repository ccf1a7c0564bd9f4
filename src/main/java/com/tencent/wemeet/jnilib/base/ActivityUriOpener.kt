/*
 * Opens a URI by starting an ACTION_VIEW activity from the application context. When no app can
 * handle it, the error is logged and nothing else happens.
 */
package com.tencent.wemeet.jnilib.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object ActivityUriOpener {
    fun openUri(uri: Uri) {
        val context = AppGlobals.application

        try {
            // NEW_TASK is needed because the application context is not an activity.
            ContextCompat.startActivity(
                context,
                Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                null
            )
        } catch(e: ActivityNotFoundException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }
}
