/*
 * Holds timing and error fields for a web view page load and flattens them into a string-keyed map
 * for reporting. Timestamps default to 0 until callers fill them in. reset clears nearly a whole
 * session, while startUrlLoad clears only the per-load part and stamps the load start.
 */
package com.tencent.wemeet.components.webview.stats

class PageLoadMetrics {
    var webViewStartTime: Long = 0
    var webViewInitTime: Long = 0
    var clickStartTime: Long = 0
    var preloadWebProcess: Boolean = false
    var webViewGetTime: Long = 0
    var webViewCache: Boolean = false

    var urlLoadTime: Long = 0
    var pageStartTime: Long = 0
    var pageFinishedTime: Long = 0
    var firstPageTime: Long = 0
    var pageLoadErrTime: Long = 0
    var redirect302Time: Long = 0
    var uri: String = ""
    var errorCode: Int = 0
    var errorMsg: String = ""
    var isMainFrame: Boolean = true

    /**
     * Values are boxed as Any, and booleans stay booleans rather than 0/1.
     */
    fun toMap() = mapOf(
        "webview_start_time" to webViewStartTime,
        "webview_init_time" to webViewInitTime,
        "click_start_time" to clickStartTime,
        "is_preload_web_process" to preloadWebProcess,
        "get_webview_time" to webViewGetTime,
        "is_webview_cache" to webViewCache,
        "url_load_time" to urlLoadTime,
        "page_start_time" to pageStartTime,
        "redirect302_time" to redirect302Time,
        "first_page_time" to firstPageTime,
        "page_finished_time" to pageFinishedTime,
        "page_loaderr_time" to pageLoadErrTime,
        "uri" to uri,
        "error_code" to errorCode,
        "error_msg" to errorMsg,
        "is_main_frame" to isMainFrame
    )

    /**
     * Zeroes every field except webViewInitTime and preloadWebProcess, which keep their values
     * across resets.
     */
    fun reset() {
        webViewGetTime = 0
        clickStartTime = 0
        webViewStartTime = 0
        webViewCache = false
        urlLoadTime = 0
        pageStartTime = 0
        pageFinishedTime = 0
        firstPageTime = 0
        pageLoadErrTime = 0
        redirect302Time = 0
        uri = ""
        errorCode = 0
        errorMsg = ""
        isMainFrame = true
    }

    /**
     * Stamps urlLoadTime with wall-clock milliseconds and clears the per-page results, keeping the
     * web view acquisition, cache and click fields set earlier.
     */
    fun startUrlLoad() {
        urlLoadTime = System.currentTimeMillis()
        pageStartTime = 0
        pageFinishedTime = 0
        firstPageTime = 0
        pageLoadErrTime = 0
        redirect302Time = 0
        uri = ""
        errorCode = 0
        errorMsg = ""
        isMainFrame = true
    }
}
