/*
 * Offers a file whose path comes from a native event to other apps through the system share
 * chooser. The zip_path is turned into a content URI via WeMeetFileProvider and wrapped in an
 * ACTION_SEND intent with read and write URI grants and a wildcard type. The chooser is started
 * from the application context. Unlike most callbacks here, it holds no dispatcher and sends
 * nothing back over IPC.
 */
package com.tencent.wemeet.tmsdk.impl

import android.content.Intent
import android.net.Uri
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File

class ShareFileCallback : Service.OnEventCallback {


    override fun onEvent(params: Variant.Map) {
        val path = params.getString("zip_path")


        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "path $path", null, "unknown_file", "unknown_method", 0)

        val uri: Uri = WeMeetFileProvider.getFileUri(
            AppGlobals.getApplication(), File(path)
        )
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the application
            // context, not an Activity; any exception from starting it is only logged and the
            // event is dropped.
            AppGlobals.getApplication().startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        .putExtra(Intent.EXTRA_STREAM, uri)
                        .setDataAndType(uri, "*/*"),
                    AppGlobals.getApplication().getString(R.string.wm_shareTo)
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (exception: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, exception.toString(), null, "unknown_file", "unknown_method", 0)
        }
    }

}
