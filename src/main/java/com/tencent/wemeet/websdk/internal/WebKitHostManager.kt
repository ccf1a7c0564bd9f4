/*
 * Serves the TmWebKitHost binder interface and relays WebView and cookie work to a remote
 * WebKitSession. registerCallback hands out increasing ids, each mapped to a TmWebViewHost, and
 * the id-based stub methods forward to that host. Outgoing calls use sessionProxy, which
 * attachSessionProxy must set first. Fire-and-forget calls go through callSafely, while getters
 * wait in callSafelyBlock and read defaults from an empty reply.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.ipc.callSafely
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

internal object WebKitHostManager : TmWebKitHost.Stub() {

    /**
     * Volatile because attachSessionProxy writes it and SessionDeathRecipient clears it from a
     * binder thread, while every outgoing call reads it.
     */
    @Volatile
    var sessionProxy: WebKitSession? = null

    /**
     * Assigned only in flushPending, which skips the assignment once the field is set.
     */
    @Volatile
    private lateinit var tmCookieManagerHost: CookieManagerHost

    /**
     * The death recipient is linked before the proxy is stored; if the binder is already dead,
     * linkToDeath throws and the field stays unchanged.
     */
    fun attachSessionProxy(sessionProxy: WebKitSession) {
        sessionProxy.asBinder().linkToDeath(SessionDeathRecipient(), 0)
        WebKitHostManager.sessionProxy = sessionProxy
    }

    /**
     * Incremented before each use, so the first registered id is 1.
     */
    internal val nextId = AtomicLong(0)
    /**
     * A concurrent map because registration, lookup and death cleanup can arrive on different
     * binder threads.
     */
    internal val hostsById = ConcurrentHashMap<Long, TmWebViewHost>()

    override fun registerCallback(callback: WebKitCallback) {
        // The host is stored before the reply is sent, so the id is usable once the caller
        // receives it; for example, the third registration replies 3.
        val id = nextId.incrementAndGet()
        hostsById[id] = TmWebViewHost(id)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "id = $id", null, "unknown_file", "unknown_method", 0)
        val bundle = Bundle()
        bundle.putLong("result", id)
        callback.callSafely { onResult(bundle) }
    }

    override fun cancelRequest(id: Long) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "id = $id", null, "unknown_file", "unknown_method", 0)
        // Cancelling an unknown or already removed id throws IllegalStateException, so a second
        // cancel for the same id fails.
        hostsById.remove(id) ?: throw IllegalStateException("id is not exist, id = $id")
    }

    /**
     * Logs an error and returns null for an unknown id; every caller below turns that into a no-op
     * or a default reply.
     */
    private fun findHost(id: Long) = hostsById[id].also {
        if (it == null) LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getTmWebViewHost, invalid id = $id", null,
            "unknown_file", "unknown_method", 0
        )
    }

    // WebView相关

    override fun requestWithCallback(id: Long, coreVersion: String, callback: WebKitCallback) {
        // Replies 0 when the id is unknown.
        val result = findHost(id)?.init(coreVersion) ?: 0L
        val bundle = Bundle()
        bundle.putLong("result", result)
        callback.callSafely { onResult(bundle) }
    }

    override fun destroyInstance(id: Long) {
        findHost(id)?.unInit()
    }

    override fun invokeWithCallback(id: Long, params: Variant, callback: WebKitCallback) {
        // The comparison with true makes an unknown id, where the call yields null, report false.
        val result = findHost(id)?.shouldOverrideUrlLoading(params) == true
        val bundle = Bundle()
        bundle.putBoolean("result", result)
        callback.callSafely { onResult(bundle) }
    }

    override fun postMessage(id: Long, params: Variant) {
        findHost(id)?.onNavigateStateChanged(params)
    }

    override fun notifyEvent(id: Long, params: Variant) {
        findHost(id)?.onPageStarted(params)
    }

    override fun updateState(id: Long, params: Variant) {
        findHost(id)?.onPageFinished(params)
    }

    override fun setProperty(id: Long, params: Variant) {
        findHost(id)?.onReceivedError(params)
    }

    override fun removeItem(id: Long, params: Variant) {
        findHost(id)?.onReceivedSslError(params)
    }

    override fun applySettings(id: Long, params: Variant) {
        findHost(id)?.doUpdateVisitedHistory(params)
    }

    override fun queryValue(
        id: Long, params: Variant
    ): Variant {
        return findHost(id)?.shouldInterceptRequest(params) ?: Variant.empty()
    }

    override fun resetState(id: Long, params: Variant) {
        findHost(id)?.handleJsRequest(params)
    }

    override fun startSession(id: Long, params: Variant) {
        findHost(id)?.onProgressChanged(params)
    }

    override fun stopSession(id: Long, params: Variant) {
        findHost(id)?.onReceivedTitle(params)
    }

    override fun syncData(id: Long, params: Variant) {
        findHost(id)?.onDownloadStart(params)
    }

    fun createWebView(id: Long) {
        // The return value of callSafely is discarded here, unlike the getters, which wait for a
        // reply through callSafelyBlock.
        sessionProxy.callSafely (CreateWebViewCall(id))
    }

    fun releaseWebView(id: Long) {
        sessionProxy.callSafely (ReleaseWebViewCall(id))
    }

    fun getUrl(id: Long): String {
        // Blocks until a reply arrives; if that reply has no "result", the empty string is
        // returned.
        return callSafelyBlock(sessionProxy, GetUrlBundleCall(id))
            .getString("result", "")
    }

    fun loadUrl(id: Long, url: String) {
        sessionProxy.callSafely (LoadUrlCall(id, url))
    }

    fun reload(id: Long) {
        sessionProxy.callSafely (ReloadCall(id))
    }

    fun stopLoading(id: Long) {
        sessionProxy.callSafely (StopLoadingCall(id))
    }

    fun evaluateJavascript(id: Long, script: String, index: Int) {
        // Uses the blocking helper only to wait for the remote side, and ignores the returned
        // Bundle.
        callSafelyBlock(sessionProxy, EvaluateJavascriptCall(id, script, index))
    }

    fun addJavascriptInterface(id: Long, interfaceName: String) {
        sessionProxy.callSafely (AddJavascriptInterfaceCall(id, interfaceName))
    }

    fun removeJavascriptInterface(id: Long, interfaceName: String) {
        sessionProxy.callSafely (RemoveJavascriptInterfaceCall(id, interfaceName))
    }

    fun clearCache(id: Long, flag: Boolean) {
        sessionProxy.callSafely (ClearCacheCall(id, flag))
    }

    fun clearFormData(id: Long) {
        sessionProxy.callSafely (ClearFormDataCall(id))
    }

    fun clearHistory(id: Long) {
        sessionProxy.callSafely (ClearHistoryCall(id))
    }

    fun clearView(id: Long) {
        sessionProxy.callSafely (ClearViewCall(id))
    }

    fun goBack(id: Long) {
        sessionProxy.callSafely (GoBackCall(id))
    }

    fun goForward(id: Long) {
        sessionProxy.callSafely (GoForwardCall(id))
    }

    fun canGoBack(id: Long): Boolean {
        // Returns false when the reply lacks "result", including the empty Bundle that
        // callSafelyBlock gives when callSafely returns null.
        return callSafelyBlock(sessionProxy, CanGoBackBundleCall(id))
            .getBoolean("result", false)
    }

    fun canGoForward(id: Long): Boolean {
        return callSafelyBlock(sessionProxy, CanGoForwardBundleCall(id))
            .getBoolean("result", false)
    }

    fun registerDownloadListener(id: Long) {
        sessionProxy.callSafely (RegisterDownloadListenerCall(id))
    }

    fun unregisterDownloadListener(id: Long) {
        sessionProxy.callSafely (UnregisterDownloadListenerCall(id))
    }

    fun setJavaScriptEnabled(id: Long, enabled: Boolean) {
        sessionProxy.callSafely (SetJavaScriptEnabledCall(id, enabled))
    }

    fun setUserAgentString(id: Long, userAgent: String) {
        sessionProxy.callSafely (SetUserAgentStringCall(id, userAgent))
    }

    fun getUserAgentString(id: Long): String {
        return callSafelyBlock(sessionProxy, GetUserAgentStringBundleCall(id))
            .getString("result", "")
    }

    fun setAppCachePath(id: Long, path: String) {
        sessionProxy.callSafely (SetAppCachePathCall(id, path))
    }

    fun setAppCacheEnabled(id: Long, enabled: Boolean) {
        sessionProxy.callSafely (SetAppCacheEnabledCall(id, enabled))
    }

    fun setDebugEnabled(id: Long, enabled: Boolean) {
        sessionProxy.callSafely (SetDebugEnabledCall(id, enabled))
    }

    fun getProgress(id: Long): Int {
        return callSafelyBlock(sessionProxy, GetProgressBundleCall(id))
            .getInt("result", 0)
    }

    fun modifySettings(id: Long, params: Variant) {
        val params = params.copy()
        sessionProxy.callSafely (ModifySettingsCall(id, params))
    }

    // cookie相关

    override fun flushPending() {
        // Only the first call creates the cookie host; later calls return early and keep that
        // instance.
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "tmCookieManagerHost.isInitialized = ${this::tmCookieManagerHost.isInitialized}", null,
            "unknown_file", "unknown_method", 0
        )

        if (this::tmCookieManagerHost.isInitialized) {
            return
        }
        tmCookieManagerHost = CookieManagerHost()
    }

    override fun releaseResources() {
        // flushPending must run first, or reading this lateinit field throws
        // UninitializedPropertyAccessException.
        tmCookieManagerHost.init()
    }

    fun setCookies(url: String, params: Variant.List) {
        val params = params.copy()
        sessionProxy.callSafely (SetCookiesCall(url, params))
    }

    fun getCookies(url: String): Variant.List {
        // An empty list stands in when callSafely yields null.
        return sessionProxy.callSafely (GetCookiesCall(url)) ?: Variant.newList()
    }

    fun removeAllCookies(callback: ValueCallback<Boolean>) {
        // Reads the volatile field once, so this method works with one value even if the death
        // recipient clears the field meanwhile.
        val sessionProxy = sessionProxy
        val resultCallback = CookieRemoveCallback(callback)
        // When callSafely yields null, the caller's callback is answered false at once; otherwise
        // CookieRemoveCallback relays the remote answer.
        if (sessionProxy.callSafely (RemoveAllCookiesCall(resultCallback))
            == null
        ) {
            callback.onReceiveValue(false)
        }
    }
}
