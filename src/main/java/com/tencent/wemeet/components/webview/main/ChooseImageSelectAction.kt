/*
 * Turns a tap on the image-source sheet into either the matching container action or a permission
 * request. Each branch first checks its own runtime permission. When it is granted, the branch
 * calls takePhoto or chooseFromAlbum directly. Otherwise it builds rationale and settings strings
 * and hands the request to ActivityHelper with a callback that holds the container, plus the
 * request code for the album.
 */
package com.tencent.wemeet.components.webview.main

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.base.widget.actionsheet.IActionSheet
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Handles a tap in the image-source sheet. index is fixed when the action is created: 0 means
 * camera, 1 means album, and any other value does nothing. The which parameter is not used.
 */
internal class ChooseImageSelectAction(
    private val index: Int,
    private val container: WebViewMainCommonContainer,
    private val requestCode: Long
) : (View?, Int, IActionSheet.ActionSheetButton?) -> Unit {
    override fun invoke(view: View?, which: Int, button: IActionSheet.ActionSheetButton?) {
        if (index == 0) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ChooseImage select camera", null, "unknown_file", "unknown_method", 0)
            //照相
            if (ContextCompat.checkSelfPermission(
                    container.context,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // The rationale is formatted with this app's own label, and the settings text is
                // passed to requestPermission beside it.
                val rationale = container.context.getString(
                    R.string.wm_permission_camera_rationale,
                    AppNameProvider.getSelfAppLabel(container.context)
                )
                val settings = container.context.getString(R.string.wm_permission_camera_settings)
                // What happens after grant or denial is left to CameraPermissionCallback, so this
                // branch does not call takePhoto itself.
                ActivityHelper.from(container)
                    .requestPermission(
                        Manifest.permission.CAMERA,
                        rationale,
                        settings,
                        CameraPermissionCallback(container)
                    )
            } else {
                container.takePhoto()
            }
        } else if (index == 1) {
            //从相册选择
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ChooseImage select photo", null, "unknown_file", "unknown_method", 0)
            if (ContextCompat.checkSelfPermission(
                    container.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The Long request code is narrowed with toInt here, while the permission path
                // passes the original Long to ImagePermissionCallback.
                container.chooseFromAlbum(requestCode.toInt())
            } else {
                val rationale = container.context.getString(
                    R.string.wm_permission_storage_rationale,
                    AppNameProvider.getSelfAppLabel(container.context)
                )
                val settings = container.context.getString(R.string.wm_permission_storage_settings)
                // The album branch is gated on the write-storage permission, not a read
                // permission.
                ActivityHelper.from(container)
                    .requestPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        rationale,
                        settings,
                        ImagePermissionCallback(container, requestCode)
                    )
            }
        }
    }
}
