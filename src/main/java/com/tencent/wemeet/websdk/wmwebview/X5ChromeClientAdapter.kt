/*
 * Bridges X5 engine callbacks into WmWebChromeClient when the web view is not the system one. Most
 * callbacks forward directly, with delegate.webView replacing the X5 WebView. Where the delegate
 * only accepts android.webkit types, this class converts: console messages are rebuilt, and quota
 * updaters, permission requests and file chooser params are wrapped in adapters. Value callbacks
 * are cast instead. JS dialog results stay X5 types and therefore select the delegate's X5
 * overloads. Custom-view, geolocation-prompt and openFileChooser callbacks are forwarded here as
 * well.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.view.View

import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

internal class X5ChromeClientAdapter(private val delegate: WmWebChromeClient) :
    WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap? {
        return delegate.getDefaultVideoPoster()
    }

    override fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {
        // The cast is checked against the android.webkit.ValueCallback interface at runtime; the
        // array element type is erased and not checked.
        delegate.getVisitedHistory(callback as android.webkit.ValueCallback<Array<String>>?)
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        // A new android ConsoleMessage is built from the X5 fields so the delegate's single
        // android-typed handler serves both engines.
        val msg = android.webkit.ConsoleMessage(
            consoleMessage.message(),
            consoleMessage.sourceId(),
            consoleMessage.lineNumber(),
            android.webkit.ConsoleMessage.MessageLevel.valueOf(
                consoleMessage.messageLevel().name
            )
        )
        return delegate.onConsoleMessage(msg)
    }

    override fun onCreateWindow(
        webView: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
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

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissionsCallback
    ) {
        // The delegate always refuses without retaining the decision.
        delegate.onGeolocationPermissionsShowPrompt(origin, callback)
    }

    override fun onHideCustomView() {
        delegate.onHideCustomView()
    }

    override fun onJsAlert(
        webView: WebView?,
        url: String?,
        message: String?,
        result: com.tencent.smtt.export.external.interfaces.JsResult?
    ): Boolean {
        // result is the X5 JsResult type, so the delegate's X5 overload is chosen; it returns
        // false unless overridden.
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
        result: com.tencent.smtt.export.external.interfaces.JsResult?
    ): Boolean {
        return delegate.onJsConfirm(delegate.webView, url, message, result)
    }

    override fun onJsPrompt(
        webView: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: com.tencent.smtt.export.external.interfaces.JsPromptResult?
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
        result: com.tencent.smtt.export.external.interfaces.JsResult?
    ): Boolean {
        return delegate.onJsBeforeUnload(delegate.webView, url, message, result)
    }

    @Deprecated("")
    override fun onJsTimeout(): Boolean {
        // The delegate's fixed true is passed back to the engine.
        return delegate.onJsTimeout()
    }

    override fun onProgressChanged(webView: WebView?, newProgress: Int) {
        delegate.onProgressChanged(delegate.webView, newProgress)
    }

    @Deprecated("")
    override fun onReachedMaxAppCacheSize(
        requiredStorage: Long,
        quota: Long,
        quotaUpdater: com.tencent.smtt.sdk.WebStorage.QuotaUpdater
    ) {
        // The X5 updater is wrapped in an android QuotaUpdater lambda so the delegate's
        // updateQuota call reaches the X5 engine. For example, a quota of 5,000,000 is handed back
        // unchanged.
        delegate.onReachedMaxAppCacheSize(requiredStorage, quota,
            android.webkit.WebStorage.QuotaUpdater { newQuota -> quotaUpdater.updateQuota(newQuota) })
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

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        // This goes to the delegate's open two-argument overload.
        delegate.onShowCustomView(view, callback)
    }

    @Deprecated("")
    override fun onShowCustomView(
        view: View?,
        requestedOrientation: Int,
        callback: IX5WebChromeClient.CustomViewCallback?
    ) {
        // This goes to the delegate's fixed no-op overload.
        delegate.onShowCustomView(view, requestedOrientation, callback)
    }

    override fun onCloseWindow(webView: WebView?) {
        delegate.onCloseWindow(delegate.webView)
    }

    override fun getVideoLoadingProgressView(): View? {
        return delegate.getVideoLoadingProgressView()
    }

    override fun openFileChooser(
        uploadFile: com.tencent.smtt.sdk.ValueCallback<Uri>,
        acceptType: String?,
        capture: String?
    ) {
        // The delegate's body is empty, so uploadFile is not invoked on this path.
        delegate.openFileChooser(uploadFile, acceptType, capture)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // A new FileChooserParamsAdapter is made on each call, and the X5 callback is cast to fit
        // the delegate's android-typed parameter.
        return delegate.onShowFileChooser(
            delegate.webView,
            filePathCallback as android.webkit.ValueCallback<Array<Uri>>,
            FileChooserParamsAdapter(fileChooserParams)
        )
    }

    override fun onPermissionRequest(request: com.tencent.smtt.export.external.interfaces.PermissionRequest?) {
        // A fresh adapter is made per request. The delegate ignores it, so the X5 request gets no
        // grant or deny from here.
        delegate.onPermissionRequest(PermissionRequestAdapter(request))
    }

    override fun onPermissionRequestCanceled(request: com.tencent.smtt.export.external.interfaces.PermissionRequest?) {
        // Cancellations use a separate adapter class that has the same forwarding behaviour.
        delegate.onPermissionRequestCanceled(CanceledPermissionRequestAdapter(request))
    }
}
