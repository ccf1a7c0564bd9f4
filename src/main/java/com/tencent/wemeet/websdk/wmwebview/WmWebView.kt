/*
 * Wraps one of two web engines, the Android system WebView or the Tencent X5 WebView, inside a
 * FrameLayout so callers can drive either one through the same methods. The engine is chosen once
 * during construction from shouldUseSystemWebView, and init creates only that engine, along with a
 * WebSettings2 around its settings. The engine view is added as a full-size child when the wrapper
 * is attached to a window and removed again on detach. Setters and commands are sent to both
 * engine references, and the safe call skips the one that is null. Getters branch on
 * useSystemWebView and read only the live engine, sometimes returning a fixed 0 or null on the
 * system path. Clients and listeners are cast or adapted to the active engine's own types before
 * they are handed over.
 */
package com.tencent.wemeet.websdk.wmwebview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.net.http.SslCertificate
import android.util.AttributeSet
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import com.tencent.smtt.export.external.extension.interfaces.IX5WebChromeClientExtension
import com.tencent.smtt.export.external.extension.interfaces.IX5WebSettingsExtension
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebViewCallbackClient
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Subclasses may override shouldUseSystemWebView, loadUrl, destroy, canGoBack and goBackOrForward;
 * the first is called while the base class is still being constructed.
 */
open class WmWebView constructor(context: Context, private val attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    /**
     * Stored by setWebViewClient after it has forwarded the inner client to the engine, and
     * returned unchanged by getWebViewClient.
     */
    private var webViewClient: WmWebViewClientDelegate? = null
    private var webChromeClient: WmWebChromeClient? = null
    /**
     * Computed during construction by calling the open shouldUseSystemWebView, so an override runs
     * before any subclass property is initialized and must not depend on one. Nothing reassigns it
     * afterwards, so every later branch picks the same engine.
     */
    private var useSystemWebView: Boolean = shouldUseSystemWebView()
    private var systemWebView: WebView? = null

    /**
     * Assigned in init from whichever engine is created, so it wraps that engine's own settings
     * object.
     */
    lateinit var settings: WebSettings2
        private set

    /**
     * Both engine properties are declared above init so their null initializers run first; if one
     * were moved below init, its initializer would erase the view that init had just created.
     */
    private var x5WebView: com.tencent.smtt.sdk.WebView? = null

    init {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "useSystemWebView = $useSystemWebView", null, "unknown_file", "unknown_method", 0)
        // Only one of the two engines is created; every call below forwards to whichever exists.
        if (useSystemWebView) {
            // The engine receives the wrapper's context and attribute set, so both are built from
            // the same XML attributes.
            systemWebView = object : WebView(context, attributeSet) {}.also {
                settings = WebSettings2(it.settings)
            }
        } else {
            x5WebView = object : com.tencent.smtt.sdk.WebView(context, attributeSet) {}.also {
                settings = WebSettings2(it.settings)
            }
        }
    }

    /**
     * A null view means that engine was never created, so in onAttachedToWindow only one of the
     * two calls adds a child.
     */
    private fun attachViewIfNeeded(view: View?) {
        if (view != null) {
            attachView(view)
        }
    }

    /**
     * Adds the engine each time the wrapper is attached. It pairs with onDetachedFromWindow, which
     * removes it, so a second attach never adds a view that still has a parent, which the
     * framework rejects with IllegalStateException.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachViewIfNeeded(x5WebView)
        attachViewIfNeeded(systemWebView)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // removeAllViews is inherited from FrameLayout and is not forwarded, so it removes the
        // engine itself from the wrapper, not the engine's own children.
        removeAllViews()
    }

    /**
     * LayoutParams(-1, -1) means MATCH_PARENT in both directions, so the engine fills the wrapper.
     */
    private fun attachView(view: View) {
        view.layoutParams = LayoutParams(-1, -1)
        // super.addView is required because this class overrides addView to forward children into
        // the engine; calling addView here would ask the engine to add itself as its own child.
        super.addView(view)
    }

    fun isSystemWebView(): Boolean = useSystemWebView

    /**
     * By default the system engine is used exactly when WebViewConfig.isWebProxyEnabled() returns
     * true.
     */
    open fun shouldUseSystemWebView(): Boolean {
        return WebViewConfig.isWebProxyEnabled()
    }

    /**
     * Returns the engine object itself, typed as View; init always creates the engine that
     * useSystemWebView selects, so the !! holds.
     */
    fun getRawWebView(): View {
        return if (useSystemWebView) {
            systemWebView!!
        } else {
            x5WebView!!
        }
    }

    /**
     * The system path returns a fixed 0 without asking the system WebView; only X5 supplies a real
     * offset.
     */
    override fun computeHorizontalScrollOffset(): Int {
        return if (useSystemWebView) {
            0
        } else {
            x5WebView?.computeHorizontalScrollOffset()!!
        }
    }

    override fun onSizeChanged(w: Int, h: Int, ow: Int, oh: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$w, $h, $ow, $oh", null, "unknown_file", "unknown_method", 0)
        super.onSizeChanged(w, h, ow, oh)
    }

    /**
     * Setters like this one call both engine references; the engine that was never created is null
     * and skipped, so only the live one changes.
     */
    override fun setScrollBarStyle(style: Int) {
        x5WebView?.scrollBarStyle = style
        systemWebView?.scrollBarStyle = style
    }

    fun setHorizontalScrollbarOverlay(overlay: Boolean) {
        x5WebView?.setHorizontalScrollbarOverlay(overlay)
        systemWebView?.setHorizontalScrollbarOverlay(overlay)
    }

    fun setVerticalScrollbarOverlay(overlay: Boolean) {
        x5WebView?.setVerticalScrollbarOverlay(overlay)
        systemWebView?.setVerticalScrollbarOverlay(overlay)
    }

    /**
     * Getters branch on useSystemWebView instead, and the !! turns the safe-call result back into
     * a non-null value, which works because the selected engine always exists.
     */
    override fun isVerticalScrollBarEnabled(): Boolean {
        return if (useSystemWebView) {
            systemWebView?.isVerticalScrollBarEnabled!!
        } else {
            x5WebView?.isVerticalScrollBarEnabled!!
        }
    }

    override fun setVerticalScrollBarEnabled(verticalScrollBarEnabled: Boolean) {
        x5WebView?.setVerticalScrollBarEnabled(verticalScrollBarEnabled)
        systemWebView?.setVerticalScrollBarEnabled(verticalScrollBarEnabled)
    }

    override fun setHorizontalScrollBarEnabled(enable: Boolean) {
        x5WebView?.setHorizontalScrollBarEnabled(enable)
        systemWebView?.setHorizontalScrollBarEnabled(enable)
    }

    override fun requestChildRectangleOnScreen(
        child: View,
        rect: Rect?,
        immediate: Boolean
    ): Boolean {
        return if (useSystemWebView) {
            systemWebView?.requestChildRectangleOnScreen(
                child,
                rect,
                immediate
            )!!
        } else {
            x5WebView?.requestChildRectangleOnScreen(child, rect, immediate)!!
        }
    }

    /**
     * getWebScrollX, getWebScrollY and getVisibleTitleHeight all return 0 on the system path; only
     * X5 reports real values.
     */
    fun getWebScrollX(): Int {
        return if (useSystemWebView) {
            0
        } else {
            x5WebView?.webScrollX!!
        }
    }

    fun getWebScrollY(): Int {
        return if (useSystemWebView) {
            0
        } else {
            x5WebView?.webScrollY!!
        }
    }

    fun getVisibleTitleHeight(): Int {
        return if (useSystemWebView) {
            0
        } else {
            x5WebView?.visibleTitleHeight!!
        }
    }

    /**
     * Nullable on both paths: the certificate is returned just as the engine gives it.
     */
    fun getCertificate(): SslCertificate? {
        return if (useSystemWebView) {
            systemWebView?.certificate
        } else {
            x5WebView?.certificate
        }
    }

    @Deprecated("")
    fun setCertificate(certificate: SslCertificate?) {
        x5WebView?.setCertificate(certificate)
        systemWebView?.setCertificate(certificate)
    }

    fun setHttpAuthUsernamePassword(
        host: String?,
        realm: String?,
        username: String?,
        password: String?
    ) {
        x5WebView?.setHttpAuthUsernamePassword(host, realm, username, password)
        systemWebView?.setHttpAuthUsernamePassword(host, realm, username, password)
    }

    /**
     * Neither engine reference is cleared, so calls made after destroy are still sent to the
     * destroyed engine.
     */
    open fun destroy() {
        x5WebView?.destroy()
        systemWebView?.destroy()
    }

    fun setNetworkAvailable(networkAvailable: Boolean) {
        x5WebView?.setNetworkAvailable(networkAvailable)
        systemWebView?.setNetworkAvailable(networkAvailable)
    }

    open fun loadUrl(url: String) {
        x5WebView?.loadUrl(url)
        systemWebView?.loadUrl(url)
    }

    /**
     * Calls a static method of the chosen engine class, so the setting is not limited to this
     * instance.
     */
    fun setWebContentsDebuggingEnabled(enabled: Boolean) {
        if (useSystemWebView) {
            WebView.setWebContentsDebuggingEnabled(enabled)
        } else {
            com.tencent.smtt.sdk.WebView.setWebContentsDebuggingEnabled(enabled)
        }
    }

    // Removes the TBS debug overlay views, walking the children from last to first.
    protected fun removeDebugViews() {
        // Removing by index shifts later children down, so counting i from childCount down to 1
        // and using i - 1 checks each index once; with 3 children it checks 2, 1, then 0. The
        // match is on the exact class name, so subclasses of that view are kept.
        x5WebView?.let {
            for (i in it.childCount downTo 1) {
                val idx = i - 1
                if (it.getChildAt(idx).javaClass.name == "com.tencent.tbs.debug.plugin.DebugView") {
                    it.removeViewAt(idx)
                }
            }
        }

    }

    fun stopLoading() {
        x5WebView?.stopLoading()
        systemWebView?.stopLoading()
    }

    fun reload() {
        x5WebView?.reload()
        systemWebView?.reload()
    }

    open fun canGoBack(): Boolean {
        return if (useSystemWebView) {
            systemWebView?.canGoBack()!!
        } else {
            x5WebView?.canGoBack()!!
        }
    }

    fun goBack() {
        x5WebView?.goBack()
        systemWebView?.goBack()
    }

    fun canGoForward(): Boolean {
        return if (useSystemWebView) {
            systemWebView?.canGoForward()!!
        } else {
            x5WebView?.canGoForward()!!
        }
    }

    /**
     * steps is negative to go back and positive to go forward, as in the platform WebView.
     */
    fun canGoBackOrForward(steps: Int): Boolean {
        return if (useSystemWebView) {
            systemWebView?.canGoBackOrForward(steps)!!
        } else {
            x5WebView?.canGoBackOrForward(steps)!!
        }
    }

    open fun goBackOrForward(steps: Int) {
        if (useSystemWebView) {
            systemWebView?.goBackOrForward(steps)!!
        } else {
            x5WebView?.goBackOrForward(steps)!!
        }
    }

    @Deprecated("")
    fun clearView() {
        if (useSystemWebView) {
            systemWebView?.clearView()!!
        } else {
            x5WebView?.clearView()!!
        }
    }


    @Deprecated("")
    fun getScale(): Float {
        return if (useSystemWebView) {
            systemWebView?.scale!!
        } else {
            x5WebView?.scale!!
        }
    }

    fun setInitialScale(scaleInPercent: Int) {
        if (useSystemWebView) {
            systemWebView?.setInitialScale(scaleInPercent)!!
        } else {
            x5WebView?.setInitialScale(scaleInPercent)!!
        }
    }

    /**
     * A null URL from the engine comes back as an empty string, so the return type can be
     * non-null; getOriginalUrl and getTitle follow the same rule.
     */
    fun getUrl(): String {
        return if (useSystemWebView) {
            systemWebView?.url ?: ""
        } else {
            x5WebView?.url ?: ""
        }
    }

    fun getOriginalUrl(): String {
        return if (useSystemWebView) {
            systemWebView?.originalUrl ?: ""
        } else {
            x5WebView?.originalUrl ?: ""
        }
    }

    fun getTitle(): String {
        return if (useSystemWebView) {
            systemWebView?.title ?: ""
        } else {
            x5WebView?.title ?: ""
        }
    }

    /**
     * Unlike getTitle, a missing favicon is not replaced, and the !! throws NullPointerException
     * while the engine has none.
     */
    fun getFavicon(): Bitmap {
        return if (useSystemWebView) {
            systemWebView?.favicon!!
        } else {
            x5WebView?.favicon!!
        }
    }

    fun setRendererPriorityPolicy(
        rendererRequestedPriority: Int,
        waivedWhenNotVisible: Boolean
    ) {
        x5WebView?.setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible)
        systemWebView?.setRendererPriorityPolicy(rendererRequestedPriority, waivedWhenNotVisible)
    }

    fun getRendererRequestedPriority(): Int {
        return if (useSystemWebView) {
            systemWebView?.rendererRequestedPriority!!
        } else {
            x5WebView?.rendererRequestedPriority!!
        }
    }

    fun getRendererPriorityWaivedWhenNotVisible(): Boolean {
        return if (useSystemWebView) {
            systemWebView?.rendererPriorityWaivedWhenNotVisible!!
        } else {
            x5WebView?.rendererPriorityWaivedWhenNotVisible!!
        }
    }

    fun getWebChromeClient(): WmWebChromeClient? {
        return webChromeClient
    }

    fun getWebViewClient(): WmWebViewClientDelegate? {
        return webViewClient
    }

    fun getProgress(): Int {
        return if (useSystemWebView) {
            systemWebView?.progress!!
        } else {
            x5WebView?.progress!!
        }
    }

    fun getContentHeight(): Int {
        return if (useSystemWebView) {
            systemWebView?.contentHeight!!
        } else {
            x5WebView?.contentHeight!!
        }
    }

    fun onPause() {
        systemWebView?.onPause()
        x5WebView?.onPause()
    }

    fun onResume() {
        systemWebView?.onResume()
        x5WebView?.onResume()
    }

    fun clearCache(includeDiskFiles: Boolean) {
        systemWebView?.clearCache(includeDiskFiles)
        x5WebView?.clearCache(includeDiskFiles)
    }

    fun clearFormData() {
        systemWebView?.clearFormData()
        x5WebView?.clearFormData()
    }

    fun clearHistory() {
        systemWebView?.clearHistory()
        x5WebView?.clearHistory()
    }



    /**
     * Wraps the engine's copyBackForwardList result, a snapshot that does not follow later
     * navigation.
     */
    fun getBackForwardList(): BackForwardList {
        return if (useSystemWebView) {
            BackForwardList(systemWebView!!.copyBackForwardList())
        } else {
            BackForwardList(x5WebView!!.copyBackForwardList())
        }
    }

    /**
     * The system engine takes the listener directly. X5 needs its own callback type, so a lambda
     * passes the three arguments on unchanged.
     */
    fun setFindListener(listener: WebView.FindListener) {
        systemWebView?.setFindListener(listener)

        x5WebView?.setFindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->
            listener.onFindResultReceived(activeMatchOrdinal, numberOfMatches, isDoneCounting)
        }
    }

    /**
     * A null client is not passed to the engine, which keeps its current client, but the stored
     * field is still cleared. Otherwise the delegate's inner client is cast to the active engine's
     * WebViewClient class, and a mismatch throws ClassCastException.
     */
    fun setWebViewClient(client: WmWebViewClientDelegate?) {
        if (client != null) {
            if (useSystemWebView) {
                systemWebView?.webViewClient = client.getWebViewClient() as WebViewClient
            } else {
                x5WebView?.webViewClient = client.getWebViewClient() as com.tencent.smtt.sdk.WebViewClient
            }
        }
        this.webViewClient = client
    }

    /**
     * Only X5 receives this client; on the system path the call does nothing.
     */
    fun setWebViewCallbackClient(client: WebViewCallbackClient) {
        x5WebView?.setWebViewCallbackClient(client)
    }

    /**
     * The system engine needs android.webkit.DownloadListener, so the listener is wrapped in
     * WmDownloadListener for it, while X5 gets the listener as it is.
     */
    fun setDownloadListener(listener: DownloadListener?) {
        systemWebView?.setDownloadListener(WmDownloadListener(listener) as android.webkit.DownloadListener)
        x5WebView?.setDownloadListener(listener)
    }

    /**
     * Follows the same rules as setWebViewClient: null is stored but never passed on, and the cast
     * must match the active engine.
     */
    fun setWebChromeClient(client: WmWebChromeClient?) {
        if (client != null) {
            if (useSystemWebView) {
                systemWebView?.webChromeClient = client.getChromeClient() as WebChromeClient
            } else {
                x5WebView?.webChromeClient = client.getChromeClient() as com.tencent.smtt.sdk.WebChromeClient
            }
        }



        this.webChromeClient = client
    }

    /**
     * The X5 callback supplies its own view type, which cannot be given to the system listener, so
     * null is passed in its place and only the picture is relayed.
     */
    @Deprecated("")
    fun setPictureListener(listener: WebView.PictureListener?) {
        systemWebView?.setPictureListener(listener)

        x5WebView?.setPictureListener { _, picture ->
            listener?.onNewPicture(null, picture)
        }
    }

    /**
     * Registers the object under name on the live engine; removeJavascriptInterface removes it by
     * the same name.
     */
    fun addJavascriptInterface(`object`: Any, name: String) {
        systemWebView?.addJavascriptInterface(`object`, name)
        x5WebView?.addJavascriptInterface(`object`, name)
    }

    fun removeJavascriptInterface(name: String) {
        systemWebView?.removeJavascriptInterface(name)
        x5WebView?.removeJavascriptInterface(name)
    }

    @Deprecated("")
    fun setMapTrackballToArrowKeys(setMap: String) {
        systemWebView?.removeJavascriptInterface(setMap)
        x5WebView?.removeJavascriptInterface(setMap)
    }

    /**
     * Only X5 supplies zoom controls here; the system path returns null.
     */
    @Deprecated("")
    fun getZoomControls(): View? {
        return if (useSystemWebView) {
            null
        } else {
            x5WebView?.zoomControls
        }
    }

    override fun computeScroll() {
        x5WebView?.computeScroll()
        systemWebView?.computeScroll()
    }

    override fun setBackgroundColor(color: Int) {
        x5WebView?.setBackgroundColor(color)
        systemWebView?.setBackgroundColor(color)
    }

    /**
     * System path: the system WebView itself. X5 path: the
     * view the X5 WebView exposes.
     */
    fun getView(): View? {
        return if (useSystemWebView) {
            systemWebView
        } else {
            x5WebView?.view
        }
    }

    /**
     * These extension accessors read from X5 only and give null on the system path.
     */
    fun getX5WebViewExtension(): IX5WebViewExtension? {
        return x5WebView?.x5WebViewExtension
    }

    fun getSettingsExtension(): IX5WebSettingsExtension? {
        return x5WebView?.settingsExtension
    }

    fun setWebViewClientExtension(extension: IX5WebViewClientExtension?) {
        x5WebView?.setWebViewClientExtension(extension)
    }

    fun getWebChromeClientExtension(): IX5WebChromeClientExtension? {
        return x5WebView?.webChromeClientExtension
    }

    fun getWebViewClientExtension(): IX5WebViewClientExtension? {
        return x5WebView?.webViewClientExtension
    }

    fun evaluateJavascript(script: String, resultCallback: ValueCallback<String?>) {
        x5WebView?.evaluateJavascript(script, resultCallback)
        systemWebView?.evaluateJavascript(script, resultCallback)
    }

    /**
     * Goes through getView(), so on the X5 path the listener is set on the view X5 exposes, not on
     * this FrameLayout.
     */
    override fun setOnTouchListener(listener: OnTouchListener?) {
        getView()?.setOnTouchListener(listener)
    }

    fun setDayOrNight(isDay: Boolean) {
        x5WebView?.setDayOrNight(isDay)
    }

    fun setARModeEnable(isEnable: Boolean) {
        x5WebView?.setARModeEnable(isEnable)
    }

    /**
     * NIGHT_MODE_ALPHA is a static field of the X5 class, so reading or setting it works on either
     * path and applies to the class as a whole, not to one instance.
     */
    fun getSysNightModeAlpha() :Int {
        return com.tencent.smtt.sdk.WebView.NIGHT_MODE_ALPHA
    }

    fun setSysNightModeAlpha(alpha: Int) {
        com.tencent.smtt.sdk.WebView.NIGHT_MODE_ALPHA = alpha
    }

    override fun setOnLongClickListener(listener: OnLongClickListener?) {
        systemWebView?.setOnLongClickListener(listener)
        x5WebView?.setOnLongClickListener(listener)
    }

    /**
     * Children added to the wrapper go into the engine rather than the FrameLayout, and removeView
     * takes the same route.
     */
    override fun addView(child: View?) {
        systemWebView?.addView(child)
        x5WebView?.addView(child)
    }

    override fun removeView(view: View?) {
        systemWebView?.removeView(view)
        x5WebView?.removeView(view)
    }

    override fun getScrollBarDefaultDelayBeforeFade(): Int {
        return if (useSystemWebView) {
            systemWebView?.scrollBarDefaultDelayBeforeFade!!
        } else {
            x5WebView?.scrollBarDefaultDelayBeforeFade!!
        }
    }

    override fun getScrollBarFadeDuration(): Int {
        return if (useSystemWebView) {
            systemWebView?.scrollBarFadeDuration!!
        } else {
            x5WebView?.scrollBarFadeDuration!!
        }
    }

    override fun getScrollBarSize(): Int {
        return if (useSystemWebView) {
            systemWebView?.scrollBarSize!!
        } else {
            x5WebView?.scrollBarSize!!
        }
    }

    override fun getScrollBarStyle(): Int {
        return if (useSystemWebView) {
            systemWebView?.scrollBarStyle!!
        } else {
            x5WebView?.scrollBarStyle!!
        }
    }

    /**
     * super is not called, so only the engine's visibility changes and the wrapper FrameLayout
     * keeps its own.
     */
    override fun setVisibility(visibility: Int) {
        systemWebView?.visibility = visibility
        x5WebView?.visibility = visibility
    }

    /**
     * getIsX5Core is looked up by reflection on the X5 object's runtime class. The result stays
     * false on the system path and whenever the lookup or the call throws, and the exception
     * message is logged.
     */
    fun getIsX5Core(): Boolean {
        var ret = false
        if (!useSystemWebView) {
            try {
                x5WebView?.let {
                    val method = it.javaClass.getMethod("getIsX5Core")
                    method.isAccessible = true
                    ret = method.invoke(it) as Boolean
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ret = $ret", null, "unknown_file", "unknown_method", 0)
                }
            } catch (ex: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, ex.message.toString(), null, "unknown_file", "unknown_method", 0)
            }
        }
        return ret
    }

    override fun setLayerType(layerType: Int, paint: Paint?) {
        x5WebView?.setLayerType(layerType, paint)
        systemWebView?.setLayerType(layerType, paint)
    }

    /**
     * Posts to the wrapper's own message queue, while postDelayed below posts through the engine
     * view.
     */
    override fun post(action: Runnable): Boolean {
        return super.post(action)
    }

    companion object

    /**
     * The Kotlin function is converted to a Runnable for each engine's postDelayed, and only the
     * live engine receives it.
     */
    fun postDelayed(function: () -> Unit, delayMillis: Long) {
        x5WebView?.postDelayed(function, delayMillis)
        systemWebView?.postDelayed(function, delayMillis)
    }
}
