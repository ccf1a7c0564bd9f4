/*
 * Acts on the permission result for picking an image. A grant starts image selection with the
 * stored request code, and a denial logs it and sends MediaPlugin an action with erro_code 1.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SelectImagePermissionListener(
    private val activity: UIWebViewActivity,
    private val requestCode: Long
) :
    BaseActivity.PermissionCallback {

    override fun onGranted(permission: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "Get permission to select image from image", null, "unknown_file", "unknown_method", 0)
        // requestCode is held as a Long but narrowed by toInt, so a value outside Int range keeps
        // only its low 32 bits.
        activity.selectImage(requestCode.toInt())
    }

    override fun onDenied(permission: String, isAlways: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save current board permission onDenied", null, "unknown_file", "unknown_method", 0)
        // A denial never calls selectImage, and isAlways is not read, so a permanent denial is
        // handled the same as a one-time one.
        activity.sendPluginAction(
            "MediaPlugin", 24,
            mapOf("erro_code" to 1)
        )
    }
}
