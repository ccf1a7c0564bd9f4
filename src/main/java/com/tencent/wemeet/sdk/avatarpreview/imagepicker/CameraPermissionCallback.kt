/*
 * Starts the system camera once the camera permission is granted, with the photo written to a new
 * temporary JPEG in the app's pictures directory. The file and its URIs are prepared in an IO
 * coroutine, and the capture activity is then started on the main thread with request code 1.
 * ImagePickerHelper.handleActivityResult matches that code and reads pendingUri, so pendingUri
 * must be set before the camera starts.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CameraPermissionCallback(private val activity: BaseActivity) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        try {
            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // 检查是否能处理拍照Intent
            if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                GlobalScope.launch(Dispatchers.IO) {
                    val photoFile = ImagePickerHelper.newTempJpgFile()
                    val photoUri = MediaScanHelper.getFileUri(activity, photoFile) ?: run {
                        ImagePickerHelper.postToMainHandler(CameraCancelled)
                        return@launch
                    }
                    // pendingUri holds a file: URI, not the provider URI, because the media scan
                    // later reads its path, and for a file: URI that path is the absolute file
                    // path.
                    ImagePickerHelper.pendingUri = Uri.fromFile(photoFile)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                    ImagePickerHelper.grantUriPermissionsToHandlers(activity, takePictureIntent, photoUri)
                    withContext(Dispatchers.Main) {
                        activity.startActivityForResult(takePictureIntent, 1)
                    }
                }
            }
        } catch (t: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(t), null, "unknown_file", "unknown_method", 0)
            ImagePickerHelper.postToMainHandler {
                ImagePickerHelper.callback?.onCancelled()
            }
        }
    }

    /**
     * Only logs; this path neither starts the camera nor notifies the listener.
     */
    override fun onPermissionResult(permission: String, granted: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "take photo permission onDenied", null, "unknown_file", "unknown_method", 0)
    }
}
