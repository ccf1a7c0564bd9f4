/*
 * Handles the answer to the camera permission request made when a web page wants a photo for its
 * file chooser. When permission is granted, it creates an empty JPEG file through the action sheet
 * and hands the page callback and the file's plain URI to the activity. It then lets every
 * matching camera app write to the provider URI and starts capture with request code 10001. A
 * denial, a missing camera app or any thrown error answers the callback with null instead.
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

class CameraPermissionCallback(
    private val activity: JsWebViewActivity,
    private val owner: WebButtonActionSheet
) :
    BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        // 检查是否含有相机应用
        kotlin.runCatching {
            val imageCaptureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // With no camera app, the stored callback is answered with null.
            if (activity.packageManager.resolveActivity(imageCaptureIntent, 0) != null) {
                val photoFile: File = owner.createPhotoFile()
                // Continue only if the File was successfully created
                val callback = owner.filePathCallback
                // Set before the launch, so the activity already holds the page callback when
                // capture starts.
                activity.fileChooserCallback = callback
                // The activity keeps a URI built from "file:" plus the absolute path, while the
                // camera app is given the URI from WeMeetFileProvider below.
                activity.cameraImageUri = Uri.parse("file:" + photoFile.absolutePath)
                val uri = WeMeetFileProvider.getUriForFile(
                    activity,
                    photoFile
                )
                imageCaptureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT, uri
                )
                // Grants read and write on the URI to each app that can resolve the capture
                // intent, so whichever one runs can write the photo into the file.
                owner.grantIntentUri(imageCaptureIntent, uri)
                activity.startActivityForResult(
                    imageCaptureIntent,
                    10001
                )
            } else {
                owner.filePathCallback.onReceiveValue(null)
            }
        }.onFailure {
            // Any failure, including an error from file creation, is logged and the callback
            // is answered with null.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(it), null, "unknown_file", "unknown_method", 0)
            owner.filePathCallback.onReceiveValue(null)
        }
    }

    override fun onDenied(permission: String, neverAsk: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "take photo permission onDenied", null, "unknown_file", "unknown_method", 0)
        // A denial ends the request with a null answer whether or not neverAsk is set.
        owner.filePathCallback.onReceiveValue(null)
    }
}
