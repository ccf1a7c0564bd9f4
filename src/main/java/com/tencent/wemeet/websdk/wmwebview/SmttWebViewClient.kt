/*
 * Receives page-load, request, error and input callbacks from the smtt WebView engine and forwards
 * each one to a WmWebViewClientDelegate, passing the delegate's own webView rather than the engine
 * view it was given. Engine request, error, response, SSL and client-certificate objects are first
 * copied into platform android.webkit or android.net.http types, or into this package's wrapper
 * classes, so the delegate sees one set of types whichever engine is running. Intercepted
 * responses travel the other way: the delegate's platform response is rebuilt as an smtt response.
 * When the delegate returns null, the request goes back to the engine's base implementation. The
 * class keeps no state beyond the delegate reference.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent

/**
 * Created only by WmWebViewClientDelegate, when the web view does not report itself as a system
 * web view; the delegate is read on every callback.
 */
internal class SmttWebViewClient(internal val delegate: WmWebViewClientDelegate) : com.tencent.smtt.sdk.WebViewClient() {
    override fun onLoadResource(view: com.tencent.smtt.sdk.WebView?, url: String?) {
        delegate.onLoadResource(delegate.webView, url)
    }

    /**
     * The delegate's answer decides whether the engine stops this navigation; the default delegate
     * returns false, so the engine loads the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: com.tencent.smtt.sdk.WebView?, url: String): Boolean {
        return delegate.shouldOverrideUrl(delegate.webView, url)
    }

    /**
     * Copies the six fields of the smtt request into a WebResourceRequestImpl so the delegate
     * receives an android.webkit.WebResourceRequest; the header map object is stored as returned,
     * not copied here.
     */
    override fun shouldOverrideUrlLoading(view: com.tencent.smtt.sdk.WebView, request: com.tencent.smtt.export.external.interfaces.WebResourceRequest): Boolean {
        return delegate.shouldOverrideRequest(delegate.webView,
            WebResourceRequestImpl(
                request.url,
                request.isForMainFrame,
                request.isRedirect,
                request.hasGesture(),
                request.method,
                request.requestHeaders
            )
        )
    }

    override fun onPageStarted(view: com.tencent.smtt.sdk.WebView?, url: String?, favicon: Bitmap?) {
        delegate.onPageStarted(delegate.webView, url, favicon)
    }

    override fun onPageFinished(view: com.tencent.smtt.sdk.WebView?, url: String) {
        delegate.onPageFinished(delegate.webView, url)
    }

    override fun onReceivedError(view: com.tencent.smtt.sdk.WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        delegate.onReceivedError(delegate.webView, errorCode, description, failingUrl)
    }

    /**
     * Uses the same request translation as shouldOverrideUrlLoading and packs the error's code and
     * description into a WebResourceErrorInfo. The result is reported through
     * onReceivedResourceError rather than the four-argument onReceivedError.
     */
    override fun onReceivedError(view: com.tencent.smtt.sdk.WebView, request: com.tencent.smtt.export.external.interfaces.WebResourceRequest, error: com.tencent.smtt.export.external.interfaces.WebResourceError) {
        delegate.onReceivedResourceError(delegate.webView,
            WebResourceRequestImpl(
                request.url,
                request.isForMainFrame,
                request.isRedirect,
                request.hasGesture(),
                request.method,
                request.requestHeaders
            ),
            WebResourceErrorInfo(
                error.errorCode,
                error.description
            )
        )
    }

    override fun onReceivedHttpError(view: com.tencent.smtt.sdk.WebView?, request: com.tencent.smtt.export.external.interfaces.WebResourceRequest, response: com.tencent.smtt.export.external.interfaces.WebResourceResponse) {
        // normalizeOrUnknown turns a null or empty reason phrase into "unknown": a 404 whose
        // reasonPhrase is "" arrives as status 404 with reason "unknown", while "Not Found" passes
        // through unchanged.
        val systemResponse = android.webkit.WebResourceResponse(
            response.mimeType,
            response.encoding,
            response.statusCode,
            delegate.normalizeOrUnknown(response.reasonPhrase),
            response.responseHeaders,
            response.data
        )
        val systemRequest = WebResourceRequestImpl(
            request.url,
            request.isForMainFrame,
            request.isRedirect,
            request.hasGesture(),
            request.method,
            request.requestHeaders
        )
        delegate.onReceivedHttpError(delegate.webView, systemRequest, systemResponse)
    }

    override fun shouldInterceptRequest(view: com.tencent.smtt.sdk.WebView?, url: String?): com.tencent.smtt.export.external.interfaces.WebResourceResponse? {
        val response = delegate.interceptUrl(delegate.webView, url)

        // A null from the delegate means it does not intercept this URL, so the engine's base
        // implementation handles it.
        if (response == null) {
            return super.shouldInterceptRequest(view, url)
        }
        // The delegate's platform response is copied field by field into the smtt response type
        // the engine expects, with the reason phrase normalised as in onReceivedHttpError.
        return com.tencent.smtt.export.external.interfaces.WebResourceResponse(
            response.mimeType,
            response.encoding,
            response.statusCode,
            delegate.normalizeOrUnknown(response.reasonPhrase),
            response.responseHeaders,
            response.data
        )
    }

    override fun shouldInterceptRequest(view: com.tencent.smtt.sdk.WebView, request: com.tencent.smtt.export.external.interfaces.WebResourceRequest): com.tencent.smtt.export.external.interfaces.WebResourceResponse? {
        val systemRequest = WebResourceRequestImpl(
            request.url,
            request.isForMainFrame,
            request.isRedirect,
            request.hasGesture(),
            request.method,
            request.requestHeaders
        )
        val response = delegate.interceptRequest(delegate.webView, systemRequest)

        // Same rule as the URL variant: a null result defers the request to the base engine
        // client.
        if (response == null) {
            return super.shouldInterceptRequest(view, request)
        }
        return com.tencent.smtt.export.external.interfaces.WebResourceResponse(
            response.mimeType,
            response.encoding,
            response.statusCode,
            delegate.normalizeOrUnknown(response.reasonPhrase),
            response.responseHeaders,
            response.data
        )
    }

    /**
     * This bundle-carrying variant exists only on the smtt client; the bundle goes to
     * interceptRequestWithBundle unchanged, and the same request translation and null fallback
     * apply.
     */
    override fun shouldInterceptRequest(view: com.tencent.smtt.sdk.WebView, request: com.tencent.smtt.export.external.interfaces.WebResourceRequest, bundle: Bundle): com.tencent.smtt.export.external.interfaces.WebResourceResponse? {
        val systemRequest = WebResourceRequestImpl(
            request.url,
            request.isForMainFrame,
            request.isRedirect,
            request.hasGesture(),
            request.method,
            request.requestHeaders
        )
        val response = delegate.interceptRequestWithBundle(delegate.webView, systemRequest, bundle)

        if (response == null) {
            return super.shouldInterceptRequest(view, request, bundle)
        }
        return com.tencent.smtt.export.external.interfaces.WebResourceResponse(
            response.mimeType,
            response.encoding,
            response.statusCode,
            delegate.normalizeOrUnknown(response.reasonPhrase),
            response.responseHeaders,
            response.data
        )
    }

    override fun doUpdateVisitedHistory(view: com.tencent.smtt.sdk.WebView?, url: String?, isReload: Boolean) {
        delegate.doUpdateVisitedHistory(delegate.webView, url, isReload)
    }

    override fun onFormResubmission(view: com.tencent.smtt.sdk.WebView?, dontResend: Message, resend: Message?) {
        delegate.onFormResubmission(delegate.webView, dontResend, resend)
    }

    override fun onReceivedHttpAuthRequest(view: com.tencent.smtt.sdk.WebView, handler: com.tencent.smtt.export.external.interfaces.HttpAuthHandler, host: String, realm: String) {
        // The smtt handler goes in the wrapper's first slot with null in the second;
        // SystemWebViewClient fills them the other way round, so the wrapper holds whichever
        // engine's handler is present.
        delegate.onReceivedHttpAuthRequest(delegate.webView,
            HttpAuthHandlerWrapper(handler, null), host, realm)
    }

    override fun onReceivedSslError(view: com.tencent.smtt.sdk.WebView?, handler: com.tencent.smtt.export.external.interfaces.SslErrorHandler, error: com.tencent.smtt.export.external.interfaces.SslError) {
        // Only the primary error code and the certificate are carried into the platform SslError,
        // so nothing else from the smtt error reaches the delegate.
        delegate.onReceivedSslError(delegate.webView,
            SslErrorHandlerWrapper(handler, null),
            android.net.http.SslError(error.primaryError, error.certificate)
        )
    }

    override fun onReceivedClientCertRequest(view: com.tencent.smtt.sdk.WebView?, request: com.tencent.smtt.export.external.interfaces.ClientCertRequest) {
        // Key types, principals, host and port are copied out, and the original smtt request is
        // kept alongside them with null as the last argument. The wrapper is passed where the
        // delegate expects a platform ClientCertRequest.
        delegate.onReceivedClientCertRequest(delegate.webView,
            ClientCertRequestWrapper(
                request.keyTypes,
                request.principals,
                request.host,
                request.port,
                request,
                null,
            )
        )
    }

    override fun onScaleChanged(view: com.tencent.smtt.sdk.WebView?, oldScale: Float, newScale: Float) {
        delegate.onScaleChanged(delegate.webView, oldScale, newScale)
    }

    override fun onUnhandledKeyEvent(view: com.tencent.smtt.sdk.WebView?, event: KeyEvent?) {
        delegate.onUnhandledKeyEvent(delegate.webView, event)
    }

    override fun shouldOverrideKeyEvent(view: com.tencent.smtt.sdk.WebView?, event: KeyEvent?): Boolean {
        return delegate.shouldOverrideKeyEvent(delegate.webView, event)
    }

    @Deprecated("")
    override fun onTooManyRedirects(view: com.tencent.smtt.sdk.WebView?, cancelMsg: Message?, continueMsg: Message?) {
        delegate.onTooManyRedirects(delegate.webView, cancelMsg, continueMsg)
    }

    override fun onReceivedLoginRequest(view: com.tencent.smtt.sdk.WebView?, realm: String?, account: String?, args: String?) {
        delegate.onReceivedLoginRequest(delegate.webView, realm, account, args)
    }

    /**
     * Takes no view parameter and has no counterpart in SystemWebViewClient; the info text and
     * code reach the delegate unchanged.
     */
    override fun onDetectedBlankScreen(info: String?, code: Int) {
        delegate.onDetectedBlankScreen(info, code)
    }

    override fun onPageCommitVisible(view: com.tencent.smtt.sdk.WebView?, url: String?) {
        delegate.onPageCommitVisible(delegate.webView, url)
    }

}
