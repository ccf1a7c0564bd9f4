/*
 * Connects one web view delegate to a native session. Web view events arrive through the
 * NativeWebViewHandler overrides, and each passes its Variant payload unchanged to a
 * TmWebViewSession. Commands go the other way: TmWebViewSession calls the plain methods below
 * through its UI-thread helpers, and each one forwards to the delegate. init must run before any
 * other handler method, because it creates the session.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

@Suppress("UNUSED")
internal class TmWebViewRemote(private val delegate: WebViewDelegate) : NativeWebViewHandler {

    /**
     * This is assigned only in init, so any call that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var session: TmWebViewSession

    /**
     * Holds the handle that the native side returns for this session. It is 0 before init and
     * after unInit.
     */
    override var nativeRef: Long = 0L
        private set

    /**
     * The session gets this object so that it can call back into the delegate-facing methods. Its
     * native handle comes from createNativeSession with the given core version.
     */
    override fun init(coreVersion: String) {
        session = TmWebKitSession.createTmWebViewSession(this)
        nativeRef = session.createNativeSession(coreVersion)
    }

    /**
     * The native side is released first, while the session still holds its id. nativeRef is then
     * reset to 0, and only after that is the session handed to destroyTmWebViewSession.
     */
    override fun unInit() {
        session.destroyNative()
        nativeRef = 0L
        TmWebKitSession.destroyTmWebViewSession(session)
    }

    /**
     * Returns the native side's answer unchanged, so the decision to override the load is made
     * there.
     */
    override fun shouldOverrideUrlLoading(params: Variant): Boolean = session.queryNative(params)

    /**
     * This callback and the ones after it each call one session method, which passes params with
     * the session id to the TmWebKitSession call for the same event.
     */
    override fun onNavigateStateChanged(params: Variant) {
        session.sendNative(params)
    }

    override fun onPageStarted(params: Variant) {
        session.postNative(params)
    }

    override fun onPageFinished(params: Variant) {
        session.runNative(params)
    }

    override fun onReceivedError(params: Variant) {
        session.callNative(params)
    }

    override fun onReceivedSslError(params: Variant) {
        session.invokeNative(params)
    }

    override fun doUpdateVisitedHistory(params: Variant) {
        session.updateNative(params)
    }

    override fun handleJsRequest(params: Variant) {
        session.setNative(params)
    }

    override fun onProgressChanged(params: Variant) {
        session.configureNative(params)
    }

    override fun onReceivedTitle(params: Variant) {
        session.resetNative(params)
    }

    override fun onDownloadStart(params: Variant) {
        session.closeNative(params)
    }

    fun createWebView() = delegate.onPause()

    fun releaseWebView() = delegate.onResume()

    fun getUrl(): String = delegate.url

    fun loadUrl(url: String) = delegate.loadUrl(url)

    fun reload() = delegate.reload()

    fun stopLoading() = delegate.stopLoading()

    fun evaluateJavascript(script: String) = delegate.runJavascript(script)

    fun addJavascriptInterface(interfaceName: String) = delegate.loadData(interfaceName)

    fun removeJavascriptInterface(interfaceName: String) = delegate.removeJavascriptInterface(interfaceName)

    fun clearCache(includeDiskFiles: Boolean) = delegate.clearCache(includeDiskFiles)

    fun clearFormData() = delegate.clearFormData()

    fun clearHistory() = delegate.clearHistory()

    fun clearView() = delegate.clearView()

    fun goBack() = delegate.goBack()

    fun goForward() = delegate.goForward()

    fun canGoBack(): Boolean = delegate.canGoBack()

    fun canGoForward(): Boolean = delegate.canGoForward()

    fun registerDownloadListener() = delegate.registerDownloadListener()

    fun unregisterDownloadListener() = delegate.destroy()

    fun setJavaScriptEnabled(enabled: Boolean) = delegate.setJavaScriptEnabled(enabled)

    fun getUserAgentString(): String = delegate.userAgentString

    fun setUserAgentString(userAgent: String) {
        delegate.setUserAgentString(userAgent)
    }

    fun setAppCachePath(path: String) = delegate.setAppCachePath(path)

    fun setAppCacheEnabled(enabled: Boolean) = delegate.setAppCacheEnabled(enabled)

    fun setDebugEnabled(enabled: Boolean) = delegate.setDebugEnabled(enabled)

    fun getProgress(): Int = delegate.progress

    fun modifySettings(params: Variant) = delegate.dispatchEvent(params)
}
