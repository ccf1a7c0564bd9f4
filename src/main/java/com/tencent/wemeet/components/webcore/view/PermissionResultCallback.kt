/*
 * Permission callback for saving an image to the album. When granted, it passes the params to the
 * browser view. When denied, it logs an error and reports failure twice: code 7 with result 1 to
 * the view model, then status 0 through CommonPlugin action 23.
 */
package com.tencent.wemeet.components.webcore.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class PermissionResultCallback internal constructor(
    private val browserView: CommonBrowserView,
    private val params: Variant.Map
) :BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        browserView.saveImageToAlbum(params)
    }

    override fun onDenied(permission: String, value: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
            "save current board permission onDenied",
            null, "unknown_file", "unknown_method", 0
        )
        // Both failure reports go out, the view model first.
        browserView.getViewModel().handle(7, Variant.ofMap("result" to 1))
        browserView.handleExternalAction("CommonPlugin", 23, Variant.ofMap("status" to 0))

    }
}
