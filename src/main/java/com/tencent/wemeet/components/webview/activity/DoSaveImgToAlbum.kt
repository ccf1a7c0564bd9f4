/*
 * Saves an image file to the photo album and reports the outcome in three ways: a web action, a
 * JavaScript callback and a plugin call.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun doSaveImgToAlbum(
    activity: UIWebViewActivity,
    path: String,
    callbackName: String,
    callbackId: String
) {
    // The decode and write run on the IO dispatcher, while the reporting after it runs back on the
    // caller's context.
    val success = withContext(Dispatchers.IO) {
        saveBitmapToAlbum(path, activity)
    }

    // The two codes run in opposite directions. On success the web action sends result 0 and the
    // plugin gets status 1. On failure the web action sends result 1 and the plugin gets status 0.
    if (success) {
        activity.sendWebAction(7, mapOf("result" to 0))
        // If the container or its webView is null, the JavaScript callback is skipped, but the web
        // action and plugin call still happen.
        activity.getWebViewContainer()?.webView?.callJS(
            JsScriptHelper.buildCallbackScript(callbackName, callbackId, true),
            ValueCallback<String> { onSavePicCallbackOk(it) }
        )
    } else {
        activity.sendWebAction(7, mapOf("result" to 1))
        activity.getWebViewContainer()?.webView?.callJS(
            JsScriptHelper.buildCallbackScript(callbackName, callbackId, false),
            ValueCallback<String> { onSavePicCallbackFail(it) }
        )
    }
    // This plugin call comes after both branches, so it is sent whatever the outcome.
    activity.callPlugin("CommonPlugin", 23, mapOf("status" to if (success) 1 else 0))
}


/**
 * Logs whatever value the page returns from the failure callback script.
 */
private fun onSavePicCallbackFail(value: String?): Unit {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "valueCallback from save pic:$value", null, "unknown_file", "unknown_method", 0)
}

private fun onSavePicCallbackOk(value: String?): Unit {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "valueCallback from save pic:$value", null, "unknown_file", "unknown_method", 0)
}
