/*
 * Builds the bottom sheet shown when a web page asks to pick a file, with buttons that depend on
 * the accepted MIME type. Each button routes to a photo capture, video capture or content picker
 * flow. All flows share one page callback. The sheet answers that callback with null itself only
 * when it closes without an action, and the chosen flow answers it later, either directly or
 * through the activity it was handed to. The activity is held weakly. The two permission callbacks
 * call back into this class to create files and grant URI access.
 */
package com.tencent.wemeet.components.webview.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.webkit.ValueCallback
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.activity.JsWebViewActivity
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * addCamera and addPhoto only gate the image buttons; the video and file buttons depend on
 * acceptType alone.
 */
class WebButtonActionSheet(
    jsActivity: JsWebViewActivity,
    internal val filePathCallback: ValueCallback<Array<Uri>>,
    private val acceptType: String,
    private val addCamera: Boolean = true,
    private val addPhoto: Boolean = true,
) {

    // True until a button action takes over delivering the result
    internal var active: Boolean = true
    /**
     * Weak so the sheet does not keep a finished activity alive; each method that needs the
     * activity returns early once it has been cleared.
     */
    private var activityRef: WeakReference<Activity>? = WeakReference(jsActivity)

    private val isImageAccept get() = acceptType.startsWith("image/")
    private val isVideoAccept get() = acceptType.startsWith("video/")
    private val isAnyAccept get() = acceptType.startsWith("*/") || acceptType.isEmpty()

    fun show() {
        val activity = activityRef?.get() ?: return
        val sheet = ActionSheetProvider.create(activity) ?: return
        if (isImageAccept && addCamera) {
            sheet.addButton(
                R.string.wm_web_take_photos_str,
                2,
                0
            ) { _, _, _ ->
                active = false
                requestCameraPermission()
            }
        }
        if (isVideoAccept) {
            sheet.addButton(
                R.string.wm_web_take_videos_str,
                2,
                0
            ) { _, _, _ ->
                active = false
                requestVideoPermission()
            }
        }

        if (isImageAccept && addPhoto) {
            sheet.addButton(
                R.string.wm_web_choose_photos_str,
                2,
                0
            ) { _, _, _ ->
                active = false
                showImageChooser()
            }
        }


        // Example: application/pdf matches none of the three tests, so the sheet shows only
        // Cancel, and dismissing it answers null.
        if (isImageAccept || isVideoAccept || isAnyAccept) {
            // 支持文件选择
            sheet.addButton(
                R.string.wm_web_choose_file_str,
                2,
                0
            ) { _, _, _ ->
                active = false
                showFileManager()
            }
        }


        // 添加按钮点击事件监听器
        sheet.setOnButtonClickListener { _, _, _ -> sheet.dismissAnimated() }

        // 添加取消按则钮的监听
        sheet.setOnDialogDismissListener {
            // Closing without an action reports an empty selection
            if (active) {
                filePathCallback.onReceiveValue(null)
            }
        }
        sheet.addCancelButton(R.string.wm_cancel)
        sheet.showAnimated()
    }


    /**
     * Asks for CAMERA through the activity's rationale helper, with the app label filled into the
     * request text; the result goes to a CameraPermissionCallback bound to this sheet.
     */
    internal fun requestCameraPermission() {
        val activity = activityRef?.get() as? JsWebViewActivity ?: return
        val appName = AppNameProvider.getSelfAppLabel(activity)
        val requestRationale = activity.getString(
            com.tencent.wemeet.module.base.R.string.wm_permission_camera_rationale,
            appName
        )
        val settingRationale =
            activity.getString(com.tencent.wemeet.module.base.R.string.wm_permission_camera_settings)
        activity.requestPermissionWithRationale(
            Manifest.permission.CAMERA,
            requestRationale,
            settingRationale,
            CameraPermissionCallback(activity, this)
        )
    }

    /**
     * Called just before a capture intent is started; both read and write are granted because the
     * capture app must write into the file behind uri.
     */
    internal fun grantIntentUri(intent: Intent, uri: Uri) {
        val activity = activityRef?.get() ?: return
        val resInfoList =
            activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            activity.grantUriPermission(
                resolveInfo.activityInfo.packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
    }

    /**
     * Video capture asks for the same CAMERA permission with the same camera texts; only the
     * callback differs.
     */
    internal fun requestVideoPermission() {
        val activity = activityRef?.get() as? JsWebViewActivity ?: return
        val appName = AppNameProvider.getSelfAppLabel(activity)
        val requestRationale = activity.getString(
            com.tencent.wemeet.module.base.R.string.wm_permission_camera_rationale,
            appName
        )
        val settingRationale =
            activity.getString(com.tencent.wemeet.module.base.R.string.wm_permission_camera_settings)
        activity.requestPermissionWithRationale(
            Manifest.permission.CAMERA,
            requestRationale,
            settingRationale,
            VideoPermissionCallback(
                activity,
                this
            )
        )
    }

    /**
     * Creates an empty file in the app's external Downloads files dir, named from a random UUID,
     * digits chosen by createTempFile and .mp4; if that dir is null, Java's default temp dir is
     * used. An IOException is logged and rethrown, so the caller's runCatching answers null.
     */
    internal fun createVideoFile(): File {
        val uuid = UUID.randomUUID().toString()
        try {
            val fileDownDir =
                AppGlobals.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            return File.createTempFile(
                uuid,  /* prefix */
                ".mp4",  /* suffix */
                fileDownDir /* directory */
            )
        } catch (e: IOException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null, "unknown_file", "unknown_method", 0)
            throw e
        }
    }

    /**
     * Works the same way as createVideoFile, but with a .jpg suffix in the external Pictures files
     * dir.
     */
    internal fun createPhotoFile(): File {
        val uuid = UUID.randomUUID().toString()
        try {
            val picDir =
                AppGlobals.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            return File.createTempFile(
                uuid,  /* prefix */
                ".jpg",  /* suffix */
                picDir /* directory */
            )
        } catch (e: IOException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null, "unknown_file", "unknown_method", 0)
            throw e
        }
    }

    internal fun showImageChooser() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "request read storage permission", null, "unknown_file", "unknown_method", 0)

        val activity = activityRef?.get() as? JsWebViewActivity ?: return
        activity.let {
            launchFileChooser(
                "image/*",
                filePathCallback
            )
        }
    }

    internal fun showFileManager() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show file manager", null, "unknown_file", "unknown_method", 0)
        val activity = activityRef?.get() as? BaseActivity ?: return
        activity.let { launchFileChooser("*/*", filePathCallback) }
    }

    private fun launchFileChooser(
        mime: String?,
        callback: ValueCallback<Array<Uri>>
    ) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onShowFileChooser", null, "unknown_file", "unknown_method", 0)
        val activity = activityRef?.get() as? JsWebViewActivity ?: return
        // The callback is handed to the activity before the launch, as in the capture flows.
        activity.fileChooserCallback = callback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // CATEGORY_OPENABLE limits results to items that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = mime
        try {
            // Wrapped in a chooser so the user picks the app; request code 10000 sets this pick
            // apart from photo 10001 and video 10002.
            activity.startActivityForResult(
                Intent.createChooser(intent, "file Chooser"),
                10000
            )
        } catch (ex: ActivityNotFoundException) {
            // With no picker available, the callback is answered here with null, because active is
            // already false.
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "ActivityNotFoundException:$ex", null, "unknown_file", "unknown_method", 0)
            callback.onReceiveValue(null)
        }
    }
}
