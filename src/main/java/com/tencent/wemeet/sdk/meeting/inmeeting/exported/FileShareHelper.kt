package com.tencent.wemeet.sdk.meeting.inmeeting.exported

import android.app.Activity
import android.content.Intent
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File

object FileShareHelper {

    fun shareFile(context: Activity, path: String) {
        // Logs the path of every share request before any check runs.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "path $path", null, "unknown_file", "unknown_method", 0)
        var intent: Intent?
        val uri = WeMeetFileProvider.getFileUri(context, File(path))
        try {
            if (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith(
                    "bmp"
                )
            ) {
                // The grant flags let the chosen app open the content uri without storage
                // permission of its own.
                intent = Intent(Intent.ACTION_SEND)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION).apply {
                        putExtra(Intent.EXTRA_STREAM, uri)
                        setDataAndType(uri, "image/*")
                    }
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        context.getString(R.string.wm_share_to)
                    )
                )
            } else {
                intent = Intent(Intent.ACTION_SEND)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION).apply {
                        putExtra(Intent.EXTRA_STREAM, uri)
                        setDataAndType(uri, "*/*")
                    }
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        context.getString(R.string.wm_share_to)
                    )
                )
            }
        } catch (e: Exception) {
            // Any failure, such as no app to handle the intent, is logged and swallowed, so the
            // caller gets no error.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.toString(), null, "unknown_file", "unknown_method", 0)
        }
    }
}
