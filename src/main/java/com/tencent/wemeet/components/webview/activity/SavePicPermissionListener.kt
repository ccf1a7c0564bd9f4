/*
 * Acts on the outcome of the permission request made before saving a picture. On a grant, it saves
 * the picture with the parameters captured at construction. On a denial, it reports failure three
 * ways: a web action, a JS callback into the page and a CommonPlugin action.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.components.webview.view.WebViewBase
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SavePicPermissionListener(private val activity: UIWebViewActivity, private val params: Map<*, *>) :
    BaseActivity.PermissionCallback {
    override fun onGranted(permission: String) {
        // The same params map given at construction is passed on, so the save uses the request's
        // original arguments.
        activity.savePicture(params)
    }

    override fun onDenied(permission: String, isAlways: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "save current board permission onDenied", null, "unknown_file", "unknown_method", 0)
        // callId and callback default to empty strings when absent, so a callback script is still
        // built. A present value that is not a String makes the as String cast throw.
        var callId = ""
        var callback = ""
        if (params.containsKey("callId")) {
            callId = params["callId"] as String
        }
        if (params.containsKey("callback")) {
            callback = params["callback"] as String
        }
        // This web action is sent before the web-view check, so it goes out even when no web view
        // exists.
        activity.sendWebAction(7, mapOf("result" to 1))
        val webView = activity.getWebViewContainer()?.webView
        // With no container or no web view, only the JS callback is skipped, and both the web
        // action and the plugin action are still sent.
        if (webView != null) {
            // false is passed to the script builder for this denied case.
            val script = JsScriptHelper.buildCallbackScript(callId, callback, false)
            (webView as WebViewBase).callJS(
                script,
                ValueCallback<String> { value ->
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "valueCallback from save pic:$value", null, "unknown_file", "unknown_method", 0)
                })
        }
        // The plugin action is sent right after callJS without waiting for its ValueCallback,
        // which only logs the page's reply.
        activity.sendPluginAction(
            "CommonPlugin",
            23,
            mapOf<String, Int>("status" to 0)
        )
    }
}
