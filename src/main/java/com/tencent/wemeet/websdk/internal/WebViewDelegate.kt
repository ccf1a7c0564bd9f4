/*
 * Declares what a web view implementation offers its owner: loading data or URLs, moving through
 * history, pause and resume, settings such as JavaScript, user agent and app cache, running
 * scripts, clearing cache, form data and history, and dispatching Variant events. It also exposes
 * read-only url, progress and user agent.
 */
package com.tencent.wemeet.websdk.internal

import com.tencent.wemeet.sdk.appcommon.Variant

interface WebViewDelegate {
    fun loadData(data: String)

    fun loadUrl(url: String)

    fun destroy()

    fun setDebugEnabled(enabled: Boolean)

    fun goBack()

    fun goForward()

    fun onPause()

    fun onResume()

    fun setJavaScriptEnabled(enabled: Boolean)

    val userAgentString: String

    fun setUserAgentString(userAgent: String)

    fun runJavascript(script: String)

    fun clearCache(includeDiskFiles: Boolean)

    fun clearView()

    fun reload()

    fun setAppCacheEnabled(enabled: Boolean)

    fun setAppCachePath(path: String)

    fun removeJavascriptInterface(interfaceName: String)

    fun stopLoading()

    fun registerDownloadListener()

    fun dispatchEvent(params: Variant)

    val url: String

    fun clearFormData()

    fun clearHistory()

    val progress: Int

    fun canGoBack(): Boolean

    fun canGoForward(): Boolean
}
