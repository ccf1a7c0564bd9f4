/*
 * Routes cookie clearing, cookie setting and cross-process cookie calls to either
 * android.webkit.CookieManager or the X5 CookieManager, as chosen once by the web-proxy flag held
 * in useSystemWebView. The local paths follow one pattern: enable cookie acceptance, act, flush
 * and log, with clearing reporting through an optional callback when removal ends. The
 * cross-process calls first check WebClient.CROSS_PROCESS_BIND_CONDITION and, if it holds, block
 * the caller with runBlocking on same-named package-level suspend functions.
 */
package com.tencent.wemeet.components.webview

import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.WebViewConfig
import kotlinx.coroutines.runBlocking

/**
 * 封装 X5 与系统 WebView 的 CookieManager 清理、setCookie 及跨进程调用逻辑。
 */
internal object WebViewCookieManager {
    /**
     * Evaluated once, when the object is initialized, so a later change of the proxy flag does not
     * switch the backend in this process.
     */
    private val useSystemWebView = WebViewConfig.isWebProxyEnabled()

    /**
     * 可选回调：清除 Cookie 完成后执行
     */
    fun clearAllCookies(callback: ValueCallback<Boolean>? = null) {
        if (useSystemWebView) {
            clearSystemWebViewCookies(callback)
        } else {
            clearX5Cookies(callback)
        }
    }

    // ========================= X5 WebView =========================
    private fun clearX5Cookies(callback: ValueCallback<Boolean>?) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "clear all cookie in process: ${ProcessHelper.getProcessName(AppGlobals.application)}",
            null, "unknown_file", "unknown_method", 0
        )
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Removal runs asynchronously: the result, possibly null, arrives in onCookiesRemoved,
        // while the flush below is issued right after the request without waiting for that
        // callback.
        cookieManager.removeAllCookies { aBoolean -> onCookiesRemoved(callback, aBoolean) }
        cookieManager.flush()
    }

    /**
     * Forwards the removal result to the caller's callback first, then logs it; with no callback,
     * only the log happens.
     */
    private fun onCookiesRemoved(callback: ValueCallback<Boolean>?, aBoolean: Boolean?) {
        callback?.onReceiveValue(aBoolean)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[cookie] remove all cookie result: $aBoolean",
            null, "unknown_file", "unknown_method", 0
        )
    }

    // ========================= System WebView =========================

    private fun clearSystemWebViewCookies(callback: ValueCallback<Boolean>?) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "clear all cookie in process: ${ProcessHelper.getProcessName(AppGlobals.application)}",
            null, "unknown_file", "unknown_method", 0
        )
        val cookieManager = android.webkit.CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Same flow as the X5 path, but on android.webkit.CookieManager, with the result going
        // through onSystemCookiesRemoved.
        cookieManager.removeAllCookies { aBoolean -> onSystemCookiesRemoved(callback, aBoolean) }
        cookieManager.flush()
    }

    private fun onSystemCookiesRemoved(callback: ValueCallback<Boolean>?, aBoolean: Boolean?) {
        callback?.onReceiveValue(aBoolean)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[cookie] remove all cookie result: $aBoolean",
            null, "unknown_file", "unknown_method", 0
        )
    }

    /**
     * Sets cookies.
     *
     * @param url url to set cookie
     * @param rawCookie cookie name to value map
     * @param flush flush data ?
     * @param expires set cookie expires time (seconds), null default 24 * 60 * 60
     */
    fun setCookies(url: String, rawCookie: Map<*, *>, flush: Boolean, expires: Long?) {
        if (useSystemWebView) {
            setSystemWebViewCookies(url, rawCookie, flush, expires)
        } else {
            setX5Cookies(url, rawCookie, flush, expires)
        }
    }

    private fun setX5Cookies(url: String, rawCookie: Map<*, *>, flush: Boolean, expires: Long?) {
        // An empty map returns before anything is changed or logged, so cookie acceptance stays as
        // it was.
        if (rawCookie.isEmpty()) return

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Null falls back to one day; for example, key sid, value abc and expires null give the
        // cookie string sid=abc;Path=/;Max-Age=86400.
        val expiresSeconds = expires ?: 24 * 3600L
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "url: $url, rawCookie: ${rawCookie.keys}, flush: $flush, expires: $expires",
            null, "unknown_file", "unknown_method", 0
        )
        rawCookie
            .filter { it.key != null && it.value != null }
            .forEach {
                cookieManager.setCookie(url, "${it.key}=${it.value};Path=/;Max-Age=$expiresSeconds")
            }
        if (flush) {
            cookieManager.flush()
        }
        // The logged result is true when any cookie exists for url, including ones set earlier, so
        // it does not prove these entries were stored.
        val cookie = cookieManager.getCookie(url)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "set cookie result: ${!cookie.isNullOrEmpty()}",
            null, "unknown_file", "unknown_method", 0
        )
    }

    private fun setSystemWebViewCookies(url: String, rawCookie: Map<*, *>, flush: Boolean, expires: Long?) {
        // Mirrors setX5Cookies step for step on android.webkit.CookieManager, with the same
        // empty-map return and one-day default.
        if (rawCookie.isEmpty()) return

        val cookieManager = android.webkit.CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val expiresSeconds = expires ?: 24 * 3600L
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "url: $url, rawCookie: ${rawCookie.keys}, flush: $flush, expires: $expires",
            null, "unknown_file", "unknown_method", 0
        )
        rawCookie
            .filter { it.key != null && it.value != null }
            .forEach {
                cookieManager.setCookie(url, "${it.key}=${it.value};Path=/;Max-Age=$expiresSeconds")
            }
        if (flush) {
            cookieManager.flush()
        }
        val cookie = cookieManager.getCookie(url)
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "set cookie result: ${!cookie.isNullOrEmpty()}",
            null, "unknown_file", "unknown_method", 0
        )
    }

    fun setCookieByCookiesKey(cookiesKey: String) {
        if (useSystemWebView) {
            setCookieByCookiesKeySystemWebView(cookiesKey)
        } else {
            setCookieByCookiesKeyX5(cookiesKey)
        }
    }

    private fun setCookieByCookiesKeyX5(cookiesKey: String) {
        // When the cross-process condition is false, the call does nothing and reports nothing.
        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) return

        runBlocking {
            // The package-level name must be fully qualified; unqualified, the call would resolve
            // to this object's own member of the same name and recurse.
            com.tencent.wemeet.components.webview.setCookieByCookiesKeyX5(cookiesKey)
        }
    }

    private fun setCookieByCookiesKeySystemWebView(cookiesKey: String) {
        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) return

        runBlocking {
            com.tencent.wemeet.components.webview.setCookieByCookiesKeySystemWebView(cookiesKey)
        }
    }

    fun setCookieByUrl(url: String, flush: Boolean = true) {
        if (useSystemWebView) {
            setCookieByUrlSystemWebView(url, flush)
        } else {
            // The X5 branch has no private helper, so it applies the same condition check inline.
            if (!WebClient.CROSS_PROCESS_BIND_CONDITION) return

            runBlocking { com.tencent.wemeet.components.webview.setCookieByUrl(url, flush) }
        }
    }

    private fun setCookieByUrlSystemWebView(url: String, flush: Boolean) {
        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) return

        runBlocking {
            com.tencent.wemeet.components.webview.setCookieByUrlSystemWebView(url, flush)
        }
    }

    fun queryClearCookieFlag(): Boolean {
        // Returns false when the condition fails, which callers cannot tell apart from a real
        // false flag.
        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) return false
        // runBlocking holds the calling thread until the remote suspend call returns its flag.
        return runBlocking { com.tencent.wemeet.components.webview.queryClearCookieFlag() }
    }

    fun execClearCookieFlag() {
        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) return
        runBlocking { com.tencent.wemeet.components.webview.execClearCookieFlag() }
    }

    fun decodeUrlParams(url: String): Map<*, *>? {
        // Returns null without any remote call when the condition fails.
        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) return null
        return runBlocking { com.tencent.wemeet.components.webview.decodeUrlParams(url) }
    }
}
