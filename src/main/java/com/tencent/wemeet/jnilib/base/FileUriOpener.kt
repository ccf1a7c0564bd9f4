/*
 * Opens a file URI in another app via ACTION_VIEW. It passes the URI resolved by UriResolverHolder
 * together with a MIME type guessed from the file extension.
 */
package com.tencent.wemeet.jnilib.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import com.tencent.wemeet.jnilib.UriResolverHolder
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object FileUriOpener {
    fun openFile(uri: Uri) {
        val app = AppGlobals.application

        try {
            ContextCompat.startActivity(
                app,
                Intent(Intent.ACTION_VIEW, uri)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    .setDataAndType(
                        UriResolverHolder.resolve(AppGlobals.application, uri.toFile()),
                        // map the file extension to its MIME type, any type if unknown
                        MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) } ?: "*/*"
                    ),
                null
            )
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler is caught and logged.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }
}
