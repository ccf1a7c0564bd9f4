/*
 * An idle task that warms up the web process one stage per idle pass. It first pre-inflates the
 * browser container, then obtains and recycles a ReuseWebView while poolCount is 0. Finally it
 * starts the service worker if neither preload nor x5 init is done. Returning 2 requeues it for
 * the next stage; 1 ends the pass without requeueing.
 */
package com.tencent.wemeet.components.webview.preload

import android.content.Context
import com.tencent.wemeet.components.webview.stats.WebViewGlobals
import com.tencent.wemeet.components.webview.view.ReuseWebView
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * stopFlag is 1 and serves here as the taskId, so only one such task can be queued.
 */
class WebProcessTask : IdleTask(IdleTaskScheduler.stopFlag) {
    override fun getRunState(): Int {
        if (PreloadWebViewManager.webViewContainer == null) {
            PreloadWebViewManager.preInflateBrowserView()
            LogTag.DEFAULT
            return 2
        }
        if (ReuseWebView.poolCount == 0) {
            val webView: ReuseWebView? =
                ReuseWebView.obtain(AppGlobals.application as Context)
            webView?.recycle(true)
            LogTag.DEFAULT
            return 2
        }
        if (!WebViewGlobals.preloadDone && !WebViewGlobals.x5Initialized) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "web process restart, then start service worker", null,
                "unknown_file", "unknown_method", 0
            )
            ServiceWorkerViewFactory.instance.startServiceWorker()
        }
        return 1
    }
}
