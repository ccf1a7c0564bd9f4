/*
 * Hooks an app WebView's page, navigation and resource callbacks, sends page events to the hosting
 * activity, and records load timing and errors in the view's shared statistics. onPageStarted
 * resets the per-load flags and records the visited URL. Navigation requests enter through
 * shouldOverrideRequest or shouldOverrideUrl and go to handleNavigation. There they are routed,
 * sent to a third-party app (directly or after a dialog), blocked by the configured lists, or
 * passed to the activity. onPageFinished fires the completion events at most once per load, and
 * only when progress reaches 80, the URL matches visitedUrl and no error was flagged.
 * interceptRequest adds resource records and may serve local files; the records are removed on
 * load or hit, and are flushed when a page finishes or fails.
 */
package com.tencent.wemeet.components.webview.manager

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.tencent.wemeet.components.webview.WebUrlHelper
import com.tencent.wemeet.components.webview.activity.JsWebViewActivity
import com.tencent.wemeet.components.webview.stats.ResourceRequestInfo
import com.tencent.wemeet.components.webview.view.WebViewBase
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.appcommon.remote.ServiceClient
import com.tencent.wemeet.sdk.appcommon.remote.WebClient
import com.tencent.wemeet.sdk.appcommon.remote.webNavigateGlobally
import com.tencent.wemeet.sdk.base.router.RouteMatcher
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.SslErrorHandlerWrapper
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo
import com.tencent.wemeet.websdk.wmwebview.WmWebView
import com.tencent.wemeet.websdk.wmwebview.WmWebViewClientDelegate
import java.io.File
import java.io.FileInputStream
import java.net.URLConnection
import kotlinx.coroutines.runBlocking

/**
 * mWebView supplies mStatistics, the timing and error record that each callback fills in before
 * sending it to the activity as a map.
 */
open class JsWebViewClient(
    val jsWebViewActivity: JsWebViewActivity,
    private var mWebView: WebViewBase
) : WmWebViewClientDelegate(mWebView) {

    /**
     * Set true at the end of onPageFinished and back to false by onPageStarted and by each
     * navigation that reaches a real load. While it is true, onPageFinished sends no completion
     * events and shouldOverrideUrl does not restart the load timer.
     */
    private var loaded = false
    private var visitedUrl: String? = null
    /**
     * Set by main-frame resource errors and by SSL errors. It suppresses the completion events in
     * onPageFinished until the next page start, a handled navigation, resetLoadError, or the end
     * of an onPageFinished call.
     */
    private var hasLoadError = false
    /**
     * Refreshed from WebClient on each intercepted request while cross-process binding is enabled.
     * A later null lookup leaves the previous client in place.
     */
    private var serviceClient: ServiceClient? = null
    private var offlineService: ServiceClient? = null

    fun getOfflineService(): ServiceClient? = offlineService

    fun setOfflineService(service: ServiceClient?) {
        offlineService = service
    }

    // 记录当前访问的URL
    private fun updateVisitedUrl(url: String?) {
        // Non-web URLs such as third-party schemes leave the previous value in place, so a finish
        // callback for them does not match visitedUrl.
        if(isHttpOrFileUrl(url)) {
            this.visitedUrl = url
        }
    }

    // 只有 http、https（以及满足条件时的 file）链接才会被记录
    private fun isHttpOrFileUrl(url: String?): Boolean {
        return url.startsWithIgnoreCase("http://") || url.startsWithIgnoreCase("https://") || BuildChannelChecks.isPublicRelease() && url.startsWithIgnoreCase("file://")
    }

    // 本地的URL黑名单
    private val localBlockListedUrls = HashSet<String>()

    // window.open 的URL黑名单，命中的链接不允许打开
    private val windowOpenBlockListedUrls = HashSet<String>()

    /**
     * Holds the prefixes checked by isSchemeNotAllowed. While the list is empty, no URL is blocked
     * for its scheme.
     */
    private val urlSchemeAllowList = ArrayList<String>()

    // 用于打开第三方App的Scheme
    private val openThirdAppSchemeAllowList = arrayListOf("wxwork://", "weixin://", "mailto:")

    // 白名单方式允许打开第三方App的Scheme, Host和Scheme对应关系
    private val hostThirdAppSchemeAllowMap = mutableMapOf<String, ArrayList<String>>()

    /**
     * Replaces the whole set. shouldBlockUrl tests exact string equality, so a URL that differs
     * only by a query or a trailing slash does not match an entry.
     */
    fun setLocalBlockListedUrls(blockListedUrls: ArrayList<String>) {
        localBlockListedUrls.clear()
        localBlockListedUrls.addAll(blockListedUrls)
    }

    fun setWindowOpenBlockListedUrls(blockListedUrls: ArrayList<String>) {
        windowOpenBlockListedUrls.clear()
        windowOpenBlockListedUrls.addAll(blockListedUrls)
    }

    /**
     * Passing an empty list turns off scheme blocking in isSchemeNotAllowed.
     */
    fun setUrlSchemeAllowList(urlSchemeAllowList: List<String>) {
        this.urlSchemeAllowList.clear()
        this.urlSchemeAllowList.addAll(urlSchemeAllowList)
    }

    /**
     * Replaces the built-in prefixes instead of adding to them. With an empty list, a URL can
     * reach a third-party app only through the host map and its confirmation dialog.
     */
    fun setOpenThirdAppSchemeAllowList(allowList: List<String>) {
        openThirdAppSchemeAllowList.clear()
        openThirdAppSchemeAllowList.addAll(allowList)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "open third app scheme: $openThirdAppSchemeAllowList", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * Flags are reset before anything is forwarded, so the new load can fire completion again. The
     * start time is stored before the activity gets event 10 and its own onPageStarted, and the
     * base delegate runs last.
     */
    override fun onPageStarted(view: WmWebView?, url: String?, favicon: Bitmap?) {
        val uri: Uri? = if(null != url) Uri.parse(url) else null
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onPageStarted, url: $url = host: ${uri?.host}, path: ${uri?.path}", null, "unknown_file", "unknown_method", 0)
        loaded = false
        this.hasLoadError = false
        updateVisitedUrl(url)
        mWebView.mStatistics.pageStartTime = System.currentTimeMillis()
        jsWebViewActivity.handleWebViewEvent(10)
        jsWebViewActivity.onPageStarted(view, url, favicon)
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Tell the client to update the visited links database.
     *
     * @param view         The WebView that is initiating the callback.
     * @param url          The url being visited.
     * @param isReload     True if this url is being reloaded.
     */
    override fun doUpdateVisitedHistory(view: WmWebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // onPageStarted has already recorded the URL for ordinary loads, so this reports only web
        // URLs that differ from the recorded one. Updating visitedUrl here lets a following
        // onPageFinished for that URL match.
        if (!url.isNullOrEmpty() && this.visitedUrl != url && this.isHttpOrFileUrl(url)) {
            val uri: Uri? = Uri.parse(url)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "doUpdateVisitedHistory, url: $url = host: ${uri?.host}, path: ${uri?.path}, isReload:$isReload", null, "unknown_file", "unknown_method", 0)
            updateVisitedUrl(url)
            jsWebViewActivity.handleWebViewEvent(11, mutableMapOf(
                "url" to url
            ))
        }
    }

    override fun onPageFinished(view: WmWebView?, url: String) {
        val uri: Uri? = Uri.parse(url)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "process: ${view?.getProgress()}, url = host: ${uri?.host}, path: ${uri?.path}", null, "unknown_file", "unknown_method", 0)
        // A null view counts as progress 0, so the call returns early right after the first-page
        // timestamp.
        val process = view?.getProgress() ?: 0
        // 性能监控：首次回调时记录时间
        if(0L == mWebView.mStatistics.firstPageTime){
            mWebView.mStatistics.firstPageTime = System.currentTimeMillis()
        }
        // Process不小于80才触发页面加载结束
        if (process < 80) {
            return
        }
        // 在加载出错之后，不执行页面加载完成的回调
        if (!hasLoadError && !loaded && visitedUrl == url) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onPageFinished, url: $url = host: ${uri?.host}, path: ${uri?.path}", null, "unknown_file", "unknown_method", 0)
            mWebView.mStatistics.pageFinishedTime = System.currentTimeMillis()
            mWebView.mStatistics.uri = url
            mWebView.mStatistics.errorCode = 0
            mWebView.mStatistics.errorMsg = ""
            jsWebViewActivity.handleWebViewEvent(7, mWebView.mStatistics.toMap())
            jsWebViewActivity.handleWebViewEvent(1, mutableMapOf(
                "url" to url
            ))
        }
        // 更新当前访问的URL
        if(visitedUrl != url){
            updateVisitedUrl(url)
        }
        // 页面加载完成,清空当前加载记录表
        if(resourceRecords.isNotEmpty()){
            // The records are logged and cleared only when service 12's sync call 7 returns
            // Boolean true. Otherwise they are kept into the next page.
            val report2EventCenterEnable = WebClient.getServiceClient(12)?.callSync(7, null) as? Boolean
            if(true == report2EventCenterEnable){
                // Locking is needed because interceptRequest, which adds entries, runs on a
                // WebView worker thread rather than the main thread.
                synchronized(resourceRecords) {
                    // 资源加载关系记录检查
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "unloaded resource: $resourceRecords", null, "unknown_file", "unknown_method", 0)
                    resourceRecords.clear()
                }
            }
        }
        // This is set even when completion was skipped for an error or a URL mismatch, so no later
        // finish for this load fires it.
        loaded = true
        this.hasLoadError = false
        super.onPageFinished(view, url)
        jsWebViewActivity.onPageFinished(view, url)
    }

    /**
     * Only main-frame errors set hasLoadError, but every error, subresources included, writes the
     * statistics and sends events 7 and 2. For subresources, only_print_log is true.
     */
    override fun onReceivedResourceError(webview: WmWebView, request: WebResourceRequest, error: WebResourceErrorInfo) {
        if (request.isForMainFrame) {
            hasLoadError = true
        }
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "onReceivedError:${request.isForMainFrame}, ${error.errorCode}, ${error.description},url:${request.url}", null, "unknown_file", "unknown_method", 0)
        mWebView.mStatistics.pageLoadErrTime = System.currentTimeMillis()
        mWebView.mStatistics.uri = request.url.toString()
        mWebView.mStatistics.errorCode = error.errorCode
        mWebView.mStatistics.errorMsg = error.description.toString()
        mWebView.mStatistics.isMainFrame = request.isForMainFrame
        jsWebViewActivity.handleWebViewEvent(7, mWebView.mStatistics.toMap())
        jsWebViewActivity.handleWebViewEvent(2, mapOf(
            "error_code" to error.errorCode,
            "error_msg" to error.description,
            "only_print_log" to !request.isForMainFrame
        ))
        // 页面加载失败,清空当前加载记录表
        if(resourceRecords.isNotEmpty()){
            // This is the same conditional flush as in onPageFinished, run because the load
            // failed.
            val report2EventCenterEnable = WebClient.getServiceClient(12)?.callSync(7, null) as? Boolean
            if(true == report2EventCenterEnable){
                synchronized(resourceRecords){
                    // 资源加载关系记录检查
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "unloaded resource: $resourceRecords", null, "unknown_file", "unknown_method", 0)
                    resourceRecords.clear()
                }
            }
        }
        jsWebViewActivity.onReceivedError(webview, request, error)
        super.onReceivedResourceError(webview, request, error)
    }

    private fun isResourceUrl(url:String):Boolean{
        return url.contains(".png") || url.contains(".jpg") || url.contains( ".mp4") || url.contains(".js") || url.contains(".ico") || url.contains(".css") || url.contains(".flv")
    }

    /**
     * Returning true means the WebView does not load the URL itself. Non-resource requests restart
     * the load timer, mark main frame and redirect time, and clear the activity's page error
     * before handleNavigation decides.
     */
    override fun shouldOverrideRequest(view: WmWebView, request: WebResourceRequest): Boolean {
        val requestUrl = request.url.toString()
        if (isResourceUrl(requestUrl)) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "shouldOverrideUrlLoading url is res , url: ${request.url}", null, "unknown_file", "unknown_method", 0)
            return super.shouldOverrideRequest(view, request)
        }
        // 性能监控 记录请求开始时间
        mWebView.mStatistics.startUrlLoad()
        mWebView.mStatistics.isMainFrame = request.isForMainFrame
        if(request.isRedirect){
            // 重定向记录开始时间
            mWebView.mStatistics.redirect302Time = System.currentTimeMillis()
        }
        val url = request.url.toString()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "shouldOverrideUrlLoading(N),webview: ${view.hashCode()}, host:${request.url.host} path:${request.url.path}", null, "unknown_file", "unknown_method", 0)
        // 清空页面出错信息
        jsWebViewActivity.clearPageError()
        if(url.isEmpty()){
            return super.shouldOverrideRequest(view, request)
        }
        return this.handleNavigation(view, url)
    }

    /**
     * This string-only entry clears the page error after the empty check, unlike the request path.
     * It restarts timing only while loaded is false, and in that case it always stamps the
     * redirect time.
     */
    override fun shouldOverrideUrl(view: WmWebView, url: String): Boolean {
        if (isResourceUrl(url)) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "DEPRECATION shouldOverrideUrlLoading url is res , url: $url", null, "unknown_file", "unknown_method", 0)
            return super.shouldOverrideUrl(view, url)
        }
        val uri: Uri? = Uri.parse(url)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "shouldOverrideUrlLoading,webview: ${view.hashCode()}, url: $url-> host: ${uri?.host}, path: ${uri?.path}", null, "unknown_file", "unknown_method", 0)
        if(url.isEmpty()){
            return super.shouldOverrideUrl(view, url)
        }
        jsWebViewActivity.clearPageError()
        if(!loaded){
            // 没有加载才更新记录耗时
            mWebView.mStatistics.startUrlLoad()
            mWebView.mStatistics.redirect302Time = System.currentTimeMillis()
        }
        return this.handleNavigation(view, url)
    }

    /**
     * The checks run in a fixed order. Route URLs and directly allowed app schemes are consumed
     * before the load flags are reset, so the current page's state is untouched. Only URLs that go
     * on toward a real load clear loaded and hasLoadError.
     */
    private fun handleNavigation(view: WmWebView, url: String): Boolean {
        jsWebViewActivity.handleWebViewEvent(9)
        // 可由路由处理的链接交给全局导航
        if(RouteMatcher.isRouteUrl(url)){
            jsWebViewActivity.webNavigateGlobally(url)
            return true
        }
        // 直接打开白名单内的第三方App Scheme
        if(isThirdAppScheme(url)) {
            openThirdApp(url)
            return true
        }
        val uri: Uri = Uri.parse(url)
        // A URL without a host, such as mailto:x, gets an empty host. Since "".contains(k) is true
        // only for an empty k, such a URL passes the host check only through an empty-string key.
        val hostName = uri.host ?: ""
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url: $url, host: ${uri.host}", null, "unknown_file", "unknown_method", 0)
        // The host checked is that of the target URL itself, not that of visitedUrl. A match asks
        // the user before the app is opened.
        if(isThirdAppSchemeAllowedForHost(url, hostName)) {
            this.showOpenThirdAppDialog(url)
            return true
        }
        loaded = false
        this.hasLoadError = false

        // A blocked URL is reported with event 13 together with WebUrlHelper.overrideUrlLoading,
        // and it is consumed.
        if (shouldBlockUrl(url)) {
            jsWebViewActivity.handleWebViewEvent(13, mapOf(
                "error_url" to url,
                "url_loading_time_desc" to WebUrlHelper.overrideUrlLoading
            ))
            return true
        }
        // For a URL not blocked above, the activity's shouldOverrideUrlLoading makes the final
        // decision.
        return jsWebViewActivity.shouldOverrideUrlLoading(view, url) or shouldBlockUrl(url)
    }

    /**
     * The dialog cannot be cancelled and has an empty title. Only the positive button launches the
     * app; the negative button just closes it.
     */
    private fun showOpenThirdAppDialog(url: String) {
        WmDialog(jsWebViewActivity).show {
            title("")
            setCancelable(false)
            content(jsWebViewActivity.getString(com.tencent.wemeet.language.R.string.md_jump_to_third_part_app_message))
            negativeBtn(jsWebViewActivity.getString(com.tencent.wemeet.language.R.string.WeMeetSdk_Common_Cancel)) { _, _ -> }
            positiveBtn(
                jsWebViewActivity.getString(com.tencent.wemeet.language.R.string.WeMeetSdk_Common_OK)
            ) { _, _ ->
                openThirdApp(url)
            }
        }
    }

    /**
     * Any exception, such as ActivityNotFoundException when no app handles the scheme, is logged
     * and swallowed. Callers still return true, so the WebView does not try to load the URL.
     */
    internal fun openThirdApp(url: String) {
        try {
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }.also {
                jsWebViewActivity.startActivity(it)
            }
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "scheme to third app url:" + url, null, "unknown_file", "unknown_method", 0)
        }catch (e:Exception){
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "scheme to third app url:" + url + ", error:" + e, null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * 页面资源加载前回调：记录资源请求信息，
     * 并尝试通过跨进程服务获取本地资源作为响应
     */
    override fun interceptRequest(webView: WmWebView, webResourceRequest: WebResourceRequest): WebResourceResponse? {
        // A request without a URL goes straight to the base delegate and gets no record.
        val url = webResourceRequest.url ?: return super.interceptRequest(webView, webResourceRequest)
        val urlString: String = url.toString()
        // 记录页面资源加载信息,路由、来源webview、资源类型
        val referer = webResourceRequest.requestHeaders["Referer"] ?: ""
        try {
            // The content type is guessed from the name's extension, and a null guess becomes
            // "unknown". Only StringIndexOutOfBoundsException is caught; in that case the record
            // is skipped and the request continues.
            val mineType: String = URLConnection.guessContentTypeFromName(urlString) ?: "unknown"
            val resCache = ResourceRequestInfo(urlString, referer, webView.hashCode(), mineType, System.currentTimeMillis(),webResourceRequest.method, webResourceRequest.isForMainFrame)
            synchronized(resourceRecords) {
                // Records are keyed by URL string, so a repeated request for the same URL
                // overwrites the earlier record.
                resourceRecords[urlString] = resCache
            }
        }catch (exception:StringIndexOutOfBoundsException){
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, exception.message, null, "unknown_file", "unknown_method", 0)
        }
         // Without cross-process binding, no local lookup is made. The new record stays until
         // onLoadResource removes it or a flush clears it.
         if (!WebClient.CROSS_PROCESS_BIND_CONDITION) {
            return super.interceptRequest(webView, webResourceRequest)
        }
        // runBlocking holds this worker thread until getServiceClient returns.
        runBlocking {
            // 跨进程服务已绑定（见上方判断），拿到后赋值 serviceClient
            WebClient.getServiceClient(12)?.let {
                serviceClient = it
            }
        }
        // Sync call 0 is sent with the url, and its result is read as a map holding filePath and
        // mimeType.
        return serviceClient?.callSync(0, mapOf("url" to urlString))?.let {
            it as HashMap<*, *>
        }?.let {
            val filePath: String = it["filePath"]?.toString() ?: ""
            val mineType: String = it["mimeType"].toString()
            // The local file is served only when both fields are non-empty and the path names an
            // existing regular file. Any other case yields null, which falls through to the base
            // delegate below.
            if(filePath.isNotEmpty() && mineType.isNotEmpty() && File(filePath).isFile){
                val file = File(filePath)
                val fileInputStream = FileInputStream(file)
                val fileResponse = WebResourceResponse(mineType, "utf-8", fileInputStream).also { res->
                    val responseHeaderMap = res.responseHeaders?.toMutableMap() ?: mutableMapOf()
                    // These headers let any origin read the response and allow caching for 60
                    // seconds.
                    responseHeaderMap["Access-Control-Allow-Origin"] = "*"
                    responseHeaderMap["Cache-Control"] = "max-age=60"
                    res.responseHeaders = responseHeaderMap
                }
                // 更新资源记录,已命中
                synchronized(resourceRecords) {
                    // A served hit is removed so it does not show up in the unloaded-resource log.
                    resourceRecords.remove(urlString)
                }
                fileResponse
            }else{
                null
            }
        } ?: run {
             // This branch covers a missing client, a null result and a file miss.
             super.interceptRequest(webView, webResourceRequest)
        }
    }

    /**
     * 资源已加载，移除对应的加载记录
     */
    override fun onLoadResource(view: WmWebView?, url: String?) {
        // Removing entries on load leaves only resources that were intercepted but never loaded
        // for the flush to log.
        synchronized(resourceRecords) {
            // 已命中
            url?.let {
                resourceRecords.remove(it)
            }
        }
        super.onLoadResource(view, url)
    }

    /**
     * The statistics uri comes from visitedUrl, since the SslError's own URL is not read here.
     * only_print_log is always true, yet hasLoadError is set, so a following onPageFinished does
     * not fire completion. Handling of the connection is left to the base delegate with the
     * handler.
     */
    override fun onReceivedSslError(view: WmWebView?, handler: SslErrorHandlerWrapper, error: SslError?) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "onReceivedSslError:$error", null, "unknown_file", "unknown_method", 0)
        mWebView.mStatistics.pageLoadErrTime = System.currentTimeMillis()
        mWebView.mStatistics.uri = getVisitedUrl()
        mWebView.mStatistics.errorCode = error?.primaryError ?: 0
        mWebView.mStatistics.errorMsg = error?.certificate?.toString() ?: ""
        jsWebViewActivity.handleWebViewEvent(7, mWebView.mStatistics.toMap())
        jsWebViewActivity.handleWebViewEvent(2, mapOf(
            "error_code" to (error?.primaryError ?: 0),
            "error_msg" to ((error?.certificate?.toString() ?: "") ?: ""),
            "only_print_log" to true
        ))
        this.hasLoadError = true
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * This lets callers re-enable completion events without a new page start.
     */
    fun resetLoadError() {
        this.hasLoadError = false
    }

    /**
     * Returns the empty string until a web URL has been recorded.
     */
    fun getVisitedUrl(): String {
        return visitedUrl ?: ""
    }

    /**
     * Maps host fragments to scheme prefixes and replaces the whole map on each call.
     */
    fun setHostThirdAppSchemeAllowMap(hostAllowMap: Map<String, ArrayList<String>>) {
        hostThirdAppSchemeAllowMap.clear()
        hostThirdAppSchemeAllowMap.putAll(hostAllowMap)
    }

    /**
     * A null receiver gives false, and the comparison ignores case.
     */
    private fun String?.startsWithIgnoreCase(prefix: String): Boolean {
        return this?.startsWith(prefix, true) == true
    }

    // 是否以可直接打开第三方App的Scheme开头
    private fun isThirdAppScheme(url: String): Boolean {
        for (scheme in openThirdAppSchemeAllowList) {
            if (url.startsWith(scheme)) {
                return true
            }
        }
        return false
    }

    // 当前Host是否允许(经确认后)打开该第三方App Scheme
    private fun isThirdAppSchemeAllowedForHost(url: String, host: String): Boolean {
        // Hosts match by substring, so a key b.com matches a.b.com. The first scheme prefix that
        // matches under any matching host returns true.
        for ((allowedHost, schemes) in hostThirdAppSchemeAllowMap) {
            if (host.contains(allowedHost)) {
                for (scheme in schemes) {
                    if (url.startsWith(scheme)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns true only when isPublicRelease() is true and the URL contains the debug page path.
     * Such URLs skip every check in shouldBlockUrl.
     */
    fun isDebugWebViewUrl(url: String): Boolean {
        return BuildChannelChecks.isPublicRelease() && url.contains("debug_webview/index.html")
    }

    /**
     * The first deciding check wins: the debug page is allowed, exact entries in either block list
     * are blocked, and two switch endpoints are allowed while visitedUrl is on one specific host.
     * After that, the scheme allow list applies.
     */
    private fun shouldBlockUrl(url: String): Boolean {
        if (isDebugWebViewUrl(url)){
            return false
        }
        if (windowOpenBlockListedUrls.contains(url)) {
            return true
        }
        if (localBlockListedUrls.contains(url)) {
            return true
        }
        // Example: while that host is the visited page, a URL containing setAdRecommendationSwitch
        // returns false here, even if its scheme would fail isSchemeNotAllowed.
        if (visitedUrl?.contains("ads.privacy.qq.com") == true) {
            if (url.contains("getAdRecommendationSwitch") || url.contains("setAdRecommendationSwitch")) {
                return false
            }
        }
        if(isSchemeNotAllowed(url)) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "shouldOverrideUrlLoading,because ERR_UNKNOWN_URL_SCHEME = $url", null, "unknown_file", "unknown_method", 0)
            return true
        }
        return false
    }

    /**
     * 检查目标URL是否属于被允许的URLScheme列表当中
     *
     * @param requestUrl 需要检查的目标URL
     * @return 如果返回True表示不被允许，需要被拦截。否则允许访问
     */
    fun isSchemeNotAllowed(requestUrl: String): Boolean {
        if (isNetworkUnavailablePage(requestUrl)) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "white file scheme, url:" + requestUrl, null, "unknown_file", "unknown_method", 0)
            return false // 白名单内，允许访问
        }
        if (urlSchemeAllowList.isNotEmpty()) {
            for (urlScheme in urlSchemeAllowList) {
                if (requestUrl.startsWith(urlScheme)) {
                    return false // 不拦截访问
                }
            }
            // 未能在urlSchemeAllowList找到匹配的Scheme, 需要拦截访问此链接
            return true
        }
        return false // urlSchemeAllowList为空时不拦截
    }


    fun isNetworkUnavailablePage(url: String): Boolean {
        if (url.startsWith("file://")) {
            val enUnavailableUrl = "/raw/network_unavailable_zh.html"
            // 白名单列表
            val whiteList = arrayOf(
                enUnavailableUrl
            )
            for (item in whiteList) {
                if (url.contains(item)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * [性能监控] 页面资源加载记录表
     * key 为资源地址，value 为资源请求信息
     */
    private val resourceRecords = mutableMapOf<String, ResourceRequestInfo>()

}
