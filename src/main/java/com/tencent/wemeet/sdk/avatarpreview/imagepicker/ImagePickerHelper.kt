/*
 * Runs image picking from the camera or the gallery and hands a local file path to one
 * process-wide listener on the main thread. takeImageWithCamera asks for the camera permission and
 * passes control to CameraPermissionCallback. chooseImageFromGallery opens ACTION_GET_CONTENT with
 * request code 2. The host activity must forward its results to handleActivityResult. Camera
 * photos then go through a media scan and PathReadyListener, while gallery picks are copied into
 * the app's external pictures directory. Both paths end in handleImageResult. callback and
 * pendingUri are singleton state, so a second pick started before the first returns overwrites
 * them.
 */
package com.tencent.wemeet.sdk.avatarpreview.imagepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImagePickerHelper {
    internal var callback: ImagePickerListener? = null
        private set

    /**
     * Tied to the main looper, so postToMainHandler runs its functions on the UI thread whatever
     * thread calls it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set by CameraPermissionCallback before the camera starts, and cleared on every
     * request-code-1 result.
     */
    internal var pendingUri: Uri? = null

    fun setImagePickerListener(listener: ImagePickerListener?) {
        callback = listener
    }

    fun clearCallback() {
        callback = null
    }

    /**
     * Deletes every file in the pictures directory, including camera photos, gallery copies and
     * scaled images. A path already handed to the listener may therefore vanish.
     */
    fun asyncCleanCache() {
        GlobalScope.launch(Dispatchers.IO) {
            // 清理图片目录下的临时文件
            AppGlobals.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.listFiles()
                ?.forEach { it.delete() }
        }
    }

    // 切换到主线程执行
    fun postToMainHandler(function: () -> Unit) {
        handler.post {
            function()
        }
    }


    // 请求拍照权限
    fun takeImageWithCamera(activity: BaseActivity) {
        val appName = AppNameProvider.getSelfAppLabel(activity)
        activity.requestPermissionWithRationale(
            "android.permission.CAMERA",
            activity.getString(R.string.wm_permission_camera_rationale, appName),
            activity.getString(R.string.wm_permission_camera_settings),
            CameraPermissionCallback(activity)
        )
    }


    // 打开相册
    fun chooseImageFromGallery(activity: BaseActivity) {
        try {
            val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
            photoPickerIntent.type = "image/*"
            activity.startActivityForResult(photoPickerIntent, 2)
        } catch (t: Throwable) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(t), null, "unknown_file", "unknown_method", 0)
            postToMainHandler {
                callback?.onCancelled()
            }
        }
    }

    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                // A cancelled capture skips the scan. pendingUri is cleared in either case, so a
                // stale URI cannot be reused by a later result.
                if (resultCode == Activity.RESULT_OK && pendingUri != null) {
                    MediaScanHelper.scanMediaFile(activity, pendingUri, PathReadyListener())
                }
                pendingUri = null
            }

            2 -> {
                if (resultCode == Activity.RESULT_OK && data?.data != null) {
                    data?.data?.let { handleChooseImageResult(activity, it) }
                }
            }

            else -> {}
        }
    }

    internal suspend fun handleImageResult(
        path: String
    ) {
        // The callback is read on the main thread at delivery time, so a listener cleared in the
        // meantime receives nothing.
        withContext(Dispatchers.Main) {
            callback?.onImageSelected(path)
        }
    }

    private fun handleChooseImageResult(context: Context, uri: Uri) {
        GlobalScope.launch(Dispatchers.IO) {
            // 将选中的图片复制到本地文件
            val file = File(
                AppGlobals.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                UUID.randomUUID().toString() + getFileExtension(uri)
            )
            try {
                // A null stream ends the coroutine without telling the listener. Nothing has been
                // written to disk at that point.
                val input = context.contentResolver.openInputStream(uri) ?: return@launch
                input.use {
                    file.outputStream().use { output -> it.copyTo(output) }
                }
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null, "unknown_file", "unknown_method", 0)
                // Removes a partly copied file before reporting the failure.
                file.delete()
                postToMainHandler(ChooseImageFailed)
                return@launch
            }
            handleImageResult(file.absolutePath)
        }
    }

    // 取Uri路径中的扩展名，取不到时用jpg
    internal fun getFileExtension(uri: Uri): String {
        val extension = try {
            val path = uri.path
            // The dot must come after the last slash, so dots in directory names are ignored. For
            // example, "/a.b/c" gives ".jpg", "/x/photo.png" gives ".png", and a dotless path such
            // as "/media/123" gives ".jpg".
            if (path != null && path.lastIndexOf(".") > path.lastIndexOf("/")) {
                path.substring(path.lastIndexOf(".") + 1)
            } else {
                "jpg"
            }
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null, "unknown_file", "unknown_method", 0)
            "jpg"
        }
        return ".$extension"
    }

    internal fun newTempJpgFile(): File {
        return makeTempFile(".jpg")
    }

    private fun makeTempFile(suffix: String): File {
        return try {
            // File.createTempFile adds its own random part to this prefix, and a UUID easily meets
            // its three-character minimum.
            val tempName = UUID.randomUUID().toString()
            val res = File.createTempFile(
                tempName,
                suffix,
                AppGlobals.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )
            res
        } catch (e: IOException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null, "unknown_file", "unknown_method", 0)
            throw e
        }
    }

    internal fun grantUriPermissionsToHandlers(activity: Activity, intent: Intent, uri: Uri) {
        val resInfoList =
            activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        // Each app that can handle the capture intent gets read and write access to the provider
        // URI, because the camera app has to write the photo into a file this app owns.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            activity.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
    }

    /**
     * Receives the result of picking an image.
     */
    interface ImagePickerListener {
        fun onImageSelected(path: String)

        fun onCancelled()
    }
}
