/*
 * Handles the permission result for taking a board image with the camera. A grant opens the camera
 * on UIWebViewActivity, and a denial is reported back to MediaPlugin.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BoardPermissionListener(private val webViewActivity: UIWebViewActivity) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Get permission to select image from camera", null, "unknown_file", "unknown_method", 0)
        this@BoardPermissionListener.webViewActivity.openCamera()
    }

    override fun onDenied(permission: String, wontAskAgain: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save current board permission onDenied", null, "unknown_file", "unknown_method", 0)
        // The denial is always sent as call 24 with erro_code 1, whatever the permission or the
        // wontAskAgain value is.
        this@BoardPermissionListener.webViewActivity.callPlugin("MediaPlugin", 24, mapOf("erro_code" to 1))
    }
}
