/*
 * Serves one web view identified by id, joining a main-thread TmWebViewLocal to the process-wide
 * WebKitHostManager. Event methods move onto the main thread with MainThreadDispatcher and pass
 * params to tmWebViewLocal. The two methods that return a value use crossRunOnUiBlock with a task
 * object and cast what it returns. The WebViewDelegate overrides send each request to
 * WebKitHostManager with this host's id, and the properties read a fresh value on every access.
 * The inited flag is only changed inside main-thread blocks, which ties init and unInit together.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.ipc.crossRunOnUiBlock
import com.tencent.wemeet.sdk.appcommon.Variant

internal class TmWebViewHost(private val id: Long) : WebViewDelegate {

    /**
     * Receives this host as its delegate, so calls made by the local view come back through the
     * overrides below.
     */
    internal val tmWebViewLocal = TmWebViewLocal(this)

    /**
     * Set to true once init's main-thread block has run, and reset by unInit.
     */
    var inited = false

    /**
     * nativeRef is read as soon as runOnMainThread returns; it reflects the init call only if the
     * block has already run by then.
     */
    fun init(coreVersion: String): Long {
        MainThreadDispatcher.runOnMainThread {
            tmWebViewLocal.init(coreVersion)
            inited = true
        }
        return tmWebViewLocal.nativeRef
    }

    /**
     * The inited guard makes a second unInit, or an unInit before init has run, a no-op for
     * tmWebViewLocal.
     */
    fun unInit() {
        MainThreadDispatcher.runOnMainThread {
            if (inited) {
                tmWebViewLocal.unInit()
                inited = false
            }
        }
    }

    /**
     * Unlike the fire-and-forget events, this needs an answer, so it goes through
     * crossRunOnUiBlock and casts the returned value to Boolean.
     */
    fun shouldOverrideUrlLoading(params: Variant): Boolean {
        return crossRunOnUiBlock(ShouldOverrideUrlLoadingTask(params)) as Boolean
    }

    fun onNavigateStateChanged(params: Variant) {
        MainThreadDispatcher.runOnMainThread { tmWebViewLocal.onNavigateStateChanged(params) }
    }

    fun onPageStarted(params: Variant) {
        MainThreadDispatcher.runOnMainThread { tmWebViewLocal.onPageStarted(params) }
    }

    fun onPageFinished(params: Variant) {
        MainThreadDispatcher.runOnMainThread { tmWebViewLocal.onPageFinished(params) }
    }

    fun onReceivedError(params: Variant) {
        MainThreadDispatcher.runOnMainThread { tmWebViewLocal.onReceivedError(params) }
    }

    fun onReceivedSslError(params: Variant) {
        MainThreadDispatcher.runOnMainThread { tmWebViewLocal.onReceivedSslError(params) }
    }

    fun doUpdateVisitedHistory(params: Variant) {
        MainThreadDispatcher.runOnMainThread { tmWebViewLocal.doUpdateVisitedHistory(params) }
    }

    fun shouldInterceptRequest(params: Variant): Variant {
        // Returns the task's result cast to Variant, so the task must produce a non-null Variant.
        return crossRunOnUiBlock(ShouldInterceptRequestTask(params)) as Variant
    }

    fun handleJsRequest(params: Variant) {
        MainThreadDispatcher.runOnMainThread { tmWebViewLocal.handleJsRequest(params) }
    }

    fun onProgressChanged(params: Variant) {
        MainThreadDispatcher.runOnMainThread { tmWebViewLocal.onProgressChanged(params) }
    }

    fun onReceivedTitle(params: Variant) {
        MainThreadDispatcher.runOnMainThread { tmWebViewLocal.onReceivedTitle(params) }
    }

    fun onDownloadStart(params: Variant) {
        MainThreadDispatcher.runOnMainThread { tmWebViewLocal.onDownloadStart(params) }
    }

    override fun onPause() {
        // This and the following overrides all call WebKitHostManager with the id given at
        // construction.
        WebKitHostManager.createWebView(id)
    }

    override fun onResume() {
        WebKitHostManager.releaseWebView(id)
    }

    override val url: String
        get() = WebKitHostManager.getUrl(id)

    override fun loadUrl(url: String) {
        WebKitHostManager.loadUrl(id, url)
    }

    override fun reload() {
        WebKitHostManager.reload(id)
    }

    override fun stopLoading() {
        WebKitHostManager.stopLoading(id)
    }

    // Long scripts are sent in chunks of 4096 chars; every chunk carries the total length.
    override fun runJavascript(script: String) {
        val length = script.length
        // Scripts under 4096 characters go out in a single call with their own length.
        if (length < 4 * 1024) {
            WebKitHostManager.evaluateJavascript(id, script, length)
            return
        }
        // Example: a 10000-character script is sent as [0,4096), [4096,8192) and [8192,10000),
        // each with length 10000; a script of exactly 4096 gives one chunk.
        var start = 0
        while (start < length) {
            // Limits the final chunk to the script end so substring never runs past length.
            val end = if (start + 4 * 1024 < length) {
                start + 4 * 1024
            } else {
                length
            }
            WebKitHostManager.evaluateJavascript(id, script.substring(start, end), length)
            start += 4 * 1024
        }
    }

    override fun loadData(interfaceName: String) {
        WebKitHostManager.addJavascriptInterface(id, interfaceName)
    }

    override fun removeJavascriptInterface(interfaceName: String) {
        WebKitHostManager.removeJavascriptInterface(id, interfaceName)
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        WebKitHostManager.clearCache(id, includeDiskFiles)
    }

    override fun clearFormData() {
        WebKitHostManager.clearFormData(id)
    }

    override fun clearHistory() {
        WebKitHostManager.clearHistory(id)
    }

    override fun clearView() {
        WebKitHostManager.clearView(id)
    }

    override fun goBack() {
        WebKitHostManager.goBack(id)
    }

    override fun goForward() {
        WebKitHostManager.goForward(id)
    }

    override fun canGoBack(): Boolean {
        return WebKitHostManager.canGoBack(id)
    }

    override fun canGoForward(): Boolean {
        return WebKitHostManager.canGoForward(id)
    }

    override fun registerDownloadListener() {
        WebKitHostManager.registerDownloadListener(id)
    }

    override fun destroy() {
        WebKitHostManager.unregisterDownloadListener(id)
    }

    override fun setJavaScriptEnabled(enabled: Boolean) {
        WebKitHostManager.setJavaScriptEnabled(id, enabled)
    }

    override val userAgentString: String
        get() = WebKitHostManager.getUserAgentString(id)

    override fun setUserAgentString(userAgent: String) {
        WebKitHostManager.setUserAgentString(id, userAgent)
    }

    override fun setAppCachePath(path: String) {
        WebKitHostManager.setAppCachePath(id, path)
    }

    override fun setAppCacheEnabled(enabled: Boolean) {
        WebKitHostManager.setAppCacheEnabled(id, enabled)
    }

    override fun setDebugEnabled(enabled: Boolean) {
        WebKitHostManager.setDebugEnabled(id, enabled)
    }

    override val progress: Int
        get() = WebKitHostManager.getProgress(id)

    override fun dispatchEvent(params: Variant) {
        // The manager receives the result of params.copy() rather than the caller's own Variant.
        val variant = params.copy()
        WebKitHostManager.modifySettings(id, variant)
    }

}
