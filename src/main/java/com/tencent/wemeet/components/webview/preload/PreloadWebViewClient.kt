/*
 * Watches the load callbacks of a preload web view and decides whether to retry the load or
 * release the view. In service-worker preload mode, a load, resource, HTTP or SSL error before the
 * page counts as finished schedules a reload one second later. This continues while fewer than
 * maxRetryCount reloads have run. Otherwise, the first page finish or error recycles the view.
 * State is per instance, and recycled makes recycling happen only once.
 */
package com.tencent.wemeet.components.webview.preload

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.tencent.wemeet.components.webview.view.ReuseWebView
import com.tencent.wemeet.ipc.crossRunOnUiBlock
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.websdk.wmwebview.SslErrorHandlerWrapper
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo
import com.tencent.wemeet.websdk.wmwebview.WmWebView
import com.tencent.wemeet.websdk.wmwebview.WmWebViewClientDelegate

class PreloadWebViewClient(
    webView: WmWebView,
    private val isPreloadServiceWorker: Boolean,
) : WmWebViewClientDelegate(webView) {
    /**
     * Set once and never cleared, so recycleWebView acts at most once per client.
     */
    private var recycled = false
    /**
     * Counts reloads that actually ran, not errors received. It is reset to 0 when a page finishes
     * with progress above 80.
     */
    internal var currentWebPageErrorCount = 0
    /**
     * Never cleared here, so once it is true every later error in preload mode is ignored.
     */
    private var pageFinished = false
    /**
     * Main-looper handler that holds the delayed retries.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The count rises only when a view is present, so a null view never uses up a retry.
     */
    private fun reloadWebViewOnMainThread(webView: WmWebView?) {
        AppGlobals.application.crossRunOnUiBlock {
            LogTag.DEFAULT.i { "webview: $webView x" }
            webView?.let {
                LogTag.DEFAULT.i { "reload web page" }
                it.reload()
                currentWebPageErrorCount += 1
            }
        }
    }

    /**
     * The lock together with the flag keeps recycling one-shot if finish and error callbacks race.
     * The client is cleared before recycle(false). Exceptions are logged and swallowed, and
     * recycled stays true even when recycling fails or the view is not a ReuseWebView.
     */
    @Synchronized
    private fun recycleWebView(webView: WmWebView?) {
        LogTag.DEFAULT.e { "webview: $webView" }
        if (recycled) {
            return
        }
        recycled = true
        val reuseWebView = webView as? ReuseWebView
        try {
            LogTag.DEFAULT.e { "recycle webview: $reuseWebView" }
            reuseWebView?.setWebViewClient(null)
            reuseWebView?.recycle(false)
        } catch (throwable: Exception) {
            LogTag.DEFAULT.d { "doMainStep_WarnUpWebView error:$throwable" }
        }
    }

    override fun onPageFinished(view: WmWebView?, url: String) {
        super.onPageFinished(view, url)
        LogTag.DEFAULT.e { "webview: $view" }
        // A progress of 100 marks the page finished, while 75 or a null view leaves it unfinished,
        // so errors may still retry.
        val progress = view?.getProgress()
        if (progress != null && progress > 80) {
            pageFinished = true
            currentWebPageErrorCount = 0
        }
        // Outside preload mode the view is recycled on finish, whatever the progress.
        if (!isPreloadServiceWorker) {
            recycleWebView(view)
        }
    }

    override fun onPageStarted(view: WmWebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogTag.DEFAULT.e { "webview: $view" }
    }

    override fun onReceivedError(view: WmWebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        LogTag.DEFAULT.e { "webview: $view, errorCode: $errorCode, description: $description" }
        reloadOrRecycleWebView(view)
    }

    override fun onReceivedResourceError(webview: WmWebView, request: WebResourceRequest, error: WebResourceErrorInfo) {
        super.onReceivedResourceError(webview, request, error)
        LogTag.DEFAULT.e { "webview: $webview, errorCode: ${error.errorCode}, errorMsg: ${error.description}" }
        reloadOrRecycleWebView(webview)
    }

    override fun onReceivedHttpError(view: WmWebView?, request: WebResourceRequest?, response: WebResourceResponse) {
        super.onReceivedHttpError(view, request, response)
        LogTag.DEFAULT.e { "webview: $view, statusCode: ${response.statusCode}" }
        reloadOrRecycleWebView(view)
    }

    override fun onReceivedSslError(
        view: WmWebView?,
        sslHandler: SslErrorHandlerWrapper,
        error: SslError?
    ) {
        LogTag.DEFAULT.e { "webview: $view, errorCode: ${error?.primaryError}, errorMsg: ${error?.certificate}" }
        if (BuildChannelChecks.isReleaseBuild().not()) {
            // 非 release 环境，忽略 ssl 错误
            sslHandler.proceed()
        } else {
            super.onReceivedSslError(view, sslHandler, error)
        }
        reloadOrRecycleWebView(view)
    }

    /**
     * For example, in preload mode with the page unfinished and the count at 2, a reload is posted
     * and raises the count to 3 when it runs. A later error then posts nothing. Several errors
     * that arrive before a delayed reload runs each post their own reload.
     */
    private fun reloadOrRecycleWebView(view: WmWebView?) {
        LogTag.DEFAULT.e { "isPreloadServiceWorker: $isPreloadServiceWorker, pageFinished: $pageFinished, currentWebPageErrorCount: $currentWebPageErrorCount" }
        if (isPreloadServiceWorker) {
            if (!pageFinished && currentWebPageErrorCount < maxRetryCount) {
                handler.postDelayed(
                    {
                        reloadWebViewOnMainThread(view)
                    }, retryDelayMillis
                )
            }
        } else {
            recycleWebView(view)
        }
    }

    companion object {
        private const val retryDelayMillis: Long = 1000
        private const val maxRetryCount = 3
    }
}
