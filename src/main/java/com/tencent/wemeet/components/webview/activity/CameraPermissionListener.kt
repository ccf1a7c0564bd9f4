/*
 * Once permission is granted, starts the camera with the stored params inside the activity's
 * runCameraAction. A finishing or destroyed activity is skipped.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.base.BaseActivity

class CameraPermissionListener(
    private val webViewActivity: UIWebViewActivity,
    private val params: Map<String, Any?>
) : BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        if (webViewActivity.isFinishing || webViewActivity.isDestroyed) return

        webViewActivity.runCameraAction {
            webViewActivity.startCamera(params)
        }
    }
}
