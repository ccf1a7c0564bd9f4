/*
 * Exposes JSCallNative to page JavaScript and forwards each non-empty request string, together
 * with the URL from the optional provider, to the WebViewMain the bridge was built for.
 */
package com.tencent.wemeet.components.webview.main

import android.webkit.JavascriptInterface

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

import java.lang.ref.WeakReference

class WebViewJsBridge(webViewMain: WebViewMain, urlProvider: (() -> String)?) {
    private val urlProvider = urlProvider
    /**
     * Held weakly so the bridge registered with the page does not keep the web view alive; once it
     * has been collected, calls are dropped.
     */
    private val webViewRef = WeakReference(webViewMain)

    @JavascriptInterface
    @Throws(Throwable::class)
    fun JSCallNative(params: String) {

        // An empty string throws IllegalStateException from check instead of reaching the web
        // view.
        check(params.isNotEmpty())

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "webViewBaseRef.get() is null? ${webViewRef.get()}", null, "unknown_file", "unknown_method", 0)
        // Without a provider, the URL argument is an empty string.
        webViewRef.get()?.postJsRequest(urlProvider?.invoke() ?: "", params)

    }
    companion object
}
