/*
 * Subscribes the shared service worker manager to the web service client, makes a synchronous call
 * on it, and marks X5 as initialized; with no client none of this happens, the flag included.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.components.webview.stats.WebViewGlobals
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.util.log.LogTag

/**
 * SW 事件监听器注册
 *
 * 获取 Web 服务客户端，订阅 Service Worker 事件并发起同步调用；
 * 同时标记 X5 已初始化。
 */
internal fun registerServiceWorkerEventListener() {
    val webSvcClient = WebClient.getServiceClient(21)
        ?: return
    ServiceWorkerManager.subscribeServiceWorker(webSvcClient)
    webSvcClient.callSync(0, null)
    LogTag.DEFAULT.v { "register event finished" }
    WebViewGlobals.x5Initialized = true
}
