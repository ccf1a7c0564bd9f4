/*
 * Closes the shared preload WebView, if any, and clears its reference so that a later config can
 * build a fresh one.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.sdk.util.log.LogTag

/**
 * SW 缓存清理处理器
 *
 * 关闭并重置预加载 View
 */
internal object ServiceWorkerCacheClearHandler : (Map<String, Any?>) -> Unit {
    override fun invoke(config: Map<String, Any?>) {
        LogTag.DEFAULT.v { "clear sw cache" }
        ServiceWorkerManager.preloadWebView?.closeWebView()
        ServiceWorkerManager.preloadWebView = null
    }
}
