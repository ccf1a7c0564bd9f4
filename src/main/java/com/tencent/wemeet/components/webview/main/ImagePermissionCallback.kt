/*
 * Permission callback for choosing an image from the album. It keeps the request code given at
 * construction until the permission is granted, then passes that code to chooseFromAlbum. A denial
 * logs and sends MediaPlugin message 24 with erro_code 1, the same report CameraPermissionCallback
 * makes.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ImagePermissionCallback(private val container: WebViewMainCommonContainer, val requestCode: Long) :
    BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Get permission to select image from image", null,
            "unknown_file", "unknown_method", 0)
        // Long.toInt keeps the low 32 bits, so codes within Int range reach chooseFromAlbum
        // unchanged.
        container.chooseFromAlbum(requestCode.toInt())
    }

    override fun onDenied(permission: String, isPermanent: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save current board permission onDenied", null,
            "unknown_file", "unknown_method", 0)
        container.sendToModule("MediaPlugin", 24, Variant.ofMap("erro_code" to 1))
    }
}
