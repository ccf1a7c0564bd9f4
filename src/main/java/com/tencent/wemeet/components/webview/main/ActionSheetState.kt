/*
 * Offers a web page's file-input request as an action sheet of camera, gallery and file-manager
 * choices, and answers the page's ValueCallback with the picked Uris or null. show() builds the
 * buttons from the accept type. Each button clears active and then starts either a CAMERA
 * permission request or a GET_CONTENT chooser. The capture flows run through
 * TakePhotoPermissionListener or TakeVideoPermissionListener, which write fileCallback and
 * captureUri back into this object. Results come back as ActivityResultEvent over the EventBus,
 * which this object joins when it is built. The handler matches request codes 20000 (chooser),
 * 20001 (photo) and 20002 (video), delivers through fileCallback, then clears it and unregisters.
 */
package com.tencent.wemeet.components.webview.main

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
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.event.ActivityResultEvent
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The activity is held only through a weak reference, so a pending sheet does not keep it alive.
 * filePathCallback is the page's callback, and the flows answer it with Uris or null.
 */
class ActionSheetState(
    jsActivity: BaseActivity,
    internal val filePathCallback: ValueCallback<Array<Uri>>,
    private val acceptType: String
) {
    /**
     * Set only once a chooser or capture activity has been launched. The result handler delivers
     * through it and then sets it to null, so a later event cannot answer the page again.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Holds the file: Uri of the temp file a capture app writes into. The permission listeners set
     * it before launch, and it is cleared after a 20001 or 20002 result whatever the result code.
     */
    var captureUri: Uri? = null
    // cleared once an item is picked, so dismissing the sheet does not cancel the request
    internal var active = true
    private var activityRef: WeakReference<Activity>? = null

    init {
        activityRef = WeakReference(jsActivity)
        // Registering here rather than on launch makes the subscriber live before any activity can
        // post a result. It is unregistered on a dismiss while still active, or after a result
        // with code 20000 to 20002.
        EventBus.getDefault().register(this)
    }

    private val isImageAccept: Boolean
        get() = acceptType.startsWith("image/")

    private val isVideoAccept: Boolean
        get() = acceptType.startsWith("video/")

    private val isAnyAccept: Boolean
        get() = acceptType.startsWith("*/") || acceptType.isEmpty()

    fun show() {
        val activity = activityRef?.get() ?: return
        val sheet = ActionSheetProvider.showInActivity(activity) ?: return

        if (isImageAccept) {
            sheet.addButton(
                R.string.wm_web_take_photos_str, 2,
                0
            ) { _, _, _ ->
                active = false
                requestCameraPermission()
            }
        }
        if (isVideoAccept) {
            sheet.addButton(
                R.string.wm_web_take_videos_str, 2,
                0
            ) { _, _, _ ->
                active = false
                requestVideoPermission()
            }
        }
        if (isImageAccept) {
            sheet.addButton(
                R.string.wm_web_choose_photos_str, 2,
                0
            ) { _, _, _ ->
                active = false
                openImageChooser()
            }
        }
        if (isImageAccept || isVideoAccept || isAnyAccept) {
            sheet.addButton(
                R.string.wm_web_choose_file_str, 2,
                0
            ) { _, _, _ ->
                active = false
                openFileManager()
            }
        }

        // Any button click dismisses the sheet. The item handlers clear active themselves, so that
        // dismissal leaves the answer to the flow they started.
        sheet.setOnButtonClickListener { _, _, _ -> sheet.dismissAnimated() }
        sheet.setOnDialogDismissListener {
            // Still active means cancel or an outside dismissal with no item chosen. The page gets
            // null here, and the subscriber is dropped because no result event will follow.
            if (active) {
                filePathCallback.onReceiveValue(null)
                EventBus.getDefault().unregister(this@ActionSheetState)
            }
        }
        sheet.addCancelButton(R.string.wm_cancel)
        sheet.showAnimated()
    }

    /**
     * Runs on the main thread for each ActivityResultEvent posted while registered. Other request
     * codes are only logged, but fileCallback is still cleared at the end. Result codes other than
     * OK or CANCELED deliver nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInMeetingShareCancelEvent(event: ActivityResultEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, event.toString(), null, "unknown_file", "unknown_method", 0)
        // 20000 is the GET_CONTENT chooser launched by launchChooser.
        if (event.getRequestCode() == 20000) {
            when {
                event.getResultCode() == Activity.RESULT_CANCELED -> {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:file chooser request canceled", null,
                        "unknown_file", "unknown_method", 0
                    )
                    fileCallback?.onReceiveValue(null)
                }
                event.getResultCode() == Activity.RESULT_OK -> {
                    val intent = event.data
                    if (intent != null) {
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:$intent", null,
                            "unknown_file", "unknown_method", 0
                        )
                        fileCallback?.let { fCallback ->
                            fCallback.onReceiveValue(arrayOf(Uri.parse(intent)))
                        }
                    } else {
                        LoggerHolder.log(
                            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:file chooser request result is null", null,
                            "unknown_file", "unknown_method", 0
                        )
                        fileCallback?.onReceiveValue(null)
                    }
                }
            }
        } else if (event.getRequestCode() == 20001) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:image capture ${event.getRequestCode()}", null,
                "unknown_file", "unknown_method", 0
            )
            // For captures the result intent is not read. The Uri comes from captureUri, because
            // the capture app wrote into the EXTRA_OUTPUT file chosen before launch.
            if (event.getResultCode() == Activity.RESULT_CANCELED) {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:image capture request canceled", null,
                    "unknown_file", "unknown_method", 0
                )
                fileCallback?.onReceiveValue(null)
            } else if (event.getResultCode() == Activity.RESULT_OK) {
                val uri = captureUri
                if (uri != null) {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:$uri", null,
                        "unknown_file", "unknown_method", 0
                    )
                    fileCallback?.onReceiveValue(arrayOf(uri))
                } else {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:image capture request result is null", null,
                        "unknown_file", "unknown_method", 0
                    )
                    fileCallback?.onReceiveValue(null)
                }
            }
            // Cleared for every result code, so a later capture never reuses a stale path.
            captureUri = null
        } else if (event.getRequestCode() == 20002) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:video capture ${event.getRequestCode()}", null,
                "unknown_file", "unknown_method", 0
            )
            if (event.getResultCode() == Activity.RESULT_CANCELED) {
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:video capture request canceled", null,
                    "unknown_file", "unknown_method", 0
                )
                fileCallback?.onReceiveValue(null)
            } else if (event.getResultCode() == Activity.RESULT_OK) {
                val uri = captureUri
                if (uri != null) {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:$uri", null,
                        "unknown_file", "unknown_method", 0
                    )
                    fileCallback?.onReceiveValue(arrayOf(uri))
                } else {
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onActivityResult:video capture request result is null", null,
                        "unknown_file", "unknown_method", 0
                    )
                    fileCallback?.onReceiveValue(null)
                }
            }
            captureUri = null
        }
        // This reset runs for every event, so the page is answered at most once per launch.
        fileCallback = null
        // Only results of this object's own launches end the subscription.
        if (event.getRequestCode() in 20000..20002) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Builds the rationale text with the app label and asks for CAMERA. On a grant
     * TakePhotoPermissionListener launches the camera, and on a denial it answers null. Nothing
     * happens if the activity is gone or is not a BaseActivity.
     */
    internal fun requestCameraPermission() {
        val activity = activityRef?.get() as? BaseActivity
        activity?.let { act ->
            val appLabel = AppNameProvider.getSelfAppLabel(act)
            val rationale = act.getString(
                com.tencent.wemeet.module.base.R.string.wm_permission_camera_rationale,
                appLabel
            )
            val settings = act.getString(com.tencent.wemeet.module.base.R.string.wm_permission_camera_settings)
            act.requestPermissionWithRationale(
                Manifest.permission.CAMERA,
                rationale,
                settings,
                TakePhotoPermissionListener(act, this)
            )
        }
    }

    /**
     * Grants read and write on uri to each package that resolves the capture intent, so an outside
     * recorder can write to the FileProvider Uri. The video flow calls this before launch. It does
     * nothing if the activity is gone.
     */
    internal fun grantUriPermissions(captureIntent: Intent, uri: Uri?) {
        val activity = activityRef?.get() ?: return
        val resInfoList = activity.packageManager.queryIntentActivities(
            captureIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            activity.grantUriPermission(
                packageName, uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
    }

    // return file of output jpg photo
    @Throws(IOException::class)
    internal fun createImageFile(): File {
        // A UUID prefix keeps names distinct. createTempFile adds random digits and ".jpg" in the
        // app's external Pictures directory. If getExternalFilesDir returns null, createTempFile
        // falls back to the default temp directory.
        val imageFileName = UUID.randomUUID().toString()
        try {
            return File.createTempFile(
                imageFileName, /* prefix */
                ".jpg", /* suffix */
                AppGlobals.application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)/* directory */
            )
        } catch (e: IOException) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null,
                "unknown_file", "unknown_method", 0
            )
            // The exception is rethrown so the listener's catch answers the page with null.
            throw e
        }
    }

    /**
     * Uses the same CAMERA permission and rationale strings as the photo flow. Only the listener
     * differs, and it launches video capture.
     */
    internal fun requestVideoPermission() {
        val activity = activityRef?.get() as? BaseActivity
        activity?.let { act ->
            val appLabel = AppNameProvider.getSelfAppLabel(act)
            val rationale = act.getString(
                com.tencent.wemeet.module.base.R.string.wm_permission_camera_rationale,
                appLabel
            )
            val settings = act.getString(com.tencent.wemeet.module.base.R.string.wm_permission_camera_settings)
            act.requestPermissionWithRationale(
                Manifest.permission.CAMERA,
                rationale,
                settings,
                TakeVideoPermissionListener(act, this)
            )
        }

    }

    // return file of output mp4 video
    @Throws(IOException::class)
    internal fun createVideoFile(): File {
        // Same naming scheme as createImageFile, but with a ".mp4" suffix in the external
        // Downloads directory.
        val videoFileName = UUID.randomUUID().toString()
        try {
            return File.createTempFile(
                videoFileName, /* prefix */
                ".mp4", /* suffix */
                AppGlobals.application
                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)/* directory */
            )
        } catch (e: IOException) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, Log.getStackTraceString(e), null,
                "unknown_file", "unknown_method", 0
            )
            throw e
        }
    }

    /**
     * Restricts the chooser to images. No storage permission is requested here.
     */
    internal fun openImageChooser() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "request read storage permission", null,
            "unknown_file", "unknown_method", 0
        )
        val activity = activityRef?.get() as? BaseActivity ?: return
        launchChooser("image/*", filePathCallback)
    }

    /**
     * Lets the chooser offer any type of file.
     */
    internal fun openFileManager() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show file manager", null,
            "unknown_file", "unknown_method", 0
        )
        val activity = activityRef?.get() as? BaseActivity ?: return
        launchChooser("*/*", filePathCallback)
    }

    /**
     * If the chooser cannot start, the failure is logged and the page gets null.
     */
    private fun launchChooser(mimeType: String, fPathCallback: ValueCallback<Array<Uri>>) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onShowFileChooser = $fPathCallback", null,
            "unknown_file", "unknown_method", 0
        )
        val activity = activityRef?.get() as? BaseActivity ?: return

        // Set before launch so that the 20000 result is delivered to the page.
        fileCallback = fPathCallback
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = mimeType
        try {
            // Wrapping the intent in createChooser shows a picker list when several apps handle
            // GET_CONTENT.
            activity.startActivityForResult(Intent.createChooser(intent, "file Chooser"), 20000)
        } catch (e: ActivityNotFoundException) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "ActivityNotFoundException:$e", null,
                "unknown_file", "unknown_method", 0
            )
            // Cleared on failure, so the null answer below is the page's only reply.
            fileCallback = null
            fPathCallback.onReceiveValue(null)
        }
    }
}
