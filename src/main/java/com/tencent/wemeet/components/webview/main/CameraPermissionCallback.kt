/*
 * Permission callback for the camera. When the permission is granted, it logs and asks the
 * container to take a photo. When it is denied, it logs and reports the failure to the MediaPlugin
 * module as message 24 with erro_code 1.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CameraPermissionCallback(private val container: WebViewMainCommonContainer) : BaseActivity.PermissionCallback{
    override fun onGranted(permission: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Get permission to select image from camera", null,
            "unknown_file", "unknown_method", 0)
        container.takePhoto()
    }

    /**
     * isPermanent is not checked, so a one-time denial and a permanent denial send the same
     * report.
     */
    override fun onDenied(permission: String, isPermanent: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save current board permission onDenied", null,
            "unknown_file", "unknown_method", 0)
        container.sendToModule("MediaPlugin", 24, Variant.ofMap("erro_code" to 1))
    }
}
