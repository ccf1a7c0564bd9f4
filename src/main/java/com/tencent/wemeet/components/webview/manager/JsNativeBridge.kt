/*
 * Bridge object exposed to page JavaScript. JSCallNative receives a non-empty parameter string
 * from the page. It forwards that string, together with the URL from the optional provider, to the
 * activity's sendParamsInChunks.
 */
package com.tencent.wemeet.components.webview.manager

import android.webkit.JavascriptInterface

import com.tencent.wemeet.components.webview.activity.JsWebViewActivity

import java.lang.ref.WeakReference

/**
 * webView页面桥梁
 */
class JsNativeBridge(webViewBaseActivity: JsWebViewActivity, urlProvider: (() -> String)?) {
    /**
     * The activity is held weakly so the bridge does not keep it reachable. Once the activity is
     * collected, calls from the page are silently dropped.
     */
    private val webViewActivityRef: WeakReference<JsWebViewActivity> =
        WeakReference<JsWebViewActivity>(webViewBaseActivity)
    private val urlProvider = urlProvider

    @JavascriptInterface
    fun JSCallNative(params: String) {
        // An empty string makes check throw IllegalStateException out of the bridge method.
        check(params.isNotEmpty())
        val webViewActivity = webViewActivityRef.get()
        if (webViewActivity != null) {
            // Without a provider the URL passed on is an empty string.
            val url = urlProvider?.invoke().orEmpty()
            webViewActivity.sendParamsInChunks(url, params)
        }
    }

    companion object
}
