/*
 * Wraps a proxy web view for the app's embedded pages. init() sets up the settings, the page and
 * chrome clients, the JS bridge and the download listener, and adds an embedded-element manager
 * when the raw view is an X5 view. Each load passes a scheme check, an offline-package request,
 * page-load events and a cookie refresh before it reaches the base view. Events go to the
 * WebViewMainHost given to setViewModelCallback, which must be called before init(), because the
 * clients, bridge and download listener are only built when that host has an activity. currentUrl
 * is shared by loads, page callbacks, cookie refreshes and reloads.
 */
package com.tencent.wemeet.components.webview.main

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.components.webview.WebUrlHelper
import com.tencent.wemeet.components.webview.WebViewCookieManager
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.components.webview.embedded.X5EmbeddedElements
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.components.webview.stats.PageLoadMetrics
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.toMap
import com.tencent.wemeet.sdk.util.constant.DirectoryConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.WebResourceErrorInfo
import com.tencent.wemeet.websdk.wmwebview.WmProxyWebView
import com.tencent.wemeet.websdk.wmwebview.WmWebView
import kotlinx.coroutines.launch

open class WebViewMain : WmProxyWebView, WebViewListener {

    companion object;

    /**
     * Created on the main looper in init(). Until then postJsRequest only logs, because the post
     * call is null-safe.
     */
    private var mHandler: Handler? = null

    /**
     * Null until init() runs with a host activity, and null again after destroy(). Every setter
     * that forwards to it does nothing while it is null.
     */
    private var webViewClient: MainWebViewClient? = null
    private var chromeClient: FullScreenChromeClient? = null
    /**
     * Last known page url. loadUrl always sets it; onPageFinished and main-frame errors replace it
     * only with a url that WebUrlHelper.isValidUrl accepts.
     */
    private var currentUrl: String? = null
    private var viewModel: WebViewMainHost? = null

    /**
     * Set by the first non-empty loadOffline, so the offline service is asked at most once per
     * view until destroy() clears the flag.
     */
    private var offlineLoading = false

    /**
     * 嵌入式元素管理器
     */
    private var embeddedElements: X5EmbeddedElements? = null

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Timer restarted by notifyPageLoad and sent to the host as event 7 by reportStatistics.
     */
    val mStatistics = PageLoadMetrics()

    /**
     * Order matters: registerJSCallJavaMgr needs the webViewClient built by initWebViewClient, and
     * all three client steps need viewModel to be set already.
     */
    fun init() {
        mHandler = Handler(Looper.getMainLooper())
        initSettings()
        initWebViewClient()
        initChromeClient()

        //注册js交互
        registerJSCallJavaMgr()
        initDownloadListener()
        
        // 初始化嵌入式元素管理器
        getRawWebView().also { wv ->
            if (wv is com.tencent.smtt.sdk.WebView) {
                // Only built for an X5 raw view. Otherwise loadEmbeddedElement returns null and
                // handleWebAppExit does nothing.
                embeddedElements = X5EmbeddedElements(wv).apply { 
                    defineElements() 
                }
            }
        }
    }

    fun setBackgroundTransparent() {
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun setLocalBlockListedUrls(blockListedUrls: ArrayList<String>?) {
        // Null or empty lists are never passed to the client. The same holds for the two
        // allow-list setters below.
        if (blockListedUrls.isNullOrEmpty()) return
        webViewClient?.setLocalBlockListedUrls(blockListedUrls)
    }

    fun setWindowOpenBlockListedUrls(blockListedUrls: ArrayList<String>?) {
        if (blockListedUrls.isNullOrEmpty()) return
        webViewClient?.setWindowOpenBlockListedUrls(blockListedUrls)
    }

    fun setUrlSchemeAllowList(urlSchemeAllowList: ArrayList<String>?) {
        if (urlSchemeAllowList.isNullOrEmpty()) return
        webViewClient?.setUrlSchemeAllowList(urlSchemeAllowList)
    }

    /**
     * Unlike the setters above, this one also passes an empty list on to the client.
     */
    fun setOpenThirdAppSchemeAllowList(allowList: List<String>) {
        webViewClient?.setOpenThirdAppSchemeAllowList(allowList)
    }

    fun callJS(jsStr: String, vcb: ValueCallback<String?>, autoEscape: Boolean = true) {
        // With autoEscape, each backslash is doubled, so a\b is evaluated as a\\b.
        // handleNativeCallJS passes false because its script is already wrapped.
        evaluateJavascript(if (autoEscape) jsStr.replace("\\", "\\\\") else jsStr, vcb)
    }

    /**
     * Sends the typed event only for a non-empty url and a type other than -1. Event 9 with the
     * url is always sent; then the load timer restarts and the client's failed flag is reset.
     */
    private fun notifyPageLoad(url: String, type: Int) {
        if (type != -1 && url.isNotEmpty()) {
            handleWebViewEvent(type)
        }
        handleWebViewEvent(9, mapOf("url" to url))
        mStatistics.startUrlLoad()
        webViewClient?.resetFailedFlag()
    }

    private fun loadOffline(url: String) {
        if (url.isNotEmpty()) {
            if (!offlineLoading) {
                offlineLoading = true
                // The service call is launched in a coroutine. offlineLoading is set before the
                // launch, so a second load made before it runs is still skipped.
                MainImmediateScope().launch {
                    val service = ModuleRuntime.app.getService(16)
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "load offline url = $url", null, "unknown_file", "unknown_method", 0)
                    service.call(1, Variant.ofMap(mapOf("url" to url)))
                }
            }
        }
    }

    /**
     * A url rejected by checkUrlScheme returns with no other effect. javascript urls skip
     * notifyPageLoad, but they still go through loadOffline and set currentUrl and cookies.
     */
    override fun loadUrl(url: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "loadUrl:$url", null, "unknown_file", "unknown_method", 0)

        // scheme 白名单检查
        if (!checkUrlScheme(url, WebUrlHelper.loadUrl)) return

        // 加载离线包
        loadOffline(url)

        if (!url.startsWith("javascript")) {
            //通知加载开始
            notifyPageLoad(url, 3)
        }

        //设置当前url
        currentUrl = url

        //URL 变化时重新设置公参Cookie
        setCommonCookie(url)

        super.loadUrl(url)
    }

    /**
     * Without a client, nothing is blocked. Debug urls pass whatever their scheme. A blocked url
     * raises event 2 with the url and the given whiteList value.
     */
    private fun checkUrlScheme(url: String, whiteList: String): Boolean {
        webViewClient?.let { wvClient ->
            if (!wvClient.isDebugUrl(url) && wvClient.isBlockedByScheme(url)) {
                // 埋点监控
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "scheme is illegal , url : $url", null, "unknown_file", "unknown_method", 0)
                handleWebViewEvent(2, mapOf("error_url" to url, "url_loading_time_desc" to whiteList))
                return false
            }
        }
        return true
    }

    fun reportStatistics() {
        handleWebViewEvent(7, mStatistics.toMap())
    }

    /**
     * Events are dropped without notice while no host is set.
     */
    fun handleWebViewEvent(event: Int, param: Map<String, Any> = emptyMap()) {
        viewModel?.dispatch(event, param)
    }

    /**
     * Content debugging is only turned on outside public-release builds. File access is turned off
     * after the other settings.
     */
    private fun initSettings() {
        if (!BuildChannelChecks.isPublicRelease()) {
            setWebContentsDebuggingEnabled(true)
        }
        with(settings) {
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            appCachePath = DirectoryConstant.getCacheDirectory(context).absolutePath
            setAppCacheEnabled(true)
            setTextZoom(100)
            javaScriptCanOpenWindowsAutomatically = true
            setTextZoom(100)
        }
        settings.allowFileAccess = false
    }

    fun setNewUserAgent(result: String) {
        settings.userAgentString = result
    }

    fun getCurrentUserAgent(): String {
        return settings.userAgentString
    }

    /**
     * With no host activity, webViewClient stays null, so the block lists, listener setters and JS
     * bridge are all skipped.
     */
    private fun initWebViewClient() {
        viewModel?.activity?.let { activity ->
            webViewClient = MainWebViewClient(activity, this, this).also {
                setWebViewClient(it)
            }
        }
    }

    private fun initChromeClient() {
        viewModel?.activity?.let { activity ->
            chromeClient = FullScreenChromeClient(activity, this).also {
                setWebChromeClient(it)
            }
        }
    }

    /**
     * The bridge reads the client's visited url each time it is called, not once when it is
     * created.
     */
    private fun registerJSCallJavaMgr() {
        webViewClient?.let { wvClient ->
            WebViewJsBridge(this) {
                wvClient.getVisitedUrl()
            }.also {
                addJavascriptInterface(it, "JSCallJavaMgr")
            }
        }
    }

    /**
     * Handling is moved onto the main looper. If init() has not run, the request is logged and
     * then dropped.
     */
    open fun postJsRequest(url: String, params: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "mHandler is null? $mHandler", null, "unknown_file", "unknown_method", 0)
        mHandler?.post {
            handleJsRequest(params, this, url)
        }
    }

    private fun handleJsRequest(params: String, webView: WebViewMain, pageUrl: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handleJsRequest isViewModelAttached = ${webView.viewModel?.isAlive()}", null, "unknown_file", "unknown_method", 0)
        // An empty params string throws IllegalStateException inside the posted runnable.
        // Non-empty requests are dispatched as event 1 only while the host reports isAlive.
        check(params.isNotEmpty())
        if (webView.viewModel?.isAlive() == true) {
            webView.viewModel?.dispatch(1, Variant.ofMap("url" to pageUrl, "params" to params))
        }
    }

    private fun initDownloadListener() {
        viewModel?.activity?.let { activity ->
            setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                handleDownload(
                    activity,
                    url,
                    userAgent,
                    contentDisposition,
                    mimeType,
                    contentLength
                )
            }
        }
    }

    private fun handleDownload(
        activity: Activity,
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimeType: String,
        contentLength: Long
    ) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url: $url, userAgent: $userAgent, contentDisposition: $contentDisposition, mimeType: $mimeType, contentLength: $contentLength", null, "unknown_file", "unknown_method", 0)
        // Every download opens the url in GestureUIWebViewActivity. The other values are only
        // logged.
        GestureUIWebViewActivity.open(activity, url)
    }

    fun setWebViewClientCallback(callback: WebViewListener) {
        webViewClient?.setListener(callback)
    }

    fun setChromeClientCallback(callback: WebViewChromeListener) {
        chromeClient?.setListener(callback)
    }

    fun setViewModelCallback(callback: WebViewMainHost) {
        viewModel = callback
    }

    /**
     * Cookies are refreshed for every navigation before the base class decides. The hit-test
     * branch only logs and does not change the return value.
     */
    override fun shouldOverrideUrlLoading(view: WmWebView, url: String): Boolean {
        //URL 变化时重新设置公参Cookie
        setCommonCookie(url)

        view.getRawWebView().also { wv ->
            if (wv is com.tencent.smtt.sdk.WebView) {
                // An UNKNOWN_TYPE hit test on an http(s) url without redirect_uri= is logged as a
                // redirect.
                if (wv.hitTestResult.type == com.tencent.smtt.sdk.WebView.HitTestResult.UNKNOWN_TYPE &&
                    !url.contains("redirect_uri=") && (url.startsWith("http") || url.startsWith("https"))) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "redirect url = $url", null, "unknown_file", "unknown_method", 0)
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Listeners are cleared so the clients no longer hold host callbacks. The JS interface is
     * removed only when a client exists, since registerJSCallJavaMgr only adds it in that case.
     */
    override fun destroy() {
        super.destroy()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "destroy", null, "unknown_file", "unknown_method", 0)
        offlineLoading = false

        webViewClient?.setListener(null)
        webViewClient?.detachWebView()

        // webview 销毁时，需要避免 WebChromeClient 持有有引用的对象，否则有内存泄漏的风险
        chromeClient?.setListener(null)

        if (webViewClient != null) {
            removeJavascriptInterface("JSCallJavaMgr")
        }

        // 尝试阻止 WebViewClient 的执行
        setWebViewClient(null)

        webViewClient = null
        chromeClient = null
    }

    override fun onPageStarted(view: WmWebView?, url: String?, bitmap: Bitmap?) {
        // no-op override
    }

    /**
     * Invalid urls leave currentUrl as it was.
     */
    override fun onPageFinished(view: WmWebView?, url: String) {
        if (WebUrlHelper.isValidUrl(url)) {
            currentUrl = url
        }
    }

    /**
     * Errors on sub-resources are ignored; only main-frame failures can update currentUrl.
     */
    override fun onReceivedError(view: WmWebView, request: WebResourceRequest, error: WebResourceErrorInfo) {
        if (request.isForMainFrame) {
            if (WebUrlHelper.isValidUrl(request.url.toString())) {
                currentUrl = request.url.toString()
            }
        }
    }

    /**
     * If the base check throws, the error is logged and the view reports itself as a text editor.
     */
    override fun onCheckIsTextEditor(): Boolean {
        return try {
            super.onCheckIsTextEditor()
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "check is text editor error: ${e.message}", null, "unknown_file", "unknown_method", 0)
            true
        }
    }

    /**
     * Synchronously asks service 10 for the url's cookies (call 2) and a webview mode (call 16),
     * writes them through WebViewCookieManager, and logs the elapsed milliseconds. Null or empty
     * urls return at once.
     */
    private fun setCommonCookie(url: String?) {
        if (url.isNullOrEmpty()) return
        val start = System.currentTimeMillis()

        ModuleRuntime.app.getService(10).also { service ->
            val getCookies = Variant.empty()
            service.call(2, Variant.ofString(url).variant, getCookies)
            val getWebviewMode = Variant.empty()
            service.call(16, null, getWebviewMode)
            // Cookies are set only when both answers have the expected type and the map is
            // non-empty.
            if (getCookies.type() == Variant.TYPE_MAP && getWebviewMode.type() == Variant.TYPE_INTEGER) {
                val cookies = getCookies.asMap().toBundle().toMap()
                val webviewMode = getWebviewMode.asInteger()
                if (cookies.isNotEmpty()) {
                    WebViewCookieManager.setCookies(url, cookies,  true, webviewMode)
                }
            }
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "set cookie cost time: ${System.currentTimeMillis() - start}", null, "unknown_file", "unknown_method", 0)
    }

    fun updateTicketCookie(value: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "update cookie changed: $value", null, "unknown_file", "unknown_method", 0)
        // Cookies are refreshed only when the changed url matches the page shown now.
        val url = value["url"].toString()
        if (url == currentUrl && url.isNotEmpty()) {
            setCommonCookie(url)
        }
    }

    fun clearAllCookies() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "delete all cookies", null, "unknown_file", "unknown_method", 0)
        // Once the clear succeeds, the common cookies for currentUrl are set again. A null
        // currentUrl is skipped by setCommonCookie.
        WebViewCookieManager.clearAllCookies {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "clear all cookie success", null, "unknown_file", "unknown_method", 0)
            setCommonCookie(currentUrl)
        }
    }

    fun updateUserAgentInfo(value: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "userAgent changed: $value", null, "unknown_file", "unknown_method", 0)
        setNewUserAgent(value)
        // The reload runs only when the base view reports a url. It reloads currentUrl through
        // loadUrl, so the scheme check, events and cookies run again.
        if (!getUrl().isNullOrEmpty()) {
            reloadCurrentUrl()
        }
    }

    fun setUrlSchemeAllowList(value: Variant.Map) {
        // Each entry of the "scheme" list is converted to a string and passed to the list
        // overload.
        val urlSchemeAllowList = value["scheme"].asList().mapTo(ArrayList()) { it.asString() }
        setUrlSchemeAllowList(ArrayList(urlSchemeAllowList))
    }

    /**
     * Maps without "js" are ignored. The wrapped script's result is discarded.
     */
    fun handleNativeCallJS(value: Variant.Map) {
        if (value.has("js")) {
            callJS(
                JsScriptHelper.wrapJavascript(
                    value.getString("js")
                ),
                ::ignoreEvaluateResult,
                false
            )
        }
    }

    /**
     * The script is evaluated exactly as given, with no wrapping or escaping.
     */
    fun handleNativeCallUnwrapJS(value: Variant.Map) {
        if (value.has("js")) {
            evaluateJavascript(value.getString("js"), ::ignoreUnwrapResult)
        }
    }

    private fun ignoreEvaluateResult(ignore: String?) {
        // no-op
    }

    private fun ignoreUnwrapResult(ignore: String?) {
        // no-op
    }

    /**
     * 加载嵌入式元素，管理器未初始化时返回null
     */
    fun loadEmbeddedElement(params: Map<String, Any?>): X5EmbeddedElements.LoadElementResult? {
        return embeddedElements?.loadElement(params)
    }

    /**
     * 处理WebApp退出事件
     */
    fun handleWebAppExit() {
        embeddedElements?.handleWebAppExit()
    }

    private fun reloadCurrentUrl() {
        // Snapshot taken because loadUrl reassigns currentUrl.
        val urlSnapshot = currentUrl
        if (urlSnapshot != null) {
            loadUrl(urlSnapshot)
        }
    }
}
