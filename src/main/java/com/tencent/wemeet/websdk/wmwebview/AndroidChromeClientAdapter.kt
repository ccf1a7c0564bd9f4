/*
 * Forwards the android.webkit.WebChromeClient callbacks it overrides to a WmWebChromeClient when
 * the page runs in the system WebView. Each callback that carries a platform WebView drops that
 * argument and passes delegate.webView instead, so handlers always receive the WmWebView wrapper.
 * All other arguments and return values pass through unchanged, because WmWebChromeClient's
 * handlers already take android.webkit types. Geolocation show-prompt, custom-view display and
 * openFileChooser are not overridden here, so the platform base class handles them on this path.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView

/**
 * WmWebChromeClient creates one in its init when isSystemWebView() is true, passing itself as the
 * delegate.
 */
internal class AndroidChromeClientAdapter(private val delegate: WmWebChromeClient) :
    WebChromeClient() {
    override fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        quota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater
    ) {
        // The delegate's version is not open and has an empty body, so quotaUpdater is not called
        // on this path.
        delegate.onExceededDatabaseQuota(
            url,
            databaseIdentifier,
            quota,
            estimatedDatabaseSize,
            totalQuota,
            quotaUpdater
        )
    }

    override fun getDefaultVideoPoster(): Bitmap? {
        return if (delegate.getDefaultVideoPoster() == null) null else delegate.getDefaultVideoPoster()
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        delegate.getVisitedHistory(callback)
    }

    /**
     * The delegate's result is returned as is; its default false tells the platform the message
     * was not handled.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return delegate.onConsoleMessage(consoleMessage)
    }

    override fun onCreateWindow(
        webView: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // The platform's WebView argument is ignored; delegate.webView is the only view handlers
        // see.
        return delegate.onCreateWindow(
            delegate.webView,
            isDialog,
            isUserGesture,
            resultMsg
        )
    }

    override fun onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt()
    }

    override fun onHideCustomView() {
        delegate.onHideCustomView()
    }

    override fun onJsAlert(
        webView: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // Because result is an android.webkit.JsResult, Kotlin resolves this to the delegate's
        // android overload rather than the X5 one. Both return false by default, which leaves the
        // dialog to the WebView.
        return delegate.onJsAlert(
            delegate.webView,
            url,
            message,
            result
        )
    }

    override fun onJsConfirm(
        webView: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        return delegate.onJsConfirm(delegate.webView, url, message, result)
    }

    override fun onJsPrompt(
        webView: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        return delegate.onJsPrompt(
            delegate.webView,
            url,
            message,
            defaultValue,
            result
        )
    }

    override fun onJsBeforeUnload(
        webView: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        return delegate.onJsBeforeUnload(
            delegate.webView,
            url,
            message,
            result
        )
    }

    /**
     * The delegate's fixed true is returned.
     */
    override fun onJsTimeout(): Boolean {
        return delegate.onJsTimeout()
    }

    override fun onProgressChanged(webView: WebView?, newProgress: Int) {
        delegate.onProgressChanged(delegate.webView, newProgress)
    }

    override fun onReachedMaxAppCacheSize(
        requiredStorage: Long,
        quota: Long,
        quotaUpdater: WebStorage.QuotaUpdater
    ) {
        // The delegate answers with updateQuota(quota), so the cache keeps its current quota.
        delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
    }

    override fun onReceivedIcon(webView: WebView?, icon: Bitmap?) {
        delegate.onReceivedIcon(delegate.webView, icon)
    }

    override fun onReceivedTouchIconUrl(
        webView: WebView?,
        url: String?,
        precomposed: Boolean
    ) {
        delegate.onReceivedTouchIconUrl(delegate.webView, url, precomposed)
    }

    override fun onReceivedTitle(webView: WebView?, title: String?) {
        delegate.onReceivedTitle(delegate.webView, title)
    }

    override fun onRequestFocus(webView: WebView?) {
        delegate.onRequestFocus(delegate.webView)
    }

    override fun onCloseWindow(webView: WebView?) {
        delegate.onCloseWindow(delegate.webView)
    }

    override fun getVideoLoadingProgressView(): View? {
        return delegate.getVideoLoadingProgressView()
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // A true result means the handler has taken ownership of filePathCallback and must invoke
        // it. The default false leaves the chooser unhandled.
        return delegate.onShowFileChooser(
            delegate.webView,
            filePathCallback,
            fileChooserParams
        )
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // The delegate's handler is a fixed no-op, so the request is neither granted nor denied
        // here.
        delegate.onPermissionRequest(request)
    }

    override fun onPermissionRequestCanceled(request: PermissionRequest) {
        delegate.onPermissionRequestCanceled(request)
    }
}
