/*
 * Bridges web views to a remote web kit host, keyed by a numeric id, in both directions. Outgoing
 * calls pass the id and event parameters to tmWebKitRemote. Calls that need an answer read a Long
 * or Boolean under the key "result" from the Bundle that callSafelyBlock returns. Incoming stub
 * overrides look up the TmWebViewSession for an id in tmWebViewSessions and call one of its
 * methods, and query-style overrides answer through the given WebKitCallback with a Bundle keyed
 * "result". Cookie overrides use tmCookieManagerSession, so createTmCookieManagerSession must run
 * once before any of them.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle
import com.tencent.wemeet.ipc.callSafely
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentHashMap

internal object TmWebKitSession : WebKitSession.WebKitSessionStub() {

    /**
     * Maps each id returned by the host to its session; ConcurrentHashMap lets stub calls and
     * session creation touch it from different threads without extra locking.
     */
    private val tmWebViewSessions = ConcurrentHashMap<Long, TmWebViewSession>()

    /**
     * Built once when the object is first used; every other member depends on it, so creation
     * failure is treated as fatal.
     */
    private val tmWebKitRemote: TmWebKitHost =
        createWebKitHost(this@TmWebKitSession).apply {
            // apply runs this null check before the trailing !!, so the failure is logged and the
            // process kill is requested first; if killSelf returns, the !! then throws.
            if (this == null) {
                LogHelper.logAssert("createTmWebKitHost failed")
                ProcessKiller.killSelf(true)
            }
        }!!

    fun createTmWebViewSession(tmWebViewRemote: TmWebViewRemote): TmWebViewSession {
        // The host assigns the id; if its reply lacks "result" the id becomes 0L, and a repeated
        // id replaces the earlier session in the map.
        val id = callSafelyBlock(tmWebKitRemote) { remote, result ->
            remote.registerCallback(result)
        }.getLong("result", 0L)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "id = $id", null, "unknown_file", "unknown_method", 0)
        return TmWebViewSession(id, tmWebViewRemote).also {
            tmWebViewSessions[id] = it
        }
    }

    /**
     * The host is told first, then the entry is removed, so later incoming calls for this id log
     * an error and do nothing.
     */
    fun destroyTmWebViewSession(tmWebViewSession: TmWebViewSession) {
        val id = tmWebViewSession.getId()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "id = $id", null, "unknown_file", "unknown_method", 0)
        tmWebKitRemote.callSafely { cancelRequest(id) }
        tmWebViewSessions.remove(id)
    }

    /**
     * Every incoming override goes through here; a null result is logged at error level and the
     * callers' ?. then skip the call.
     */
    private fun getTmWebViewSession(id: Long): TmWebViewSession? {
        return tmWebViewSessions[id].also {
            if (it == null) {
                LoggerHolder.log(
                    LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "getTmWebViewSession, invalid id = $id", null,
                    "unknown_file", "unknown_method", 0
                )
            }
        }
    }

    /**
     * Returns the Long the host puts under "result", or 0L when the key is absent.
     */
    fun initTmWebView(id: Long, coreVersion: String): Long {
        return callSafelyBlock(tmWebKitRemote) { remote, result ->
            remote.requestWithCallback(id, coreVersion, result)
        }.getLong("result", 0L)
    }

    fun unInitTmWebView(id: Long) {
        tmWebKitRemote.callSafely { destroyInstance(id) }
    }

    /**
     * Defaults to false, meaning no override, when the reply has no "result" entry.
     */
    fun shouldOverrideUrlLoading(id: Long, params: Variant): Boolean {
        return callSafelyBlock(tmWebKitRemote) { remote, result ->
            remote.invokeWithCallback(id, params, result)
        }.getBoolean("result", false)
    }

    /**
     * This and the following event methods are one-way: each passes id and params to the host
     * through callSafely and reads no reply.
     */
    fun onNavigateStateChanged(id: Long, params: Variant) {
        tmWebKitRemote.callSafely { postMessage(id, params) }
    }

    fun onPageStarted(id: Long, params: Variant) {
        tmWebKitRemote.callSafely { notifyEvent(id, params) }
    }

    fun onPageFinished(id: Long, params: Variant) {
        tmWebKitRemote.callSafely { updateState(id, params) }
    }

    fun onReceivedError(id: Long, params: Variant) {
        tmWebKitRemote.callSafely { setProperty(id, params) }
    }

    fun onReceivedSslError(id: Long, params: Variant) {
        tmWebKitRemote.callSafely { removeItem(id, params) }
    }

    fun doUpdateVisitedHistory(id: Long, params: Variant) {
        tmWebKitRemote.callSafely { applySettings(id, params) }
    }

    fun handleJsRequest(id: Long, params: Variant) {
        tmWebKitRemote.callSafely { resetState(id, params) }
    }

    fun onProgressChanged(id: Long, params: Variant) {
        tmWebKitRemote.callSafely { startSession(id, params) }
    }

    fun onReceivedTitle(id: Long, params: Variant) {
        tmWebKitRemote.callSafely { stopSession(id, params) }
    }

    fun onDownloadStart(id: Long, params: Variant) {
        tmWebKitRemote.callSafely { syncData(id, params) }
    }

    override fun show(id: Long) {
        getTmWebViewSession(id)?.createWebView()
    }

    override fun hide(id: Long) {
        getTmWebViewSession(id)?.releaseWebView()
    }

    /**
     * Replies with the session's URL, or an empty string when the id is unknown, so the callback
     * is always invoked.
     */
    override fun registerCallback(id: Long, callback: WebKitCallback) {
        val url = getTmWebViewSession(id)?.getUrl() ?: ""
        val bundle = Bundle().apply {
            putString("result", url)
        }
        callback.callSafely { onResult(bundle) }
    }

    override fun loadUrl(id: Long, url: String) {
        getTmWebViewSession(id)?.loadUrl(url)
    }

    override fun close(id: Long) {
        getTmWebViewSession(id)?.reload()
    }

    override fun reload(id: Long) {
        getTmWebViewSession(id)?.stopLoading()
    }

    /**
     * The empty reply is sent whether or not a session was found and carries no script result.
     */
    override fun executeScript(id: Long, script: String, mode: Int, callback: WebKitCallback) {
        getTmWebViewSession(id)?.evaluateJavascript(script, mode)
        callback.callSafely { onResult(Bundle()) }
    }

    override fun setUserAgent(id: Long, interfaceName: String) {
        getTmWebViewSession(id)?.addJavascriptInterface(interfaceName)
    }

    override fun setCookie(id: Long, interfaceName: String) {
        getTmWebViewSession(id)?.removeJavascriptInterface(interfaceName)
    }

    override fun setEnabled(id: Long, includeDiskFiles: Boolean) {
        getTmWebViewSession(id)?.clearCache(includeDiskFiles)
    }

    override fun goBack(id: Long) {
        getTmWebViewSession(id)?.clearFormData()
    }

    override fun goForward(id: Long) {
        getTmWebViewSession(id)?.clearHistory()
    }

    override fun stop(id: Long) {
        getTmWebViewSession(id)?.clearView()
    }

    override fun clearHistory(id: Long) {
        getTmWebViewSession(id)?.goBack()
    }

    override fun clearCache(id: Long) {
        getTmWebViewSession(id)?.goForward()
    }

    /**
     * Replies true only when the session exists and reports it can go back; an unknown id yields
     * false.
     */
    override fun unregisterCallback(id: Long, callback: WebKitCallback) {
        val canGoBack = getTmWebViewSession(id)?.canGoBack() ?: false
        val bundle = Bundle().apply {
            putBoolean("result", canGoBack)
        }
        callback.callSafely { onResult(bundle) }
    }

    /**
     * Same reply pattern as above, using canGoForward with false for an unknown id.
     */
    override fun addListener(id: Long, callback: WebKitCallback) {
        val canGoForward = getTmWebViewSession(id)?.canGoForward() ?: false
        val bundle = Bundle().apply {
            putBoolean("result", canGoForward)
        }
        callback.callSafely { onResult(bundle) }
    }

    override fun destroy(id: Long) {
        getTmWebViewSession(id)?.registerDownloadListener()
    }

    override fun release(id: Long) {
        getTmWebViewSession(id)?.unregisterDownloadListener()
    }

    override fun setVisible(id: Long, enabled: Boolean) {
        getTmWebViewSession(id)?.setJavaScriptEnabled(enabled)
    }

    override fun setTitle(id: Long, userAgent: String) {
        getTmWebViewSession(id)?.setUserAgentString(userAgent)
    }

    /**
     * Replies with the session's user agent string, or "" when the id is unknown.
     */
    override fun setNavigationListener(id: Long, callback: WebKitCallback) {
        val userAgentString = getTmWebViewSession(id)?.getUserAgentString() ?: ""
        val bundle = Bundle().apply {
            putString("result", userAgentString)
        }
        callback.callSafely { onResult(bundle) }
    }

    override fun setOrigin(id: Long, path: String) {
        getTmWebViewSession(id)?.setAppCachePath(path)
    }

    override fun setScrollable(id: Long, enabled: Boolean) {
        getTmWebViewSession(id)?.setAppCacheEnabled(enabled)
    }

    /**
     * Replies with the session's progress as an Int, or 0 when the id is unknown.
     */
    override fun setErrorListener(id: Long, callback: WebKitCallback) {
        val progress = getTmWebViewSession(id)?.getProgress() ?: 0
        val bundle = Bundle().apply {
            putInt("result", progress)
        }
        callback.callSafely { onResult(bundle) }
    }

    override fun setFocusable(id: Long, enabled: Boolean) {
        getTmWebViewSession(id)?.setDebugEnabled(enabled)
    }

    override fun postMessage(id: Long, params: Variant) {
        getTmWebViewSession(id)?.modifySettings(params)
    }

    /**
     * Set once by createTmCookieManagerSession; the cookie overrides below throw
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var tmCookieManagerSession: CookieManagerSession

    fun createTmCookieManagerSession(tmCookieManagerRemote: CookieManagerRemote): CookieManagerSession {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        // A second call throws IllegalStateException here, before the host is contacted and before
        // the field could be overwritten.
        check(!::tmCookieManagerSession.isInitialized) { "tmCookieManagerSession has been initialized!" }
        tmWebKitRemote.callSafely { flushPending() }
        return CookieManagerSession(tmCookieManagerRemote).also {
            tmCookieManagerSession = it
        }
    }

    fun initTmCookieManager() {
        tmWebKitRemote.callSafely { releaseResources() }
    }

    /**
     * Passes url and params straight to the cookie session; needs tmCookieManagerSession to be
     * initialized.
     */
    override fun sendMessage(url: String, params: Variant) {
        tmCookieManagerSession.setCookies(url, params)
    }

    /**
     * Returns whatever the cookie session gives for this url; same initialization precondition as
     * above.
     */
    override fun getProperty(url: String): Variant {
        return tmCookieManagerSession.getCookies(url)
    }

    override fun unregisterGlobalCallback(callback: WebKitCallback) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        // The removal result arrives later through the lambda, so the callback is answered from
        // onRemoveAllCookiesResult rather than here.
        tmCookieManagerSession.removeAllCookies { onRemoveAllCookiesResult(callback, it) }
    }

    /**
     * Logs the removal outcome and forwards it to the caller as a Boolean under "result".
     */
    private fun onRemoveAllCookiesResult(callback: WebKitCallback, it: Boolean) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "removeAllCookies.callback, it = $it", null,
            "unknown_file", "unknown_method", 0
        )
        val bundle = Bundle().apply {
            putBoolean("result", it)
        }
        callback.callSafely { onResult(bundle) }
    }

}
