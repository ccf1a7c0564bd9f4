/*
 * Drives a WmWebView for a WebViewMain by tracking page load state, recording timing and error
 * statistics, routing navigation requests and serving some requests from local files. The page
 * callbacks share the loaded, isFailed and visitedUrl flags, so a success report and event 1 go
 * out at most once per load, and only when no main-frame error came first. Each intercepted
 * request is recorded in unloadedResources and removed again by onLoadResource; leftovers are
 * checked against service 12 when a page finishes or an error arrives. Both override paths end in
 * handleUrl, which tries routing, then third-party apps, then the block lists, and finally the
 * listener.
 */
package com.tencent.wemeet.components.webview.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.tencent.wemeet.components.webview.WebUrlHelper
import com.tencent.wemeet.components.webview.stats.ResourceRequestInfo
import com.tencent.wemeet.module.navigateTo
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.base.router.RouteMatcher
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.SslErrorHandlerWrapper
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo
import com.tencent.wemeet.websdk.wmwebview.WmWebView
import com.tencent.wemeet.websdk.wmwebview.WmWebViewClientDelegate
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.net.URLConnection

/**
 * webViewMain is force-unwrapped for the superclass, so construction throws on null; afterwards
 * detachWebView may null it, which is why every later use goes through ?.
 */
class MainWebViewClient(
    private val activity: Activity,
    private var webViewMain: WebViewMain?,
    private var listener: WebViewListener?,
) : WmWebViewClientDelegate(webViewMain!!) {
    /**
     * True once onPageFinished ran for the current load. It is reset by onPageStarted and by the
     * shouldOverrideUrl path, and it keeps a second finish for the same load from reporting
     * success again.
     */
    private var loaded = false
    /**
     * Holds the last url that passed isHttpUrl, so custom schemes or about:blank never overwrite
     * it and getVisitedUrl keeps the last web page.
     */
    private var visitedUrl: String? = null
    private var isFailed = false

    /**
     * Looked up lazily from service 16 on the first intercepted request; while it is still null,
     * the lookup is repeated on the next request.
     */
    private var offlineService: Service? = null

    private fun updateVisitedUrl(url: String?) {
        if (isHttpUrl(url)) {
            visitedUrl = url
        }
    }
    private fun isHttpUrl(url: String?): Boolean {
        return (
            startsWithIgnoreCase(url, "http://") || startsWithIgnoreCase(
                url,
                "https://"
            ) ||
                (
                    BuildChannelChecks.isPublicRelease() && startsWithIgnoreCase(
                        url,
                        "file://"
                    )
                    )
            )
    }
    /**
     * Both sets are matched against whole url strings, so the same page with another query or
     * fragment is not blocked.
     */
    private val localBlockList = HashSet<String>()
    private val windowOpenBlockList = HashSet<String>()
    /**
     * Prefix list read by isBlockedByScheme; while it is empty, no url is blocked by scheme.
     */
    private val urlSchemeAllowList: ArrayList<String> = ArrayList()

    /**
     * Urls with these prefixes are handed to the system with ACTION_VIEW in handleUrl. The match
     * is case-sensitive, and setOpenThirdAppSchemeAllowList replaces both default entries.
     */
    private val openThirdAppSchemeAllowList: ArrayList<String> = arrayListOf(
        "wxwork://",
        "weixin://",
    )

    // Resource requests that were intercepted but not yet reported as loaded, keyed by url
    private val unloadedResources: MutableMap<String, ResourceRequestInfo> = LinkedHashMap()

    /**
     * Each setter replaces the whole list, so passing an empty list turns that check off.
     */
    fun setLocalBlockListedUrls(blockListedUrls: ArrayList<String>) {
        localBlockList.clear()
        localBlockList.addAll(blockListedUrls)
    }

    fun setWindowOpenBlockListedUrls(blockListedUrls: ArrayList<String>) {
        windowOpenBlockList.clear()
        windowOpenBlockList.addAll(blockListedUrls)
    }

    fun setUrlSchemeAllowList(urlSchemeAllowList: List<String>) {
        this.urlSchemeAllowList.clear()
        this.urlSchemeAllowList.addAll(urlSchemeAllowList)
    }

    fun setOpenThirdAppSchemeAllowList(allowList: List<String>) {
        openThirdAppSchemeAllowList.clear()
        openThirdAppSchemeAllowList.addAll(allowList)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "open third app scheme: $openThirdAppSchemeAllowList", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Clears both flags so the new load can report success once. pageStartTime is stamped before
     * event 10 is sent, and the listener hears about the start before the superclass does.
     */
    override fun onPageStarted(view: WmWebView?, url: String?, bitmap: Bitmap?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onPageStarted,url:" + url, null, "unknown_file", "unknown_method", 0)
        updateVisitedUrl(url)
        loaded = false
        isFailed = false
        listener?.onPageStarted(view, url, bitmap)
        webViewMain?.mStatistics?.pageStartTime = System.currentTimeMillis()
        webViewMain?.handleWebViewEvent(10)
        super.onPageStarted(view, url, bitmap)
    }

    override fun onPageFinished(view: WmWebView?, url: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mIsFailed: $isFailed, onPageFinished,url:" + url, null, "unknown_file", "unknown_method", 0)
        // Only the first finish sets firstPageTime, because later calls see a non-zero value; with
        // no statistics object the comparison is false and nothing is written.
        if (webViewMain?.mStatistics?.firstPageTime == 0L) {
            webViewMain?.mStatistics?.firstPageTime = System.currentTimeMillis()
        }

        if (!isFailed) {
            if (!loaded) {
                if (visitedUrl == url) {
                    val stats = webViewMain?.mStatistics
                    stats?.let {
                        it.pageFinishedTime = System.currentTimeMillis()
                        it.uri = url
                        it.errorCode = 0
                        it.errorMsg = ""
                    }
                    webViewMain?.reportStatistics()
                    webViewMain?.handleWebViewEvent(1, mutableMapOf("url" to url))
                }
            }
        }

        // visitedUrl is updated after the check above, so a finish for a new http url is not
        // reported on this call but becomes the reference for later checks.
        if (visitedUrl != url) {
            updateVisitedUrl(url)
        }

        // A null view gives progress 0, which skips the check below.
        val progress = view?.getProgress() ?: 0
        // Unloaded resources are only checked once progress passes 80. The map is cleared only
        // when service 12 answers call 7 with a boolean that is true. Any other answer
        // leaves the entries to be checked on the next finish or error.
        if (progress > 80 && unloadedResources.isNotEmpty()) {
            val resourceService = ModuleRuntime.getApp().getService(12)
            // 加载完成监测 是否仍存在未加载完成的资源
            val flag = Variant.empty()
            resourceService.call(7, null, flag)
            if (flag.type() == Variant.TYPE_BOOLEAN && flag.asBoolean()) {
                synchronized(unloadedResources) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "unloaded resource: $unloadedResources", null, "unknown_file", "unknown_method", 0)
                    unloadedResources.clear()
                }
            }
        }
        // Set after the checks so a repeated finish for the same load skips the success report;
        // isFailed is cleared so an error from this load does not suppress the next one.
        loaded = true
        isFailed = false

        // The superclass runs before the listener here, the reverse of onPageStarted.
        super.onPageFinished(view, url)
        listener?.onPageFinished(view, url)
    }

    /**
     * Only a non-empty url that passes isHttpUrl and differs from visitedUrl is recorded and sends
     * event 11; repeats and other schemes return right after the superclass call.
     */
    override fun doUpdateVisitedHistory(view: WmWebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)

        if (url.isNullOrEmpty() || visitedUrl == url || !isHttpUrl(url)) {
            return
        }

        // The parsed uri is used only for the log line.
        val parsedUri: Uri? = Uri.parse(url)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "doUpdateVisitedHistory, url: $url, = host: ${parsedUri?.host}, path: ${parsedUri?.path}, isReload:$isReload", null, "unknown_file", "unknown_method", 0)

        updateVisitedUrl(url)

        webViewMain?.handleWebViewEvent(11, mutableMapOf("url" to url))
    }

    override fun onReceivedResourceError(
        webview: WmWebView,
        request: WebResourceRequest,
        error: WebResourceErrorInfo,
    ) {
        // isFailed set here, for a main-frame error only, stops onPageFinished from reporting
        // success for the same load. It is cleared again by onPageStarted, onPageFinished, the
        // legacy override path, or resetFailedFlag.
        if (request.isForMainFrame) {
            isFailed = true
        }
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "onReceivedError:" + request.isForMainFrame + ", " + error.errorCode + ", " + error.description + ",url:" + request.url.host, null, "unknown_file", "unknown_method", 0)
        // Subresource errors also overwrite the statistics, including uri; isMainFrame tells the
        // two kinds apart in the report.
        webViewMain?.mStatistics?.let {
            it.pageLoadErrTime = System.currentTimeMillis()
            // false代表子资源，代表图片、css、js本次没加载成功
            it.uri = request.url.toString()
            it.errorCode = error.errorCode
            it.errorMsg = error.description.toString()
            it.isMainFrame = request.isForMainFrame
        }
        webViewMain?.reportStatistics()
        // Every error sends event 2; only_print_log is true for subresource errors and false for
        // main-frame ones.
        webViewMain?.handleWebViewEvent(
            2,
            mapOf(
                "error_code" to error.errorCode,
                "error_msg" to error.description,
                "only_print_log" to !request.isForMainFrame,
            ),
        )

        // This is the same leftover check as in onPageFinished, but without the progress
        // threshold.
        if (unloadedResources.isNotEmpty()) {
            val resourceService = ModuleRuntime.getApp().getService(12)
            // 加载完成监测 是否仍存在未加载完成的资源
            val flag = Variant.empty()
            resourceService.call(7, null, flag)
            if (flag.type() == Variant.TYPE_BOOLEAN && flag.asBoolean()) {
                synchronized(unloadedResources) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "unloaded resource: $unloadedResources", null, "unknown_file", "unknown_method", 0)
                    unloadedResources.clear()
                }
            }
        }
        listener?.onReceivedError(webview, request, error)
        super.onReceivedResourceError(webview, request, error)
    }

    // Whether the url points to a static resource such as an image, video, script or stylesheet
    private fun isResourceUrl(url: String) =
        (
            url.contains(".png") || url.contains(".jpg") || url.contains(".mp4") || url.contains(".js") ||
                url.contains(".ico") || url.contains(".css") || url.contains(".flv")
            )

    override fun shouldOverrideRequest(
        view: WmWebView,
        request: WebResourceRequest,
    ): Boolean {
        val url = request.url.toString()

        if (isResourceUrl(url)) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "shouldOverrideUrlLoading url is res , url: ${request.url}", null, "unknown_file", "unknown_method", 0)
            return super.shouldOverrideRequest(view, request)
        }
        webViewMain?.mStatistics?.startUrlLoad()
        webViewMain?.mStatistics?.isMainFrame = request.isForMainFrame
        if (request.isRedirect) {
            webViewMain?.mStatistics?.redirect302Time = System.currentTimeMillis()
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "shouldOverrideUrlLoading(N),url: ${request.url}, host:" + request.url.host + " path:" + request.url.path + ", redirect: ${request.isRedirect}", null, "unknown_file", "unknown_method", 0)

        // The empty check comes after the statistics were started, so an empty url still restarts
        // the load timer.
        if (url.isEmpty()) return super.shouldOverrideRequest(view, request)

        return handleUrl(view, url)
    }

    /**
     * Each request is first recorded in unloadedResources, then service 16 is asked for a local
     * copy; the superclass answers whenever no local file is served.
     */
    override fun interceptRequest(
        webView: WmWebView,
        webResourceRequest: WebResourceRequest,
    ): WebResourceResponse? {

        if (webResourceRequest.url == null)
            return super.interceptRequest(webView, webResourceRequest)
        val url = webResourceRequest.url.toString()
        // A request without a Referer header is recorded with an empty string.
        val referer = webResourceRequest.requestHeaders["Referer"] ?: ""
        // Only StringIndexOutOfBoundsException is caught. When it is thrown the request is not
        // recorded, but the offline lookup still runs.
        try {
            // The type is guessed from the file extension in the url; an unknown extension gives
            // "unknown".
            val mime = URLConnection.guessContentTypeFromName(url) ?: "unknown"
            val info =
                ResourceRequestInfo(
                    url,
                    referer,
                    webView.hashCode(),
                    mime,
                    System.currentTimeMillis(),
                    webResourceRequest.method,
                    webResourceRequest.isForMainFrame,
                )

            synchronized(unloadedResources) {
                // put replaces any earlier entry for the same url, so repeated requests keep only
                // the latest info.
                unloadedResources.put(
                    url,
                    info,
                )
            }
        } catch (e: StringIndexOutOfBoundsException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
        }

        if (offlineService == null) {
            offlineService =
                ModuleRuntime.getApp()
                    .getService(16)
            LogHelper.logInfo("web: WebViewClient offlineService is $offlineService")
        }
        if (offlineService != null) {
            // Call 0 receives the url and fills outParams; an empty result means there is no local
            // copy.
            val params = mapOf("url" to url)
            val outParams = Variant.ofMap()
            offlineService?.call(
                0,
                Variant.ofMap(params),
                outParams,
            )
            if (outParams.isNotEmpty) {
                val filePath = outParams["filePath"].toString()
                val mimeType = outParams["mimeType"].toString()
                // Both values must be non-empty; otherwise the request falls through to the
                // superclass at the end.
                if (filePath.isNotEmpty() && mimeType.isNotEmpty()) {
                    val file = File(filePath)
                    val fileStream = try {
                        FileInputStream(file)
                    } catch (e: FileNotFoundException) {
                        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
                        // A missing file also falls back to the superclass instead of failing the
                        // request.
                        return super.interceptRequest(webView, webResourceRequest)
                    }
                    // The charset is always utf-8, whatever mimeType the service returned.
                    val webResourceResponse = WebResourceResponse(mimeType, "utf-8", fileStream)
                    // A freshly built response may have no header map, so a new one is created
                    // before the two headers are added.
                    val headers = webResourceResponse.responseHeaders ?: HashMap<String, String>()
                    // Per HTTP these let any origin read the response and allow caching for 60
                    // seconds.
                    headers["Access-Control-Allow-Origin"] = "*"
                    headers["Cache-Control"] = "max-age=60"
                    webResourceResponse.responseHeaders = headers
                    return webResourceResponse
                }
            }
        }

        return super.interceptRequest(webView, webResourceRequest)
    }
    /**
     * Removal is by exact url string, so a load reported under a differently written url leaves
     * its entry in the map.
     */
    override fun onLoadResource(view: WmWebView?, url: String?) {
        if (url !== null) {
            synchronized(unloadedResources) {
                unloadedResources.remove(url)
            }
        }

        super.onLoadResource(view, url)
    }

    /**
     * Unlike shouldOverrideRequest, this path resets loaded and isFailed before handleUrl. It
     * starts the statistics and stamps redirect302Time only while the previous load has not
     * finished.
     */
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrl(view: WmWebView, url: String): Boolean {
        if (isResourceUrl(url)) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "DEPRECATION shouldOverrideUrlLoading url is res , url: $url", null, "unknown_file", "unknown_method", 0)
            return super.shouldOverrideUrl(view, url)
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "shouldOverrideUrlLoading,url:" + url, null, "unknown_file", "unknown_method", 0)
        if (url.isEmpty()) return super.shouldOverrideUrl(view, url)

        if (!loaded) {
            webViewMain?.mStatistics?.startUrlLoad()
            webViewMain?.mStatistics?.redirect302Time = System.currentTimeMillis()
        }

        loaded = false
        isFailed = false
        return handleUrl(view, url)
    }

    /**
     * Returns true when the url is handled here and false to let the WebView load it. The order
     * matters: a route url is navigated in the app even if a block list contains it, and
     * third-party schemes are opened before the block lists are checked. Event 9 is sent for every
     * url first.
     */
    private fun handleUrl(
        view: WmWebView,
        url: String,
    ): Boolean {
        webViewMain?.handleWebViewEvent(9, mapOf("url" to url))
        if (RouteMatcher.isRouteUrl(url)) {
            activity.navigateTo(url)
            return true
        }
        // A failed launch is only logged; the method still returns true, so the WebView does not
        // try to load the scheme itself.
        if (isThirdAppScheme(url)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                activity.startActivity(intent)
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "scheme to third app url:$url", null, "unknown_file", "unknown_method", 0)
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "scheme to third app url:$url, error:$e", null, "unknown_file", "unknown_method", 0)
            }
            return true
        }
        // Blocked urls send event 13 with the url and WebUrlHelper.overrideUrlLoading, then return
        // true so nothing loads.
        if (shouldBlockUrl(url)) {
            webViewMain?.handleWebViewEvent(
                13,
                mapOf(
                    "error_url" to url,
                    "url_loading_time_desc" to WebUrlHelper.overrideUrlLoading,
                ),
            )
            return true
        }
        // With no listener the result is false, so the WebView loads the url itself.
        return listener?.shouldOverrideUrlLoading(view, url) ?: false
    }

    override fun onReceivedSslError(
        view: WmWebView?,
        handler: SslErrorHandlerWrapper,
        e: SslError?,
    ) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "onReceivedSslError:$e", null, "unknown_file", "unknown_method", 0)

        // The uri recorded is the last visited url, not the request that failed; with a null
        // error, the code falls back to 0 and "".
        webViewMain?.mStatistics?.let {
            it.pageLoadErrTime = System.currentTimeMillis()
            it.uri = getVisitedUrl()
            it.errorCode = e?.primaryError ?: 0
            it.errorMsg = e?.certificate?.toString() ?: ""
        }
        webViewMain?.reportStatistics()
        // SSL errors always send event 2 with only_print_log set to true.
        webViewMain?.handleWebViewEvent(
            2,
            mapOf("error_code" to (e?.primaryError ?: 0), "error_msg" to (e?.certificate?.toString() ?: ""), "only_print_log" to true),
        )
        if (!BuildChannelChecks.isReleaseBuild()) {
            // 测试环境, 忽略自签名证书问题
            handler.proceed()
        } else {
            // 非测试环境, 保持默认配置
            super.onReceivedSslError(view, handler, e)
        }
    }

    private fun isThirdAppScheme(url: String): Boolean {
        for (scheme in openThirdAppSchemeAllowList) {
            if (url.startsWith(scheme)) {
                return true
            }
        }
        return false
    }

    /**
     * Only public release builds recognise the debug page, by substring anywhere in the url.
     */
    fun isDebugUrl(url: String) = BuildChannelChecks.isPublicRelease() && url.contains("debug_webview/index.html")

    /**
     * A debug url skips all three checks. The two exact-match lists come first, then the scheme
     * allow list.
     */
    private fun shouldBlockUrl(url: String): Boolean {
        if (isDebugUrl(url)) return false

        // 命中window.open的黑名单列表
        if (windowOpenBlockList.contains(url)) {
            return true
        }
        // 命中自自己本地定义的黑名单列表
        if (localBlockList.contains(url)) return true

        // urlschemelist
        if (isBlockedByScheme(url)) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "shouldOverrideUrlLoading,because ERR_UNKNOWN_URL_SCHEME", null, "unknown_file", "unknown_method", 0)
            return true
        }

        return false
    }

    // whether block current requestUrl
    fun isBlockedByScheme(requestUrl: String): Boolean {
        if (urlSchemeAllowList.isNotEmpty()) {
            for (scheme in urlSchemeAllowList) {
                if (requestUrl.startsWith(scheme)) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Returns an empty string until an http url has been visited.
     */
    fun getVisitedUrl(): String {
        return visitedUrl ?: ""
    }

    /**
     * A null url never matches.
     */
    private fun startsWithIgnoreCase(url: String?, prefix: String): Boolean {
        return url?.startsWith(prefix, ignoreCase = true) == true
    }

    /**
     * Lets a caller clear a recorded main-frame error so the next onPageFinished can report
     * success.
     */
    fun resetFailedFlag() {
        isFailed = false
    }

    fun setListener(listener: WebViewListener?) {
        this.listener = listener
    }

    /**
     * After this, every call on webViewMain does nothing, while the listener is still notified.
     */
    fun detachWebView() {
        webViewMain = null
    }
}
