/*
 * Prepares the view factory, reads the web service config, sets the reuse pool size and reports
 * the preload URL and preload flag through the two refs. If the config does not request the common
 * preload, the user analysis service can supply a URL instead. A missing client or config leaves
 * the refs unchanged.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.components.webview.view.ReuseWebView
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.log.LogTag
import kotlin.jvm.internal.Ref

/** WebView 预热：读取 Web 服务配置，查询预加载地址 */
internal fun warmUpWebView(
    preloadUrlRef: Ref.ObjectRef<String?>,
    needPreloadRef: Ref.BooleanRef
) {
    val webSvcClient = WebClient.getServiceClient(21)
        ?: return

    // Runs before the config call, so the factory is prepared even when that call fails.
    ServiceWorkerViewFactory.prepare()

    val webSvcConfigDict =
        webSvcClient.callSync(11, null) as? Map<String, Any?>
            ?: return

    // The Long? check passes null or a Long, and the safe call skips null; e.g. 8L sets a pool
    // size of 8.
    if (webSvcConfigDict["cache_size"] is Long?) {
        webSvcConfigDict["cache_size"]?.let {
            (it as Long).toInt().let { ReuseWebView.maxPoolSize = it }
        }
    }

    preloadUrlRef.element = webSvcConfigDict["common_preload_url"] as? String
    needPreloadRef.element = webSvcConfigDict["need_common_preload_url"] as? Boolean ?: false

    // 未要求通用预加载时，向 userAnalysis 服务查询预加载地址
    val userAnalysisClient = WebClient.getServiceClient(17)
    LogTag.DEFAULT.v { "WebAccelerator : userAnalysis $userAnalysisClient" }
    if (!needPreloadRef.element) {
        val webPreloadDict =
            userAnalysisClient?.callSync(0, null) as? HashMap<String, Any?>
        // This accepts Boolean true or the string "true" in any case; a missing key turns into
        // "null" and reads as false.
        if (webPreloadDict != null && webPreloadDict["pre_loading"].toString().toBoolean()) {
            preloadUrlRef.element = webPreloadDict["pre_load_url"].toString()
            needPreloadRef.element = true
        }
    }
}
