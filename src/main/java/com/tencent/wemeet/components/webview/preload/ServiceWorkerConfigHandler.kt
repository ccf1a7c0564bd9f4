/*
 * Applies a service worker config map to the shared preload WebView. It reads a crash counter from
 * shared preferences, then drops the view after too many crashes, rebuilds it when enabled or
 * leaves it null when disabled, and finally rewrites its user agent.
 */
package com.tencent.wemeet.components.webview.preload

import android.content.Context
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.wmp.PlatformExt

/**
 * SW 配置处理器
 *
 * 处理 Service Worker 配置：
 *  1. 若 enable 且 fastCrashCount 达到阈值，则关闭预加载 View 并跳过
 *  2. 若 !enable 则重置计数并关闭预加载 View
 *  3. 若 enable 则重建预加载 View
 *  4. 设置预加载 View 的 UserAgent
 */
internal object ServiceWorkerConfigHandler : (Map<String, Any?>) -> Unit {
    override fun invoke(config: Map<String, Any?>) {
        val context = AppGlobals.getApplication()
        val sp = context.getSharedPreferences("service_worker_sp_1", Context.MODE_PRIVATE)
        val fastCrashCount = sp.getInt("service_worker_exception_count", 0)

        LogTag.DEFAULT.v { "fastCrashCount: $fastCrashCount" }

        // A missing or non-Boolean enable value counts as false, so the counter reset below runs.
        val enable = config["enable"] as? Boolean ?: false
        val swUrl = config["sw_url"] as? String ?: ""

        // With three or more recorded crashes an enabled config builds no view; this method resets
        // the counter only when the config is disabled.
        if (enable && fastCrashCount >= 3) {
            LogTag.DEFAULT.d { "WebView service worker error more than $fastCrashCount, start skip" }
            ServiceWorkerManager.preloadWebView?.closeWebView()
            ServiceWorkerManager.preloadWebView = null
            return
        }

        if (!enable) {
            sp.edit().putInt("service_worker_exception_count", 0).commit()
            LogTag.DEFAULT.d { "reset webview service worker exception count" }
        }

        ServiceWorkerManager.preloadWebView?.closeWebView()
        ServiceWorkerManager.preloadWebView = if (enable) {
            LogTag.DEFAULT.v { "network connected: ${PlatformExt.isNetworkConnected()}" }
            // 设置 PreloadServiceWorkerClient
            ServiceWorkerManager.bindServiceWorkerClient(
                ServiceWorkerManager,
                PreloadServiceWorkerClient()
            )
            ServiceWorkerViewFactory.createView(true, swUrl)
        } else {
            ServiceWorkerManager.preloadWebView?.closeWebView()
            null
        }

        // Without a string user_agent entry the method returns here, after the view has already
        // been rebuilt.
        val userAgent = config["user_agent"] as? String ?: return
        val currentUserAgent =
            ServiceWorkerManager.preloadWebView?.settings?.userAgentString ?: ""
        // The regex replaces everything from the marker to the end of the string, e.g.
        // "Mozilla/5.0 app/tencent_wemeet/1.0 x" with "app/tencent_wemeet/2.0" becomes
        // "Mozilla/5.0 app/tencent_wemeet/2.0"; otherwise the value is appended with no separator.
        val newUserAgent = if (currentUserAgent.contains("app/tencent_wemeet")) {
            currentUserAgent.replace("app/tencent_wemeet.*".toRegex(), userAgent)
        } else {
            currentUserAgent + userAgent
        }

        LogTag.DEFAULT.v { "currentUserAgent: $newUserAgent" }
        ServiceWorkerManager.preloadWebView?.settings?.userAgentString = newUserAgent
    }
}
