package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.ipc.crossRunOnUiBlock
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

/**
 * Bridges the native side and the web view. Operations that return nothing are posted to the UI
 * thread, and getters run there through crossRunOnUiBlock. The id ties every host call to this
 * session.
 */
internal class TmWebViewSession(private val id: Long, private val tmWebViewRemote: TmWebViewRemote) {

    @Volatile
    private var userAgentFetched = false

    private val userAgentDeferred = CompletableDeferred<Unit>()

    @Volatile
    private var userAgent = ""

    private val scriptBuilder = StringBuilder()

    fun getId(): Long = id

    fun createNativeSession(coreVersion: String): Long = TmWebKitHost2.createNativeSession(id, coreVersion)

    fun destroyNative() = TmWebKitHost2.unInitTmWebView(id)

    fun queryNative(params: Variant): Boolean = TmWebKitHost2.shouldOverrideUrlLoading(id, params)

    fun sendNative(params: Variant) = TmWebKitHost2.onNavigateStateChanged(id, params)

    fun postNative(params: Variant) = TmWebKitHost2.onPageStarted(id, params)

    fun runNative(params: Variant) = TmWebKitHost2.onPageFinished(id, params)

    fun callNative(params: Variant) = TmWebKitHost2.onReceivedError(id, params)

    fun invokeNative(params: Variant) = TmWebKitHost2.onReceivedSslError(id, params)

    fun updateNative(params: Variant) = TmWebKitHost2.doUpdateVisitedHistory(id, params)

    fun setNative(params: Variant) = TmWebKitHost2.handleJsRequest(id, params)

    fun configureNative(params: Variant) = TmWebKitHost2.onProgressChanged(id, params)

    fun resetNative(params: Variant) = TmWebKitHost2.onReceivedTitle(id, params)

    fun closeNative(params: Variant) = TmWebKitHost2.onDownloadStart(id, params)

    fun createWebView() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.createWebView() }
    }

    fun releaseWebView() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.releaseWebView() }
    }

    fun getUrl(): String = crossRunOnUiBlock { tmWebViewRemote.getUrl() }

    fun loadUrl(url: String) {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.loadUrl(url) }
    }

    fun reload() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.reload() }
    }

    fun stopLoading() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.stopLoading() }
    }

    // The script arrives in chunks; it runs once the expected total length has been collected.
    fun evaluateJavascript(script: String, totalLength: Int) {
        // Chunks build up across calls. For example, with totalLength 10, chunks of 4 and then 6
        // characters run the script on the second call.
        scriptBuilder.append(script)
        if (scriptBuilder.length == totalLength) {
            // The text is copied out before clearing, so the posted block keeps its own script and
            // the builder can take the next one.
            val fullScript = scriptBuilder.toString()
            scriptBuilder.clear()
            UiThreadRunner.runOnUiThread { tmWebViewRemote.evaluateJavascript(fullScript) }
        }
    }

    fun addJavascriptInterface(interfaceName: String) {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.addJavascriptInterface(interfaceName) }
    }

    fun removeJavascriptInterface(interfaceName: String) {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.removeJavascriptInterface(interfaceName) }
    }

    fun clearCache(includeDiskFiles: Boolean) {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.clearCache(includeDiskFiles) }
    }

    fun clearFormData() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.clearFormData() }
    }

    fun clearHistory() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.clearHistory() }
    }

    fun clearView() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.clearView() }
    }

    fun goBack() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.goBack() }
    }

    fun goForward() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.goForward() }
    }

    fun canGoBack(): Boolean = crossRunOnUiBlock { tmWebViewRemote.canGoBack() }

    fun canGoForward(): Boolean = crossRunOnUiBlock { tmWebViewRemote.canGoForward() }

    fun registerDownloadListener() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.registerDownloadListener() }
    }

    fun unregisterDownloadListener() {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.unregisterDownloadListener() }
    }

    fun setJavaScriptEnabled(enabled: Boolean) {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.setJavaScriptEnabled(enabled) }
    }

    fun setUserAgentString(userAgent: String) {
        val tag = LogTag.DEFAULT
        // Logs at level 6 with placeholder file and method names.
        LoggerHolder.log(6, tag.name, "userAgent = $userAgent", null, "unknown_file", "unknown_method", 0)
        UiThreadRunner.runOnUiThread { tmWebViewRemote.setUserAgentString(userAgent) }
        // The cached value changes right away. Once a fetch has completed, later
        // getUserAgentString calls return this value without asking the web view.
        this.userAgent = userAgent
    }

    // Reads the user agent from the web view on the UI thread and waits for it.
    fun getUserAgentString(): String = runBlocking {
        // Only the first call starts a fetch. Every caller, including concurrent ones, waits on
        // the same deferred, and the result is then served from the cache.
        if (!userAgentFetched) {
            userAgentFetched = true
            UiThreadRunner.runOnUiThread {
                userAgent = tmWebViewRemote.getUserAgentString()
                userAgentDeferred.complete(Unit)
            }
        }
        // Blocks the calling thread until the UI thread block has stored the user agent.
        userAgentDeferred.await()
        userAgent
    }

    fun setAppCachePath(path: String) {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.setAppCachePath(path) }
    }

    fun setAppCacheEnabled(enabled: Boolean) {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.setAppCacheEnabled(enabled) }
    }

    fun setDebugEnabled(enabled: Boolean) {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.setDebugEnabled(enabled) }
    }

    /**
     * The calling thread gets the value read on the UI thread, not a cached one.
     */
    fun getProgress(): Int = crossRunOnUiBlock { tmWebViewRemote.getProgress() }

    fun modifySettings(params: Variant) {
        UiThreadRunner.runOnUiThread { tmWebViewRemote.modifySettings(params) }
    }

    companion object
}
