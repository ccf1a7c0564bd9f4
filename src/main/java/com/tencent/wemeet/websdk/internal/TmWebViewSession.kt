/*
 * Links one web view session in both directions. The event methods pass each Variant, tagged with
 * this session's id, to TmWebKitSession. Commands run against tmWebViewRemote on the UI thread:
 * calls without a result go through AppGlobals.runOnUiThread, and getters use crossRunOnUiBlock to
 * return a value. State kept across calls is a buffer that joins chunked scripts, plus a cached
 * user agent guarded by a flag and a deferred.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.ipc.crossRunOnUiBlock
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

internal class TmWebViewSession(private val id: Long, val tmWebViewRemote: TmWebViewRemote) {

    /**
     * Set by the first getUserAgentString call, so the read from the web view is posted only once
     * per session.
     */
    @Volatile
    private var userAgentFetched = false

    /**
     * Completed on the UI thread after the first fetch has stored the user agent. From then on,
     * await returns at once.
     */
    val userAgentDeferred = CompletableDeferred<Unit>()

    /**
     * Written by the first fetch and by every setUserAgentString call. getUserAgentString returns
     * this value.
     */
    @Volatile
    var userAgent = ""

    // True only while CreateWebViewAction creates the web view.
    @Volatile
    var isLoaded = false

    /**
     * Collects script chunks across evaluateJavascript calls until a whole script is present.
     */
    private val scriptBuilder = StringBuilder()

    fun getId(): Long = id

    fun createNativeSession(coreVersion: String): Long = TmWebKitSession.initTmWebView(id, coreVersion)

    fun destroyNative() = TmWebKitSession.unInitTmWebView(id)

    /**
     * The methods from here through closeNative each pass params, with this session's id, to the
     * matching TmWebKitSession call.
     */
    fun queryNative(params: Variant): Boolean = TmWebKitSession.shouldOverrideUrlLoading(id, params)

    fun sendNative(params: Variant) = TmWebKitSession.onNavigateStateChanged(id, params)

    fun postNative(params: Variant) = TmWebKitSession.onPageStarted(id, params)

    fun runNative(params: Variant) = TmWebKitSession.onPageFinished(id, params)

    fun callNative(params: Variant) = TmWebKitSession.onReceivedError(id, params)

    fun invokeNative(params: Variant) = TmWebKitSession.onReceivedSslError(id, params)

    fun updateNative(params: Variant) = TmWebKitSession.doUpdateVisitedHistory(id, params)

    fun setNative(params: Variant) = TmWebKitSession.handleJsRequest(id, params)

    fun configureNative(params: Variant) = TmWebKitSession.onProgressChanged(id, params)

    fun resetNative(params: Variant) = TmWebKitSession.onReceivedTitle(id, params)

    fun closeNative(params: Variant) = TmWebKitSession.onDownloadStart(id, params)

    /**
     * Methods without a result, like this one, only hand the remote call to
     * AppGlobals.runOnUiThread, so the web view is touched on the UI thread and not on the
     * caller's thread.
     */
    fun createWebView() {
        AppGlobals.runOnUiThread { tmWebViewRemote.createWebView() }
    }

    fun releaseWebView() {
        AppGlobals.runOnUiThread { tmWebViewRemote.releaseWebView() }
    }

    /**
     * Reads fresh from the web view on every call through crossRunOnUiBlock and returns the
     * block's result. Nothing is cached.
     */
    fun getUrl(): String = crossRunOnUiBlock { tmWebViewRemote.getUrl() }

    fun loadUrl(url: String) {
        AppGlobals.runOnUiThread { tmWebViewRemote.loadUrl(url) }
    }

    fun reload() {
        AppGlobals.runOnUiThread { tmWebViewRemote.reload() }
    }

    fun stopLoading() {
        AppGlobals.runOnUiThread { tmWebViewRemote.stopLoading() }
    }

    // The script arrives in chunks; it runs once the expected total length has been collected.
    fun evaluateJavascript(script: String, totalLength: Int) {
        // totalLength is the length of the whole script, not of this chunk, and chunks are joined
        // in arrival order. For example, with totalLength 10 and chunks of 4 and then 6
        // characters, the length is 4 after the first append, so nothing runs. After the second it
        // is 10, so the script runs.
        scriptBuilder.append(script)
        if (scriptBuilder.length == totalLength) {
            val fullScript = scriptBuilder.toString()
            // Cleared before posting so the next script starts from an empty buffer. fullScript
            // already holds the text that will run.
            scriptBuilder.clear()
            AppGlobals.runOnUiThread { tmWebViewRemote.evaluateJavascript(fullScript) }
        }
    }

    fun addJavascriptInterface(interfaceName: String) {
        AppGlobals.runOnUiThread { tmWebViewRemote.addJavascriptInterface(interfaceName) }
    }

    fun removeJavascriptInterface(interfaceName: String) {
        AppGlobals.runOnUiThread { tmWebViewRemote.removeJavascriptInterface(interfaceName) }
    }

    fun clearCache(includeDiskFiles: Boolean) {
        AppGlobals.runOnUiThread { tmWebViewRemote.clearCache(includeDiskFiles) }
    }

    fun clearFormData() {
        AppGlobals.runOnUiThread { tmWebViewRemote.clearFormData() }
    }

    fun clearHistory() {
        AppGlobals.runOnUiThread { tmWebViewRemote.clearHistory() }
    }

    fun clearView() {
        AppGlobals.runOnUiThread { tmWebViewRemote.clearView() }
    }

    fun goBack() {
        AppGlobals.runOnUiThread { tmWebViewRemote.goBack() }
    }

    fun goForward() {
        AppGlobals.runOnUiThread { tmWebViewRemote.goForward() }
    }

    fun canGoBack(): Boolean = crossRunOnUiBlock { tmWebViewRemote.canGoBack() }

    fun canGoForward(): Boolean = crossRunOnUiBlock { tmWebViewRemote.canGoForward() }

    fun registerDownloadListener() {
        AppGlobals.runOnUiThread { tmWebViewRemote.registerDownloadListener() }
    }

    fun unregisterDownloadListener() {
        AppGlobals.runOnUiThread { tmWebViewRemote.unregisterDownloadListener() }
    }

    fun setJavaScriptEnabled(enabled: Boolean) {
        AppGlobals.runOnUiThread { tmWebViewRemote.setJavaScriptEnabled(enabled) }
    }

    fun setUserAgentString(userAgent: String) {
        // Logs at LEVEL_INFO with placeholder file and method names.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "userAgent = $userAgent", null, "unknown_file", "unknown_method", 0)
        AppGlobals.runOnUiThread { tmWebViewRemote.setUserAgentString(userAgent) }
        // Stored right away, so once the first fetch is done, getUserAgentString returns the new
        // value without reading the web view again.
        this.userAgent = userAgent
    }

    // Reads the user agent from the web view on the UI thread and waits for it.
    fun getUserAgentString(): String = runBlocking {
        // runBlocking keeps the calling thread waiting on the deferred. Only the first call posts
        // the read; later calls find the deferred complete and return the field.
        if (!userAgentFetched) {
            userAgentFetched = true
            AppGlobals.runOnUiThread {
                // The value is stored before the deferred completes, so any waiter that resumes
                // reads the fetched user agent.
                userAgent = tmWebViewRemote.getUserAgentString()
                userAgentDeferred.complete(Unit)
            }
        }
        userAgentDeferred.await()
        userAgent
    }

    fun setAppCachePath(path: String) {
        AppGlobals.runOnUiThread { tmWebViewRemote.setAppCachePath(path) }
    }

    fun setAppCacheEnabled(enabled: Boolean) {
        AppGlobals.runOnUiThread { tmWebViewRemote.setAppCacheEnabled(enabled) }
    }

    fun setDebugEnabled(enabled: Boolean) {
        AppGlobals.runOnUiThread { tmWebViewRemote.setDebugEnabled(enabled) }
    }

    fun getProgress(): Int = crossRunOnUiBlock { tmWebViewRemote.getProgress() }

    fun modifySettings(params: Variant) {
        AppGlobals.runOnUiThread { tmWebViewRemote.modifySettings(params) }
    }

    companion object
}
