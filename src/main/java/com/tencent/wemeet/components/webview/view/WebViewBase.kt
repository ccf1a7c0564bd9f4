/*
 * Wraps a proxy web view with settings, a page client, a chrome client, a JavaScript bridge,
 * download handling and, for the raw WebView type, embedded elements, all set up by initWebView
 * against the hosting activity. The allow-list setters forward to the client and do nothing until
 * initWebView has created it. loadUrl and loadNonEmptyUrl check the URL against the client's
 * scheme rules, notify the activity and restart load metrics before loading, while loadUrlDirect
 * skips all of this. resetForReuse detaches the clients and bridge and clears state, and
 * closeWebView does the same before destroying the view.
 */
package com.tencent.wemeet.components.webview.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.util.AttributeSet
import android.webkit.WebSettings
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.tencent.wemeet.components.webview.WebUrlHelper
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.components.webview.activity.JsWebViewActivity
import com.tencent.wemeet.components.webview.embedded.X5EmbeddedElements
import com.tencent.wemeet.components.webview.manager.JsNativeBridge
import com.tencent.wemeet.components.webview.manager.JsWebViewChromeClient
import com.tencent.wemeet.components.webview.manager.JsWebViewClient
import com.tencent.wemeet.components.webview.stats.PageLoadMetrics
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.util.constant.DirectoryConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.WmProxyWebView

open class WebViewBase : WmProxyWebView {
    /**
     * Set by initWebViewClient and cleared by resetForReuse. While it is null, isUrlAllowed passes
     * every URL and the list setters do nothing.
     */
    private var clientManager: JsWebViewClient? = null

    /**
     * Load timing for the current page, restarted in resetDataAndSendEventBeforeLoadUrl and reset
     * in resetForReuse.
     */
    val mStatistics: PageLoadMetrics = PageLoadMetrics()

    /**
     * Stays null unless the raw view is the WebView type; every use goes through a safe call, so
     * it is skipped then.
     */
    private var x5Elements: X5EmbeddedElements? = null

    fun initWebView() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "initWebView", null, "unknown_file", "unknown_method", 0)

        configureSettings()
        initWebViewClient()
        initChromeClient()
        // Must follow initWebViewClient, because the bridge is registered only when clientManager
        // is non-null.
        registerJSCallJavaMgr()
        setupDownloadListener()

        val webview = getRawWebView()
        if (webview is WebView) {
            x5Elements = X5EmbeddedElements(webview).apply { defineElements() }
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun closeWebView() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "closeWebView", null, "unknown_file", "unknown_method", 0)
        // Passes false because the view is destroyed right after, so the embedded-app exit and
        // about:blank load are skipped; history, form data, clients and bridge are still cleared.
        resetForReuse(false)
        super.destroy()
    }

    fun resetForReuse(withAboutBlank: Boolean = true) {
        clearHistory()
        clearFormData()
        // With the default true, it also exits the embedded web app and loads about:blank through
        // loadUrlDirect, which bypasses the allow check and activity events.
        if (withAboutBlank) {
            x5Elements?.handleWebAppExit()
            loadUrlDirect("about:blank")
        }
        // The bridge is removed only when a client exists, mirroring registerJSCallJavaMgr, which
        // adds it only then.
        if (null != clientManager) {
            removeJavascriptInterface("JSCallJavaMgr")
        }
        setWebChromeClient(null)
        setWebViewClient(null)
        clientManager = null
        mStatistics.reset()
    }

    override fun goBackOrForward(steps: Int) {
        x5Elements?.handleWebAppExit()
        // Called with no url and no event type, so only event 9 with an empty url fires before
        // metrics restart.
        resetDataAndSendEventBeforeLoadUrl()
        super.goBackOrForward(steps)
    }

    fun setLocalBlockListedUrls(blockListedUrls: ArrayList<String>?) {
        // A null or empty list returns early, so the client is not called at all. The next two
        // setters behave the same way.
        if (blockListedUrls == null || blockListedUrls.isEmpty()) {
            return
        }
        clientManager?.setLocalBlockListedUrls(blockListedUrls)
    }

    fun setWindowOpenBlockListedUrls(blockListedUrls: ArrayList<String>?) {
        if (blockListedUrls == null || blockListedUrls.isEmpty()) {
            return
        }
        clientManager?.setWindowOpenBlockListedUrls(blockListedUrls)
    }

    fun setUrlSchemeAllowList(urlSchemeAllowList: ArrayList<String>?) {
        if (urlSchemeAllowList == null || urlSchemeAllowList.isEmpty()) {
            return
        }
        clientManager?.setUrlSchemeAllowList(urlSchemeAllowList)
    }

    fun setOpenThirdAppSchemeAllowList(allowList: List<String>) {
        // Unlike the three setters above, this and the next forward any list or map, empty ones
        // included.
        clientManager?.setOpenThirdAppSchemeAllowList(allowList)
    }

    fun setHostThirdAppSchemeAllowMap(allowMap: Map<String, ArrayList<String>>) {
        clientManager?.setHostThirdAppSchemeAllowMap(allowMap)
    }

    @SuppressLint("NewApi")
    fun callJS(jsStr: String, vcb: ValueCallback<String>, escapeBackslashes: Boolean = true) {
        evaluateJavascript(
            if (escapeBackslashes) {
                jsStr.replace("\\", "\\\\")
            } else {
                jsStr
            },
            ValueCallback<String?> { vcb.onReceiveValue(it) }
        )
    }

    /**
     * Loads through the superclass directly, skipping isUrlAllowed, onPageUrlChanged, activity
     * events and the metrics restart that loadUrl applies.
     */
    fun loadUrlDirect(url: String) {
        val tag = LogTag.DEFAULT
        super.loadUrl(url)
    }

    /**
     * Sends the given event only when both a type and a non-empty url are passed, then always
     * sends event 9, restarts metrics and clears the client's load error. For example, loadUrl
     * sends 3 then 9, and goBackOrForward sends only 9.
     */
    private fun resetDataAndSendEventBeforeLoadUrl(url: String = "", eventType: Int = -1) {
        if (eventType != -1 && url.isNotEmpty()) {
            getJsWebActivity().handleWebViewEvent(eventType, mapOf("url" to url))
        }
        getJsWebActivity().handleWebViewEvent(9, mapOf("url" to url))
        mStatistics.startUrlLoad() // start record
        clientManager?.resetLoadError()
    }

    override fun loadUrl(url: String) {
        val tag = LogTag.DEFAULT
        val allow = url.let allow@{
            if (!isUrlAllowed(url, WebUrlHelper.loadUrl)) {
                return@allow false
            }
            true
        }
        // A refused URL returns before any event, metrics restart or load.
        if (!allow) {
            return
        }

        // URLs starting with "javascript" skip the pre-load events and metrics restart but still
        // reach onPageUrlChanged.
        if (!url.startsWith("javascript")) {
            resetDataAndSendEventBeforeLoadUrl(url, 3)
        }
        getJsWebActivity().onPageUrlChanged(url)

        super.loadUrl(url)
    }
    /**
     * With no client, every URL passes. A disallowed scheme is refused unless the client marks the
     * URL as a debug URL; the refusal is logged and sent to the activity as event 2 with the URL
     * and the loading-time label.
     */
    private fun isUrlAllowed(url: String, urlLoadingTimeDesc: String): Boolean {
        val c = clientManager ?: return true
        if (!c.isDebugWebViewUrl(url) && c.isSchemeNotAllowed(url)) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "scheme is illegal , url : $url", null, "unknown_file", "unknown_method", 0)
            getJsWebActivity().handleWebViewEvent(
                2,
                mapOf("error_url" to url, "url_loading_time_desc" to urlLoadingTimeDesc)
            )
            return false
        }

        // For the network-unavailable page, file access is turned on, including in public release
        // builds where configureSettings turns it off.
        if (c.isNetworkUnavailablePage(url)) {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "white file scheme allow file access, url:${c.getVisitedUrl()}", null, "unknown_file", "unknown_method", 0)
            settings.setAllowFileAccess(true)
        }
        return true
    }


    /**
     * Ignores null or empty URLs. Unlike loadUrl, it checks with the reload label, calls
     * onPageUrlChanged before the events, sends event 4, and treats URLs starting with
     * "javascript" like any other URL.
     */
    fun loadNonEmptyUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }

        val allow = url.let allow@{
            if (!isUrlAllowed(url, WebUrlHelper.reloadUrl)) {
                return@allow false
            }
            true
        }
        if (!allow) {
            return
        }

        getJsWebActivity().onPageUrlChanged(url)
        resetDataAndSendEventBeforeLoadUrl(url, 4)
        super.loadUrl(url)
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun configureSettings() {
        // Remote debugging of web contents is enabled in every build except public release.
        if (!BuildChannelChecks.isPublicRelease()) {
            setWebContentsDebuggingEnabled(true)
        }

        super.settings.apply {
            // 支持缩放
            setSupportZoom(true)
            // 隐藏缩放按钮
            setBuiltInZoomControls(false)
            // 使用广泛的视窗
            useWideViewPort = true
            // 打开页面时缩放以适合屏幕
            loadWithOverviewMode = true
            javaScriptEnabled = true
            domStorageEnabled = true
            setAppCachePath(DirectoryConstant.getCacheDirectory(context).absolutePath)
            setAppCacheEnabled(true)
            // 打开 JavaScript window.open 功能.
            javaScriptCanOpenWindowsAutomatically = true
            textZoom = 100
        }

        // Non-public builds allow file access and mixed content; public release denies file
        // access, which afterwards is re-enabled here only by isUrlAllowed.
        if (!BuildChannelChecks.isPublicRelease()) {
            settings.allowFileAccess = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        } else {
            settings.allowFileAccess = false
        }
    }

    /**
     * Replaces the whole user-agent string; getCurrentUserAgent gives the current value to build
     * on.
     */
    fun setNewUserAgent(result: String) {
        settings.userAgentString = result
        val tag = LogTag.DEFAULT
    }

    fun getCurrentUserAgent(): String {
        return settings.userAgentString
    }


    @Suppress("Unused")
    fun callEmbeddedElements(params: Map<String, Any>): X5EmbeddedElements.LoadElementResult? {
        return x5Elements?.loadElement(params)
    }

    private fun initWebViewClient() {
        // Stored in clientManager so the allow checks, list setters and bridge registration can
        // reach it.
        clientManager = JsWebViewClient(getJsWebActivity(), this)
        setWebViewClient(clientManager)
    }

    private fun initChromeClient() {
        setWebChromeClient(JsWebViewChromeClient(getJsWebActivity(), this))
    }

    private fun registerJSCallJavaMgr() {
        val tag = LogTag.DEFAULT

        clientManager?.let {
            // The bridge gets the visited URL through ClientInfoProvider, so each call reads the
            // client's current value.
            addJavascriptInterface(JsNativeBridge(getJsWebActivity(), ClientInfoProvider(it)), "JSCallJavaMgr")
        }
    }

    private fun setupDownloadListener() {
        setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            onDownloadStart(
                this,
                url,
                userAgent,
                contentDisposition,
                mimeType,
                contentLength
            )
        }
    }

    /**
     * Each download is logged, then its URL is opened in GestureUIWebViewActivity from the hosting
     * activity, with false as the third argument.
     */
    private fun onDownloadStart(webView: WebViewBase, url: String, userAgent: String, contentDisposition: String, mimeType: String, contentLength: Long) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url: $url, userAgent: $userAgent, contentDisposition: $contentDisposition, mimeType: $mimeType, contentLength: $contentLength", null, "unknown_file", "unknown_method", 0)
        GestureUIWebViewActivity.open(
            webView.getJsWebActivity(),
            url,
            false
        )
    }

    override fun onCheckIsTextEditor(): Boolean {
        // If the superclass check throws, the error is logged and true is returned, so the view is
        // treated as a text editor.
        return try {
            super.onCheckIsTextEditor()
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "check is text editor error: ${e.message}", null, "unknown_file", "unknown_method", 0)
            true
        }
    }

    private fun getJsWebActivity(): JsWebViewActivity {
        // Unwraps a MutableContextWrapper to its base context; any other context must itself be a
        // JsWebViewActivity, or the cast throws ClassCastException.
        return ((context as? MutableContextWrapper)?.baseContext ?: context) as JsWebViewActivity
    }

    companion object
}
