package com.tencent.wemeet.module.settings.view

import android.Manifest
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.permissionutils.PermissionHandler

/**
 * Forwards a granted camera permission to the view model as the action handleId.
 */
class CameraPermissionHandler(
        val view: LabSettingRecyclerView,
        val handleId: Int,
        val params: Variant.Map
) : PermissionHandler(view, params) {
    override fun onPermissionGranted(permission: String) {
        // Other permissions reported to this handler are ignored.
        if (permission == Manifest.permission.CAMERA) {
            view.getViewModel().handle(handleId)
        }
    }
}
