/*
 * Follows the same flow as the photo capture, but records a video. Once camera permission is
 * granted, it checks for a video capture app and creates an empty .mp4 file. It then passes the
 * page callback and the file URI to the activity and starts recording with request code 10002.
 * Length and quality are set through standard MediaStore extras. A missing capture app, a file
 * that cannot be made, any other thrown error or a denied permission gives the page a null answer.
 */
package com.tencent.wemeet.components.webview.view

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.tencent.wemeet.components.webview.activity.JsWebViewActivity
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File

class VideoPermissionCallback(
    private val activity: JsWebViewActivity,
    private val owner: WebButtonActionSheet
) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        // 检查是否含有相机应用
        kotlin.runCatching {
            val videoCaptureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // With no video capture app, the callback is answered with no result.
            if (activity.packageManager.resolveActivity(videoCaptureIntent, 0) != null) {
                val videoFile: File = owner.createVideoFile()
                // Continue only if the File was successfully created
                val callback = owner.filePathCallback
                activity.fileChooserCallback = callback
                // The video file is recorded in the same cameraImageUri field that the photo flow
                // uses.
                activity.cameraImageUri = Uri.parse("file:" + videoFile.absolutePath)
                val uri =
                    WeMeetFileProvider.getUriForFile(
                        activity,
                        videoFile
                    )
                videoCaptureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, uri
                )
                // EXTRA_DURATION_LIMIT is in seconds, so recording is capped at 10 seconds.
                videoCaptureIntent.putExtra(
                    MediaStore.EXTRA_DURATION_LIMIT,
                    10,
                )
                // For EXTRA_VIDEO_QUALITY, 1 asks for high quality and 0 would ask for low.
                videoCaptureIntent.putExtra(
                    MediaStore.EXTRA_VIDEO_QUALITY,
                    1
                )
                // Without these grants the chosen recorder could not write into the app's own file
                // through the provider URI.
                owner.grantIntentUri(videoCaptureIntent, uri)
                activity.startActivityForResult(
                    videoCaptureIntent,
                    10002
                )
            } else {
                owner.filePathCallback.onReceiveValue(null)
            }
        }.onFailure {
            // Failures are logged and the web page callback is answered with no result.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(it), null, "unknown_file", "unknown_method", 0)
            owner.filePathCallback.onReceiveValue(null)
        }
    }

    override fun onDenied(permission: String, neverAsk: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "take video permission onDenied", null, "unknown_file", "unknown_method", 0)
        // Refused camera access cancels the pick, and the page receives null.
        owner.filePathCallback.onReceiveValue(null)
    }
}
