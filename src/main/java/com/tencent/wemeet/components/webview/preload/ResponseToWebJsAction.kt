/*
 * Sends a result back to a page in the preload web view. It reads callId and callback from the
 * request JSON, builds a callback script with the success flag and params, and runs that script
 * there.
 */
package com.tencent.wemeet.components.webview.preload

import android.util.Log
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.json.JSONException
import org.json.JSONObject

internal class ResponseToWebJsAction(
    private val jsonStr: String,
    private val success: Boolean,
    private val params: JSONObject?
): () -> Unit {
    override fun invoke() = responseToWebJs(jsonStr, success, params)

    private fun responseToWebJs(
        jsonStr: String,
        success: Boolean,
        params: JSONObject? = null
    ) {
        try {
            val json = JSONObject(jsonStr)
            // A non-string value ends the call silently; a missing key makes get throw
            // JSONException, which is caught below and only logged.
            val callId = json.get("callId") as? String ?: return
            val callback = json.get("callback") as? String ?: return
            // Null params are sent as an empty JSON object.
            val jsStr = JsScriptHelper.buildCallbackScript(callId, callback, success, params ?: JSONObject())
            LoggerHolder.log(Log.ERROR, LogTag.DEFAULT){"sw jsStr: $jsStr"}
            // Nothing runs when there is no preload web view, and the script's result is ignored.
            ServiceWorkerManager.preloadWebView?.callJS(jsStr, ValueCallback<String> {})
        } catch (e: JSONException) {
            LoggerHolder.log(Log.DEBUG, LogTag.DEFAULT){ "json error" }
        }
    }
}
