/*
 * Permission callback for the take-photo choice. On a CAMERA grant it creates a temp .jpg, records
 * in the owner where the result will land, and launches the camera with request code 20001. The
 * owner's EventBus handler later delivers captureUri. On a denial, with no camera app, or on any
 * exception, it answers the page's callback with null itself.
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

class TakePhotoPermissionListener internal constructor(
    private val activity: BaseActivity,
    private val owner: ActionSheetState
) : BaseActivity.PermissionCallback {

    override fun onGranted(permission: String) {
        try {
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val packageManager = activity.packageManager
            // When no camera app resolves, nothing is launched and the page gets null.
            if (packageManager.resolveActivity(captureIntent, 0) != null) {
                // Create the File where the photo should go
                val photoFile: File = owner.createImageFile()
                // Owner state must be set before launch, because the result handler reads
                // fileCallback and captureUri. The page receives the file: Uri, while the camera
                // is given a FileProvider content Uri to write to.
                owner.fileCallback = owner.filePathCallback
                owner.captureUri = Uri.parse("file:" + photoFile.absolutePath)
                val photoURI = WeMeetFileProvider.getUriForFile(activity, photoFile)
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                activity.startActivityForResult(captureIntent, 20001)
            } else {
                owner.filePathCallback.onReceiveValue(null)
            }
        } catch (ex: Throwable) {
            // Catching Throwable means a failed file creation or launch still answers the page.
            // Clearing fileCallback stops the result handler from answering a second time.
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(ex), null,
                "unknown_file", "unknown_method", 0
            )
            owner.fileCallback = null
            owner.filePathCallback.onReceiveValue(null)
        }
    }

    override fun onDenied(permission: String, permanentlyDenied: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "take photo permission onDenied", null,
            "unknown_file", "unknown_method", 0
        )
        owner.filePathCallback.onReceiveValue(null)
    }
}
