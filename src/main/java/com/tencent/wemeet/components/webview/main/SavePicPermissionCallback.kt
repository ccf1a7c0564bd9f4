/*
 * Permission callback for saving a picture, holding the JS call's parameter map. On grant, the
 * whole map goes to doSaveImgToAlbum. On denial it reports three times, in this order: view model
 * event 7 with result 1, a failed JS callback built by JsScriptHelper, and CommonPlugin message 23
 * with status 0.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SavePicPermissionCallback(private val container: WebViewMainCommonContainer, private val callParams: Map<String, Any?>) :
    BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        container.doSaveImgToAlbum(callParams)
    }

    override fun onDenied(permission: String, isPermanent: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save current board permission onDenied", null,
            "unknown_file", "unknown_method", 0)
        // A missing callId or callback key falls back to an empty string, so a script is still
        // built. For example, with no callback key the script becomes javascript:("…") with the
        // quoted failure JSON inside.
        val currCallId = if(callParams.containsKey("callId")) callParams["callId"] as String else ""
        val callBackMethod = if(callParams.containsKey("callback")) callParams["callback"] as String else ""
        container.viewModel.handle(7, Variant.ofMap(mapOf("result" to 1)))
        // The ?. call skips the JS callback when the container has no web view, but the plugin
        // message below is still sent. The script's reply is only logged.
        container.webView?.callJS(
            JsScriptHelper.buildCallbackScript(
                callBackId = currCallId,
                callback = callBackMethod,
                isSuccess = false
            ),
            ValueCallback<String?> { onSavePicResult(it) }
        )
        container.sendToModule("CommonPlugin", 23, Variant.ofMap(mapOf("status" to 0)))
    }

    private fun onSavePicResult(value: String?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "valueCallback from save pic:$value", null,
            "unknown_file", "unknown_method", 0)
    }
}
