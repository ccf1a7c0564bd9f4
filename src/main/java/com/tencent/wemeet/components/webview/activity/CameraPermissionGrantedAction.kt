/*
 * When camera permission is granted, this sends the stored params to the activity as web action
 * 30.
 */
package com.tencent.wemeet.components.webview.activity

/**
 * 独立的 Action 类，在回调时再做 ViewModel 操作
 */
class CameraPermissionGrantedAction(
    private val activity: UIWebViewActivity,
    private val params: Map<String, Any?>
) {

    fun onGranted() {
        activity.sendWebAction(
            30,
            params.mapValues { it.value as Any }
        )
    }
}
