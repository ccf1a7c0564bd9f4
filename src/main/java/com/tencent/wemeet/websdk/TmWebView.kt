/*
 * Hosts a WmWebView inside a FrameLayout and forwards its events and JS calls to a native handler
 * chosen per process: the local handler in the main process, the remote one elsewhere. init must
 * come first and starts the handler. onPause then builds the inner WmProxyWebView, wires its
 * clients to that handler and adds it as a child, while onResume tears it down again. A reference
 * count shared by these methods decides when release calls unInit on the handler. Every other
 * delegate method acts on the current inner view and does nothing, or returns an empty default,
 * while no view exists.
 */
package com.tencent.wemeet.websdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebView
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.constant.DirectoryConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.internal.MainThreadDispatcher
import com.tencent.wemeet.websdk.internal.NativeWebViewHandler
import com.tencent.wemeet.websdk.internal.TmWebViewLocal
import com.tencent.wemeet.websdk.internal.TmWebViewRemote
import com.tencent.wemeet.websdk.internal.WebViewDelegate
import com.tencent.wemeet.websdk.wmwebview.WmProxyWebView
import com.tencent.wemeet.websdk.wmwebview.WmWebView

/**
 * Android WebView组件，封装底层的WmWebView，并把WebView的事件转发给native层。
 */
class TmWebView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs), WebViewDelegate {

    /**
     * Counts init plus each onPause, and only init may raise it from zero; release calls unInit
     * once it drops back to zero. Example: init makes 1, onPause makes 2, onResume releases to 1,
     * and a final release reaches 0 and uninitializes.
     */
    private var refCount = 0

    /**
     * Picked once at construction from the current process; every client, JS interface and
     * download event created later shares this same handler.
     */
    private val bridge: NativeWebViewHandler =
        if (ProcessHelper.isMainProcess(AppGlobals.getApplication())) TmWebViewLocal(this) else TmWebViewRemote(this)

    /**
     * Runs once when the TmWebView class is initialized, before any instance is created.
     */
    private companion object {
        init {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            // 触发CookieManagerWrapper的初始化
            CookieManagerWrapper
        }
    }

    fun init() {
        // A second init while the count is above zero is only logged and ignored, so the handler
        // is not initialized twice through this path.
        if (refCount > 0) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid call init, refCount = $refCount", null, "unknown_file", "unknown_method", 0)
            return
        }
        refCount++
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        // Joins the SDK version and the installed core version with a colon, so versions 1 and 2
        // give 1:2, which the handler receives at init.
        val coreVersion = "${QbSdk.getTbsSdkVersion()}:${QbSdk.getTbsVersion(AppGlobals.getApplication())}"
        bridge.init(coreVersion)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "nativeRef = $nativeRef", null, "unknown_file", "unknown_method", 0)
    }

    fun release() {
        // Calls beyond the matching count are logged and ignored, which keeps the count from going
        // negative.
        if (refCount <= 0) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "invalid call unInit, refCount = $refCount", null, "unknown_file", "unknown_method", 0)
            return
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "refCount = $refCount, nativeRef = $nativeRef", null, "unknown_file", "unknown_method", 0)
        refCount--
        if (refCount == 0) { bridge.unInit() }
    }

    /**
     * Read from the handler on each access rather than cached here.
     */
    val nativeRef: Long
        get() = bridge.nativeRef

    /**
     * Optional preset clients; when one is null at onPause, a default is built for the new view.
     * Either way onPause overwrites its bridge, and for the view client also its delegate, with
     * this instance's values.
     */
    var webViewClient: WebViewHost? = null
    var webChromeClient: WebChromeClientImpl? = null

    /**
     * 有的时候我们需要对底层的WebView进行额外配置，那么可以使用这个字段来设置回调，SDK会在创建完成WebView后，调用这个回调来对底层的WebView进行配置
     */
    var rawWebViewCreateListener: WebViewConfigurer? = null
    /**
     * Non-null only between onPause and onResume; outside that window the methods below see null
     * and skip their work.
     */
    var webView: WmWebView? = null
        private set

    override fun onPause() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "refCount = $refCount, nativeRef = $nativeRef", null, "unknown_file", "unknown_method", 0)
        // Each view creation holds one count, which the release in onResume gives back.
        refCount++
        webView = WmProxyWebView(context)
        // The configurer sees the bare view before clients are attached and before it is added to
        // the layout.
        rawWebViewCreateListener?.configure(webView!!)
        val client = (webViewClient ?: WebViewHost(webView!!)).apply {
            bridge = this@TmWebView.bridge
            delegate = this@TmWebView
        }
        val chromeClient = (webChromeClient ?: WebChromeClientImpl(webView!!)).apply {
            bridge = this@TmWebView.bridge
        }
        webView?.setWebViewClient(client)
        webView?.setWebChromeClient(chromeClient)
        // The view fills this layout and is added last, after its clients are set.
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onResume() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "refCount = $refCount, nativeRef = $nativeRef", null, "unknown_file", "unknown_method", 0)
        // Detaches the view and clears its clients before destroy, so the destroyed view no longer
        // reaches the handler through them; release then returns the count taken in onPause.
        removeView(webView)
        webView?.setWebViewClient(null)
        webView?.setWebChromeClient(null)
        webView?.destroy()
        webView = null
        release()
    }

    /**
     * Empty string when no inner view exists, just as progress below falls back to 0.
     */
    override val url: String
        get() = webView?.getUrl() ?: ""

    override fun loadUrl(url: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "url = $url", null, "unknown_file", "unknown_method", 0)
        webView?.loadUrl(url)
    }

    override fun reload() {
        webView?.reload()
    }

    override fun stopLoading() {
        webView?.stopLoading()
    }

    override fun runJavascript(script: String) {
        // The script's result is discarded by the empty callback.
        webView?.evaluateJavascript(script) { }
    }

    override fun loadData(interfaceName: String) {
        // Exposes a TmJsCallJava bound to the shared handler under the given name, so page script
        // can reach the handler through that object; with no view it does nothing.
        webView?.addJavascriptInterface(TmJsCallJava(interfaceName, bridge), interfaceName)

    }

    override fun removeJavascriptInterface(interfaceName: String) {
        webView?.removeJavascriptInterface(interfaceName)
    }

    override fun clearCache(includeDiskFiles: Boolean) {
        webView?.clearCache(includeDiskFiles)
    }

    override fun clearFormData() {
        webView?.clearFormData()
    }

    override fun clearHistory() {
        webView?.clearHistory()
    }

    override fun clearView() {
        webView?.clearView()
    }

    override fun goBack() {
        // Steps one entry back in history; goForward mirrors it with +1.
        webView?.goBackOrForward(-1)
    }

    override fun goForward() {
        webView?.goBackOrForward(1)
    }

    override fun canGoBack(): Boolean {
        return try {
            // Reads the back/forward list: with 3 entries, index 0 gives false and index 2 gives
            // true. A null list or view gives false.
            webView?.getBackForwardList()?.let { it.currentIndex > 0 && it.size > 1 } ?: false
        } catch (e: NullPointerException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "copyBackForwardList NullPointerException", e, "unknown_file", "unknown_method", 0)
            // If reading the list throws a NullPointerException, the view's own canGoBack answers
            // instead.
            webView?.canGoBack() ?: false
        }
    }

    override fun canGoForward(): Boolean {
        return try {
            // True only if the current entry is not the last one: with 3 entries, index 1 gives
            // true and index 2 gives false.
            webView?.getBackForwardList()?.let { it.currentIndex < it.size - 1 && it.size > 1 } ?: false
        } catch (e: NullPointerException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "copyBackForwardList NullPointerException", e, "unknown_file", "unknown_method", 0)
            webView?.canGoForward() ?: false
        }
    }

    override fun registerDownloadListener() {
        // Download callbacks are moved onto the main thread before the handler is told; null
        // strings become empty, and the content length passes through unchanged.
        webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            MainThreadDispatcher.runOnMainThread {
                val kv = Variant.ofMap(
                    "url" to (url ?: ""),
                    "user_agent" to (userAgent ?: ""),
                    "content_disposition" to (contentDisposition ?: ""),
                    "mimetype" to (mimetype ?: ""),
                    "content_length" to contentLength
                )
                bridge.onDownloadStart(kv.variant)
            }
        }
    }

    override fun destroy() {
        // Only detaches the download listener; the view itself is destroyed in onResume.
        webView?.setDownloadListener(null)
    }

    override fun setJavaScriptEnabled(enabled: Boolean) {
        webView?.settings?.javaScriptEnabled = enabled
    }

    override fun setUserAgentString(userAgent: String) {
        webView?.settings?.userAgentString = userAgent
    }

    override val userAgentString: String
        get() = webView?.settings?.userAgentString ?: ""

    override fun setAppCachePath(path: String) {
        webView?.settings?.appCachePath = path
    }

    override fun setAppCacheEnabled(enabled: Boolean) {
        // The cache path is always reset to the app cache directory here, which replaces any path
        // set through setAppCachePath.
        webView?.settings?.setAppCachePath(DirectoryConstant.getCacheDirectory(context).absolutePath)
        webView?.settings?.setAppCacheEnabled(enabled)
    }

    override fun setDebugEnabled(enabled: Boolean) {
        // Static call, so it takes effect even when no inner view exists.
        WebView.setWebContentsDebuggingEnabled(enabled)
    }

    override val progress: Int
        get() = webView?.getProgress() ?: 0

    override fun dispatchEvent(params: Variant) {
        // Local copy of the mutable property, so both passes below work on the same view.
        val webView = webView
        webView?.let {
            it.settings.apply {
                // The first pass applies keys that map to WebSettings fields, reading each value
                // with asBoolean or asInt per key. For example, setTextZoom with 120 sets textZoom
                // to 120, and unknown keys are ignored.
                for ((key, value) in params.asMap()) {
                    when(key) {
                        "setUseWideViewPort" -> useWideViewPort = value.asBoolean()
                        "setDomStorageEnabled" -> domStorageEnabled = value.asBoolean()
                        "setDatabaseEnabled" -> databaseEnabled = value.asBoolean()
                        "setGeolocationEnabled" -> setGeolocationEnabled(value.asBoolean())
                        "setSupportZoom" -> supportZoom = value.asBoolean()
                        "setJavaScriptCanOpenWindowsAutomatically" -> javaScriptCanOpenWindowsAutomatically = value.asBoolean()
                        "setCacheMode" -> cacheMode = value.asInt()
                        "setTextZoom" -> textZoom = value.asInt()
                        "setBlockNetworkImage" -> blockNetworkImage = value.asBoolean()
                        "setBuiltInZoomControls" -> builtInZoomControls = value.asBoolean()
                        "setAllowFileAccess" -> allowFileAccess = value.asBoolean()
                        "setMixedContentMode" -> mixedContentMode = value.asInt()
                        "setLoadWithOverviewMode" -> loadWithOverviewMode = value.asBoolean()
                    }
                }
            }
            // The second pass scans the same map again for scroll bar keys, which act on the view
            // itself rather than on its settings.
            for ((key, value) in params.asMap()) {
                when(key) {
                    "setVerticalScrollBarEnable" -> {
                        val enabled = value.asBoolean()
                        it.isVerticalScrollBarEnabled = enabled
                        // Without a view extension the fading setting is skipped and the loop
                        // moves on to the next key; the scroll bar flag above is already applied.
                        val webViewExtension = it.getX5WebViewExtension() ?: continue
                        webViewExtension.setScrollBarFadingEnabled(enabled)
                    }
                    "setHorizontalScrollBarEnable" -> {
                        it.isHorizontalScrollBarEnabled = value.asBoolean()
                    }
                }
            }
        }
    }
}
