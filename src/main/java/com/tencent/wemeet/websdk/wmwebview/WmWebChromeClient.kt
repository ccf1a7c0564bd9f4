/*
 * Gives app code one chrome-client API for both web engines. At construction it asks the WmWebView
 * whether it is the system WebView, then builds an AndroidChromeClientAdapter or an
 * X5ChromeClientAdapter around itself, and getChromeClient() returns that adapter. Engine
 * callbacks come back through the adapter into the methods here, with the WmWebView in place of
 * the engine's own view. Only the methods marked open can be overridden by a subclass; the others
 * keep their fixed default. Where the engines pass different result types, paired overloads accept
 * the android or the X5 type.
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

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient

open class WmWebChromeClient(val webView: WmWebView) {
    /**
     * Read once at construction; getChromeClient relies on exactly one adapter field below being
     * set to match it.
     */
    private val useAndroidClient = webView.isSystemWebView()

    private var x5ChromeClient: com.tencent.smtt.sdk.WebChromeClient? = null
    private var androidChromeClient: WebChromeClient? = null

    init {
        if (useAndroidClient) {
            androidChromeClient = AndroidChromeClientAdapter(this)
        } else {
            x5ChromeClient = X5ChromeClientAdapter(this)
        }
    }

    // Returns the adapter built for the engine the web view runs on
    fun getChromeClient(): Any {
        // The !! cannot throw after init, because init assigns the field that matches
        // useAndroidClient.
        return if (useAndroidClient) androidChromeClient!! else x5ChromeClient!!
    }

    open fun onProgressChanged(webView: WmWebView, newProgress: Int) {}

    fun onReceivedIcon(webView: WmWebView?, icon: Bitmap?) {}

    open fun onReceivedTitle(webView: WmWebView?, title: String?) {}

    /**
     * The default false means the chooser is not handled and filePathCallback is never invoked
     * here.
     */
    open fun onShowFileChooser(
        webView: WmWebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        return false
    }

    open fun onJsAlert(
        webView: WmWebView,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        return false
    }

    /**
     * The X5 adapter reaches this overload, the android adapter reaches the one above; both must
     * be overridden to cover both engines.
     */
    open fun onJsAlert(
        webView: WmWebView,
        url: String?,
        message: String?,
        result: com.tencent.smtt.export.external.interfaces.JsResult?
    ): Boolean {
        return false
    }

    /**
     * Not open, so both prompt overloads always report the prompt as unhandled.
     */
    fun onJsPrompt(
        webView: WmWebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        return false
    }

    fun onJsPrompt(
        webView: WmWebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: com.tencent.smtt.export.external.interfaces.JsPromptResult?
    ): Boolean {
        return false
    }

    /**
     * The fixed false means no new window is created for the page.
     */
    fun onCreateWindow(
        webView: WmWebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        return false
    }

    fun onReceivedTouchIconUrl(webView: WmWebView?, url: String?, precomposed: Boolean) {}

    fun onJsConfirm(
        webView: WmWebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        return false
    }

    fun onJsConfirm(
        webView: WmWebView?,
        url: String?,
        message: String?,
        result: com.tencent.smtt.export.external.interfaces.JsResult?
    ): Boolean {
        return false
    }

    fun onJsBeforeUnload(
        webView: WmWebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        return false
    }

    fun onJsBeforeUnload(
        webView: WmWebView?,
        url: String?,
        message: String?,
        result: com.tencent.smtt.export.external.interfaces.JsResult?
    ): Boolean {
        return false
    }

    fun onRequestFocus(webView: WmWebView?) {}

    open fun onCloseWindow(webView: WmWebView?) {}

    fun getDefaultVideoPoster(): Bitmap? {
        return null
    }

    fun getVideoLoadingProgressView(): View? {
        return null
    }

    fun getVisitedHistory(callback: ValueCallback<Array<String>>?) {}

    open fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        return false
    }

    fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        quota: Long,
        estimatedDatabaseSize: Long,
        totalQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater
    ) {
    }

    fun onGeolocationPermissionsHidePrompt() {}

    /**
     * Only the X5 adapter routes here.
     */
    fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissionsCallback
    ) {
        // Every prompt is answered at once with allow=false and retain=false, so the origin is
        // refused and the choice is not stored.
        callback.invoke(origin, false, false)
    }

    open fun onHideCustomView() {}

    /**
     * The fixed true asks the engine to stop the long-running script.
     */
    @Deprecated("")
    fun onJsTimeout(): Boolean {
        return true
    }

    fun onPermissionRequest(request: PermissionRequest?) {}
    fun onPermissionRequestCanceled(request: PermissionRequest) {}

    @Deprecated("")
    fun onReachedMaxAppCacheSize(
        requiredStorage: Long,
        quota: Long,
        quotaUpdater: WebStorage.QuotaUpdater
    ) {
        // Grants exactly the current quota, whatever is required. For example, quota 5 MB and
        // requiredStorage 8 MB leaves the cache at 5 MB.
        quotaUpdater.updateQuota(quota)
    }

    /**
     * The X5 adapter's three-argument callback lands here; it is not open, so it does nothing.
     */
    @Deprecated("")
    fun onShowCustomView(
        view: View?,
        requestedOrientation: Int,
        callback: IX5WebChromeClient.CustomViewCallback?
    ) {

    }

    /**
     * The open overload the X5 adapter uses for the two-argument custom-view callback.
     */
    open fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {

    }
    
    /**
     * uploadFile is never invoked here, and the method is not open.
     */
    fun openFileChooser(
        uploadFile: com.tencent.smtt.sdk.ValueCallback<Uri>,
        acceptType: String?,
        capture: String?
    ) {
        
    }

}
