package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.log.LogTag
import kotlin.jvm.internal.Ref

/**
 * Returns silently if the service client or a map result is unavailable.
 */
internal suspend fun fetchAndExecuteJs(jsArgs: ArrayList<String>) {

    val coreClient = WebClient.getServiceClient(21) ?: return
    val ret = coreClient.callSync(14, jsArgs) as? Map<*, *> ?: return

    AppGlobals.runOnUiThread {
        // The script runs on the UI thread, and an empty or missing js_str is ignored.
        val jsStr = ret["js_str"] as? String ?: return@runOnUiThread
        if (jsStr.isNotEmpty()) {
            ServiceWorkerManager.preloadWebView?.evaluateJavascript(JsScriptHelper.wrapJavascript(jsStr)) { LogTag.DEFAULT }
        }
    }
}

internal suspend fun capturePreloadUrl(urlRef: Ref.ObjectRef<String>) {

    // Stores null when no preload web view exists, which the retry path treats as failure.
    urlRef.element = ServiceWorkerManager.preloadWebView?.getUrl()
}

/**
 * Asks service client 10 for the ticket of the page shown in the preload web view; empty when
 * there is no page or no client, or the answer is not a string.
 */
internal suspend fun getCurrentPageTicket(): String {
    val urlRef = Ref.ObjectRef<String>()
    capturePreloadUrl(urlRef)
    val coreClient = WebClient.getServiceClient(10) ?: return ""
    if (urlRef.element.isNullOrEmpty()) return ""
    return coreClient.callSync(3, urlRef.element) as? String ?: ""
}
