/*
 * Permission callback for the take-video choice. On a CAMERA grant it creates a temp .mp4 and
 * stores it in the owner as captureUri and fileCallback. It then grants the resolving apps access
 * to the FileProvider Uri and launches recording with request code 20002. The owner's EventBus
 * handler delivers the result. A denial, no recorder, or any exception answers the page's callback
 * with null directly.
 */
package com.tencent.wemeet.components.webview.main

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.fileprovider.WeMeetFileProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File

class TakeVideoPermissionListener internal constructor(
    private val activity: BaseActivity,
    private val owner: ActionSheetState
) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        try {
            val captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            val packageManager = activity.packageManager
            // With no recorder app, nothing is launched and filePathCallback is answered with null.
            if (packageManager.resolveActivity(captureIntent, 0) != null) {
                // Create the File where the video should go
                val videoFile: File = owner.createVideoFile()
                // Set before launch, because the 20002 result handler delivers through
                // fileCallback and captureUri.
                owner.fileCallback = owner.filePathCallback
                owner.captureUri = Uri.parse("file:" + videoFile.absolutePath)
                val videoURI = WeMeetFileProvider.getUriForFile(activity, videoFile)
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI)
                // Caps recording at 10 seconds. A quality value of 1 requests high quality, where
                // 0 would mean low.
                captureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10)
                captureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                // Unlike the photo flow, this grants URI access explicitly before launch, so the
                // recorder can write to videoURI.
                owner.grantUriPermissions(captureIntent, videoURI)
                activity.startActivityForResult(captureIntent, 20002)
            } else {
                owner.filePathCallback.onReceiveValue(null)
            }
        } catch (ex: Throwable) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(ex), null,
                "unknown_file", "unknown_method", 0
            )
            // Clearing fileCallback stops a later result event from answering the page after this
            // null.
            owner.fileCallback = null
            owner.filePathCallback.onReceiveValue(null)
        }
    }

    override fun onDenied(permission: String, permanentlyDenied: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "take video permission onDenied", null,
            "unknown_file", "unknown_method", 0
        )
        owner.filePathCallback.onReceiveValue(null)
    }
}
