/*
 * Forwards a camera permission grant back to the beauty icon's view model, sending the same handle
 * code that the icon sends on click when the camera permission is already held.
 */
package com.tencent.wemeet.module.mediaprocess.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag

class CameraPermissionCallback(private val beautyIconView: VideoBeautyIconView) : BaseActivity.PermissionCallback {

    override fun onPermissionResult(permission: String, granted: Boolean) {
        LogTag.DEFAULT
    }

    override fun onGranted(permission: String) {
        LogTag.DEFAULT
        beautyIconView.getViewModel().handle(616163438)
    }
}
