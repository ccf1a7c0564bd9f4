/*
 * Forwards android.webkit.WebViewClient callbacks to a WmWebViewClientDelegate, substituting the
 * delegate's webView for the platform view argument. The delegate's signatures already use
 * platform request, response, SSL and client-certificate types, so most arguments pass straight
 * through. Only the resource error is copied into a WebResourceErrorInfo, and the auth and SSL
 * handlers are wrapped. Interception returns the delegate's response directly and falls back to
 * the base class when that response is null. The only state is the delegate reference.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.graphics.Bitmap
import android.os.Message
import android.view.KeyEvent

/**
 * Built by WmWebViewClientDelegate only when the web view reports itself as a system web view.
 */
internal class SystemWebViewClient(internal val delegate: WmWebViewClientDelegate) : android.webkit.WebViewClient() {
    override fun onLoadResource(view: android.webkit.WebView?, url: String?) {
        delegate.onLoadResource(delegate.webView, url)
    }

    override fun shouldOverrideUrlLoading(view: android.webkit.WebView?, url: String): Boolean {
        return delegate.shouldOverrideUrl(delegate.webView, url)
    }

    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, request: android.webkit.WebResourceRequest): Boolean {
        return delegate.shouldOverrideRequest(delegate.webView, request)
    }

    override fun onPageStarted(view: android.webkit.WebView?, url: String?, favicon: Bitmap?) {
        delegate.onPageStarted(delegate.webView, url, favicon)
    }

    override fun onPageFinished(view: android.webkit.WebView?, url: String) {
        delegate.onPageFinished(delegate.webView, url)
    }

    override fun onReceivedError(view: android.webkit.WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        delegate.onReceivedError(delegate.webView, errorCode, description, failingUrl)
    }

    override fun onReceivedError(view: android.webkit.WebView, request: android.webkit.WebResourceRequest, error: android.webkit.WebResourceError) {
        // The error code and description are copied out so the delegate receives the same
        // WebResourceErrorInfo shape it gets from the smtt client.
        delegate.onReceivedResourceError(delegate.webView, request, WebResourceErrorInfo(error.errorCode, error.description))
    }

    override fun onReceivedHttpError(view: android.webkit.WebView?, request: android.webkit.WebResourceRequest?, response: android.webkit.WebResourceResponse) {
        // Request and response are already platform types and pass through without copying; the
        // request may be null here.
        delegate.onReceivedHttpError(delegate.webView, request, response)
    }

    override fun shouldInterceptRequest(view: android.webkit.WebView?, url: String?): android.webkit.WebResourceResponse? {
        // The elvis operator hands control to the base implementation whenever the delegate's
        // interceptUrl returns null.
        return delegate.interceptUrl(delegate.webView, url) ?: super.shouldInterceptRequest(view, url)
    }

    override fun shouldInterceptRequest(view: android.webkit.WebView, request: android.webkit.WebResourceRequest): android.webkit.WebResourceResponse? {
        return delegate.interceptRequest(delegate.webView, request) ?: super.shouldInterceptRequest(view, request)
    }

    override fun doUpdateVisitedHistory(view: android.webkit.WebView?, url: String?, isReload: Boolean) {
        delegate.doUpdateVisitedHistory(delegate.webView, url, isReload)
    }

    override fun onFormResubmission(view: android.webkit.WebView?, dontResend: Message, resend: Message?) {
        delegate.onFormResubmission(delegate.webView, dontResend, resend)
    }

    override fun onReceivedHttpAuthRequest(view: android.webkit.WebView, handler: android.webkit.HttpAuthHandler, host: String, realm: String) {
        // The platform handler goes in the wrapper's second slot with null in the first, the
        // reverse of SmttWebViewClient.
        delegate.onReceivedHttpAuthRequest(delegate.webView,
            HttpAuthHandlerWrapper(null, handler), host, realm)
    }

    override fun onReceivedSslError(view: android.webkit.WebView?, handler: android.webkit.SslErrorHandler?, error: android.net.http.SslError?) {
        // The platform handler and SslError are passed on as they are, possibly null, since both
        // this override and the delegate declare them nullable.
        delegate.onReceivedSslError(delegate.webView,
            SslErrorHandlerWrapper(null, handler),
            error
        )
    }

    override fun onReceivedClientCertRequest(view: android.webkit.WebView?, request: android.webkit.ClientCertRequest) {
        // The platform request is already a ClientCertRequest, so no wrapper is built, unlike on
        // the smtt path.
        delegate.onReceivedClientCertRequest(delegate.webView, request)
    }

    override fun onScaleChanged(view: android.webkit.WebView?, oldScale: Float, newScale: Float) {
        delegate.onScaleChanged(delegate.webView, oldScale, newScale)
    }

    override fun onUnhandledKeyEvent(view: android.webkit.WebView?, event: KeyEvent?) {
        delegate.onUnhandledKeyEvent(delegate.webView, event)
    }

    override fun shouldOverrideKeyEvent(view: android.webkit.WebView?, event: KeyEvent?): Boolean {
        return delegate.shouldOverrideKeyEvent(delegate.webView, event)
    }

    @Deprecated("")
    override fun onTooManyRedirects(view: android.webkit.WebView?, cancelMsg: Message?, continueMsg: Message?) {
        delegate.onTooManyRedirects(delegate.webView, cancelMsg, continueMsg)
    }

    override fun onReceivedLoginRequest(view: android.webkit.WebView?, realm: String?, account: String?, args: String?) {
        delegate.onReceivedLoginRequest(delegate.webView, realm, account, args)
    }

    override fun onPageCommitVisible(view: android.webkit.WebView?, url: String?) {
        delegate.onPageCommitVisible(delegate.webView, url)
    }
}
