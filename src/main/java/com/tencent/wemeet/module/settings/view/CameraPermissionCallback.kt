/*
 * Permission handler for the settings list that tells the list's view model when the camera
 * permission is granted.
 */
package com.tencent.wemeet.module.settings.view

import android.Manifest
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.permissionutils.PermissionHandler

class CameraPermissionCallback(
    private val settingRecyclerView: AllSettingRecyclerView,
    viewRecyclerView: Variant.Map
) : PermissionHandler(settingRecyclerView, viewRecyclerView) {
    override fun onPermissionGranted(permission: String) {
        // Grants of other permissions are ignored; only a camera grant sends the event, and it
        // carries no arguments.
        if (permission == Manifest.permission.CAMERA) {
            settingRecyclerView.viewModel
                .handle(927199960)
        }
    }
}
