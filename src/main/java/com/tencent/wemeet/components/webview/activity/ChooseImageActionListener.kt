/*
 * Handles the choice of image source from an action sheet. The source is fixed when the listener
 * is built, not read from the clicked button. Index 0 takes the camera path and index 1 takes the
 * photo album path. Each path first checks the permission it needs. If the permission is already
 * granted, it opens the camera or album right away. If not, it asks the activity to request the
 * permission, showing a rationale and a settings text, and hands off to a permission listener that
 * carries on afterward.
 */
package com.tencent.wemeet.components.webview.activity

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheet
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * index selects the branch in onActionItemSelected, and sourceId is passed on only on the album
 * path.
 */
internal class ChooseImageActionListener(
    private val index: Int,
    private val activity: UIWebViewActivity,
    private val sourceId: Long
) : (View?, Int, IActionSheet.ActionSheetButton?) -> Unit {
    override fun invoke(view: View?, which: Int, button: IActionSheet.ActionSheetButton?) {
        onActionItemSelected(view, which, button)
    }


    /**
     * The view, which and button arguments are ignored, and any index other than 0 or 1 does
     * nothing.
     */
    fun onActionItemSelected(view: View?, which: Int, button: IActionSheet.ActionSheetButton?) {
        if (index == 0) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ChooseImage select camera", null, "unknown_file", "unknown_method", 0)
            // The camera is opened only when CAMERA is already granted; otherwise
            // BoardPermissionListener receives the result of the request.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The app name is put into the rationale string so the prompt names the app asking
                // for access.
                val appName = AppNameProvider.getAppName(activity)
                val rationale = activity.getString(R.string.wm_permission_camera_rationale, appName)
                val openPermissionSettings = activity.getString(R.string.wm_permission_camera_settings)
                val boardPermissionListener = BoardPermissionListener(activity)
                activity.requestPermission(
                    Manifest.permission.CAMERA,
                    rationale,
                    openPermissionSettings,
                    boardPermissionListener as BaseActivity.PermissionCallback
                )
            } else {
                UIWebViewActivity.openCamera(activity)
            }
        } else if (index == 1) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ChooseImage select photo", null, "unknown_file", "unknown_method", 0)
            // The album path checks WRITE_EXTERNAL_STORAGE, not a camera permission.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val appName = AppNameProvider.getAppName(activity)
                val rationale = activity.getString(R.string.wm_permission_storage_rationale, appName)
                val openPermissionSettings = activity.getString(R.string.wm_permission_storage_settings)
                // SelectImagePermissionListener receives the same sourceId, so the album can be
                // opened with it once the permission is granted.
                val objector = SelectImagePermissionListener(activity, this.sourceId)
                activity.requestPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    rationale,
                    openPermissionSettings,
                    objector as BaseActivity.PermissionCallback
                )
            } else {
                UIWebViewActivity.openAlbum(activity, this.sourceId.toInt())
            }
        }
    }
}
