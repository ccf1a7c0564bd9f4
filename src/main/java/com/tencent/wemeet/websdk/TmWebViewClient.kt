/*
 * Wraps a proxy WebView client so that each page, navigation, error and history callback is logged
 * and handed, as an action object built from the URL or request plus this client, to the main
 * thread through TmUtils. Navigation checks are the only synchronous path: interceptUrl posts a
 * notice, then blocks the calling thread until a main-thread action says whether the load is taken
 * over. Only a false or null answer lets the superclass decide. SSL errors go through the final
 * onReceivedSslError, which posts a notice and then lets handleSslError claim the error before the
 * superclass default runs.
 */
package com.tencent.wemeet.websdk

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.WebResourceRequest
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.internal.NativeWebViewHandler
import com.tencent.wemeet.websdk.internal.TmUtils
import com.tencent.wemeet.websdk.internal.WebViewDelegate
import com.tencent.wemeet.websdk.wmwebview.ProxyWebViewClient
import com.tencent.wemeet.websdk.wmwebview.SslErrorHandlerWrapper
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo
import com.tencent.wemeet.websdk.wmwebview.WmWebView

/**
 * TmWebViewClient（WebViewClient客户端壳）
 */
open class WebViewHost(webView: WmWebView) : ProxyWebViewClient(webView) {

    /**
     * Lateinit, like bridge: it must be assigned after construction and before anything reads it,
     * or the read throws UninitializedPropertyAccessException.
     */
    lateinit var delegate: WebViewDelegate

    lateinit var bridge: NativeWebViewHandler

    /**
     * 拦截URL Request时的回调
     */
    override fun shouldOverrideUrl(view: WmWebView, url: String): Boolean {
        // The string-only overload has no redirect or frame data, so the URL is treated as a
        // non-redirect main-frame load.
        if (interceptUrl(url, redirect = false, isMainFrame = true)) {
            return true
        }
        return super.shouldOverrideUrl(view, url)
    }

    /**
     * 拦截URL Request时的回调
     */
    override fun shouldOverrideRequest(view: WmWebView, request: WebResourceRequest): Boolean {
        val url = request.url?.toString()
        if (interceptUrl(url, request.isRedirect, request.isForMainFrame)) {
            return true
        }
        return super.shouldOverrideRequest(view, request)
    }

    private fun interceptUrl(url: String?, redirect: Boolean, isMainFrame: Boolean): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url = $url, redirect = $redirect", null, "unknown_file", "unknown_method", 0)
        // The notice is always posted, never run inline. When this runs on the main thread, the
        // notice therefore runs only after the blocking query below, which executes directly.
        TmUtils.runOnMainThreadAsync(TmWebViewClientShouldOverrideUrlLoading(url, this))
        // The answer is untyped: a non-null value that is not a Boolean throws ClassCastException
        // at this cast, and null becomes false, leaving the load to the superclass.
        val handled = TmUtils.runOnMainThreadBlock(
            TmWebViewClientShouldOverrideUrlLoadingResult(
                url,
                redirect,
                isMainFrame,
                this
            )
        ) as Boolean?
        return handled ?: false
    }

    /**
     * 页面开始处理
     */
    override fun onPageStarted(view: WmWebView?, url: String?, bitmap: Bitmap?) {
        super.onPageStarted(view, url, bitmap)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url = $url", null, "unknown_file", "unknown_method", 0)
        TmUtils.runOnMainThread(TmWebViewClientOnPageStarted(url, this))
    }

    /**
     * 页面完成加载
     */
    override fun onPageFinished(view: WmWebView?, url: String) {
        super.onPageFinished(view, url)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url = $url", null, "unknown_file", "unknown_method", 0)
        TmUtils.runOnMainThread(TmWebViewClientOnPageFinished(url, this))
    }

    /**
     * Report an error
     * 资源加载错误接口
     */
    override fun onReceivedResourceError(
        webview: WmWebView,
        request: WebResourceRequest,
        error: WebResourceErrorInfo
    ) {
        super.onReceivedResourceError(webview, request, error)
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "url = ${request.url?.toString()}, errCode = ${error.errorCode}, errMsg = ${error.description}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        TmUtils.runOnMainThread(TmWebViewClientOnReceivedError(request, error, this))
    }

    /**
     * Notify the host application that an SSL error occurred
     *
     * 加载HTTPS页面证书校验接口
     * 内部调用 SDK 默认处理，接入方可以重写 handleSslError 以处理证书
     */
    final override fun onReceivedSslError(
        view: WmWebView?,
        handler: SslErrorHandlerWrapper,
        sslError: SslError?,
    ) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "url = ${view?.getUrl()}, errCode = ${sslError?.primaryError}, errMsg = ${sslError?.certificate?.toString()}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // The notice is posted before the error is handled and carries no handler, so only
        // handleSslError or the superclass decides whether to proceed or cancel.
        TmUtils.runOnMainThread(TmWebViewClientOnReceivedSslError(view, sslError, this))
        // Example: a subclass whose handleSslError returns true owns the handler, and the
        // superclass default is skipped. The base version returns false, so by default the
        // superclass always runs.
        if (!handleSslError(view, handler, sslError)) {
            super.onReceivedSslError(view, handler, sslError)
        }
    }

    /**
     * 页面更新历史会回调这个接口
     */
    override fun doUpdateVisitedHistory(
        view: WmWebView?,
        url: String?,
        isReload: Boolean
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)
        TmUtils.runOnMainThread(TmWebViewClientDoUpdateVisitedHistory(url, isReload, this))
    }

    /**
     * Return true only after dealing with the handler yourself, because a true result skips the
     * superclass handling.
     */
    open fun handleSslError(
        view: WmWebView?,
        handler: SslErrorHandlerWrapper?,
        sslError: SslError?,
    ): Boolean {
        return false
    }
}
