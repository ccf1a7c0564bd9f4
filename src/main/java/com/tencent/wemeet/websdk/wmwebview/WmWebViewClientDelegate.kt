/*
 * Serves as the overridable hub for web view client events. It picks and creates the
 * engine-specific client once, and that client calls back into its hook methods with the
 * WmWebView. Hosts subclass it and override the open hooks, and getWebViewClient hands the
 * matching client to the engine. The defaults mostly do nothing, return false or return null, so
 * the engine carries on with its own behaviour.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

open class WmWebViewClientDelegate(internal val webView: WmWebView) {
    /**
     * Read once from the web view at construction; nothing here reassigns it, so the choice of
     * engine client is fixed for the delegate's lifetime.
     */
    private var useSystemWebView = webView.isSystemWebView()
    private var systemClient: android.webkit.WebViewClient? = null
    private var smttClient: com.tencent.smtt.sdk.WebViewClient? = null

    companion object {
    }

    /**
     * Exactly one of the two client fields is filled, matching useSystemWebView, which is what
     * lets getWebViewClient use !! without failing.
     */
    init {
        if (useSystemWebView) {
            systemClient = SystemWebViewClient(this)
        } else {
            smttClient = SmttWebViewClient(this)
        }
    }

    // The client matching the engine the web view runs on
    fun getWebViewClient(): Any {
        if (useSystemWebView) {
            return systemClient!!
        } else {
            return smttClient!!
        }
    }

    // Falls back to "unknown" for a null or empty text
    internal fun normalizeOrUnknown(s:String?) : String {
        // For example, null and "" both give "unknown", while "OK" is returned unchanged; the smtt
        // client applies this to every reason phrase it copies into a response.
        return if (s.isNullOrEmpty()) "unknown" else s
    }

    open fun onLoadResource(view: WmWebView?, url: String?) {
    }
    /**
     * Returning false lets the engine load the URL itself; both engine clients return this value
     * unchanged.
     */
    open fun shouldOverrideUrl(view: WmWebView, url: String): Boolean {
        return false
    }

    open fun shouldOverrideRequest(view: WmWebView, request: WebResourceRequest): Boolean {
        return false
    }

    open fun onPageStarted(view: WmWebView?, url: String?, favicon: Bitmap?) {
    }

    /**
     * Default hook logs the finished URL at LEVEL_INFO with placeholder file and method names.
     */
    open fun onPageFinished(view: WmWebView?, url: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, url, null, "unknown_file", "unknown_method", 0)
    }
    open fun onReceivedError(view: WmWebView?, errorCode:Int, description: String?, failingUrl: String?) {
    }
    open fun onReceivedResourceError(webview: WmWebView, request: WebResourceRequest, error: WebResourceErrorInfo) {
    }

    open fun onReceivedHttpError(view: WmWebView?, request: WebResourceRequest?, response: WebResourceResponse) {
    }

    /**
     * A null result makes the engine client fall back to its base shouldInterceptRequest.
     */
    fun interceptUrl(view: WmWebView?, url: String?): WebResourceResponse? {
        return null
    }

    open fun interceptRequest(webView: WmWebView, webResourceRequest: WebResourceRequest): WebResourceResponse? {
        return null
    }

    fun interceptRequestWithBundle(view: WmWebView, request: WebResourceRequest?, bundle: Bundle?): WebResourceResponse? {
        return null
    }

    open fun doUpdateVisitedHistory(view: WmWebView?, url: String?, isReload: Boolean) {
    }

    fun onFormResubmission(view: WmWebView?, dontResend: Message, resend: Message?) {
        // Declines to resend the form data, matching the platform client's default behaviour.
        dontResend.sendToTarget()
    }

    open fun onReceivedHttpAuthRequest(webView: WmWebView, handler: HttpAuthHandlerWrapper, host: String, realm: String) {
    }
    open fun onReceivedSslError(view: WmWebView?, handler: SslErrorHandlerWrapper, error: SslError?) {
    }

    fun onReceivedClientCertRequest(view: WmWebView?, request: ClientCertRequest) {
    }

    fun onReceivedLoginRequest(view: WmWebView?, realm: String?, account: String?, args: String?) {
    }

    fun onScaleChanged(view: WmWebView?, oldScale: Float, newScale: Float) {
    }

    fun onUnhandledKeyEvent(view: WmWebView?, event: KeyEvent?) {
    }

    fun shouldOverrideKeyEvent(view: WmWebView?, event: KeyEvent?): Boolean {
        return false
    }

    @Deprecated("")
    fun onTooManyRedirects(view: WmWebView?, cancelMsg: Message?, continueMsg: Message?) {
    }

    fun onDetectedBlankScreen(info: String?, code: Int) {
    }

    fun onPageCommitVisible(view: WmWebView?, url: String?) {
    }
}
