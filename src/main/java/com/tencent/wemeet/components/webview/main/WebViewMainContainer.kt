/*
 * Hosts a WebViewMain inside a frame layout that is bound to an app view model, and relays traffic
 * both ways. The web view is created on the first loadUrl. initWebView registers this container as
 * the web view's callback, reports the user agent and asks the view model to start loading. Events
 * from the web view come back through the two dispatch overloads to viewModel.handle. View-model
 * values arrive through the @VMProperty methods, which forward them to the web view or, for the
 * two scheme allow lists, store a copy until the web view exists. The failed-load and progress
 * layouts are toggled against the web view's visibility, and an activity ON_DESTROY tears
 * everything down.
 */
package com.tencent.wemeet.components.webview.main

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.tencent.smtt.sdk.CookieManager
import com.tencent.wemeet.components.webview.binding.WebViewMainContainerBinding
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

open class WebViewMainContainer(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet), WebViewMainHost, MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.ofApp(49)

    /**
     * These accessors read from the binding on every access; the binding is inflated when the
     * container is constructed, so they work before any web view exists.
     */
    val loadFailedView: View
        get() = binding.wvLoadFailed.root
    val loadProgressView: View
        get() = binding.wvLoadProgress.root
    val reloadingBtn: Button
        get() = binding.wvLoadFailed.btnReloading
    val loadRetryTv: TextView
        get() = binding.wvLoadFailed.tvLoadRetry
    val loadFailIv: ImageView
        get() = binding.wvLoadFailed.ivLoadFailed


    /**
     * Null until the first loadUrl and again after destroy. Callers guard it with ?. or a null
     * check, so calls made in those windows skip the web view.
     */
    private var webView: WebViewMain? = null

    /**
     * Inflated with this container as the parent, so the layout's views are attached as soon as
     * the container is constructed.
     */
    private val binding: WebViewMainContainerBinding =
        WebViewMainContainerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Allow lists received before the web view exists are kept here until initWebView applies
     * them.
     */
    private var urlSchemeAllowList: Variant.Map? = null
    private var openThirdAppSchemeAllowList: Variant.Map? = null
    // 初始化 webview
    private fun initWebView() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "initWebView", null, "unknown_file", "unknown_method", 0)
        webView = createWebView()
        // The stored allow lists are applied right after creation, before init and the first load,
        // so they are in place for the first page.
        urlSchemeAllowList?.let { updateUrlSchemeAllowList(it) }
        openThirdAppSchemeAllowList?.let { updateOpenThirdAppSchemeAllowList(it) }
        // Every timestamp is set to the current time, and the web process is marked as not
        // preloaded, because this path creates the web view directly.
        webView?.mStatistics?.let {
            it.clickStartTime = System.currentTimeMillis()
            it.webViewInitTime = System.currentTimeMillis()
            it.webViewGetTime = System.currentTimeMillis()
            it.webViewStartTime = System.currentTimeMillis()
            it.preloadWebProcess = false
        }
        binding.webParentContainer.addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        webView?.setViewModelCallback(this)
        webView?.init()
        // Sent after init, because currentUserAgent reads the value from the web view's settings
        // and is null while the web view is missing.
        viewModel.handle(
            11,
            Variant.ofMap("user_agent" to currentUserAgent)
        )
        // The load request is the last step. loadUrl calls webView.loadUrl only after initWebView
        // returns.
        viewModel.handle(0, Variant.ofMap("load_tag" to "main"))
    }

    val currentUserAgent: String?
        get() = webView?.settings?.userAgentString
    /**
     * Open so that subclasses can supply a different WebViewMain; initWebView is its only caller
     * here.
     */
    open fun createWebView(): WebViewMain {
        return WebViewMain(context)
    }

    val currentWebView: WebViewMain?
        get() = webView


    /**
     * An activity ON_DESTROY releases the web view through destroy; other events only get the
     * default handling.
     */
    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super.onActivityLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroy()
        }
    }

    /**
     * Web view events are wrapped as view-model action 3, carrying the action code plus an
     * optional param map; when the view model is detached they are logged and dropped. Example:
     * dispatch(9, mapOf("url" to u)) sends handle(3, {action: 9, param: {url: u}}), while an empty
     * map sends only {action: 9}.
     */
    override fun dispatch(action: Int, param: Map<String, Any>) {
        if (!isViewModelAttached()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "handleWebViewEvent: viewModel is not attached.", null, "unknown_file", "unknown_method", 0)
            return
        }
        if (param.isEmpty()) {
            viewModel.handle(3, Variant.ofMap("action" to action))
        } else {
            viewModel.handle(
                3,
                Variant.ofMap("action" to action, "param" to param)
            )
        }
    }

    /**
     * This overload passes the action straight to viewModel.handle, without the attachment check
     * that the map overload makes.
     */
    override fun dispatch(action: Int, params: Variant.Map) {
        viewModel.handle(action, params)
    }

    override val activity: Activity
        get() = getActivity()

    /**
     * The host counts as alive exactly while the view model is attached.
     */
    override fun isAlive(): Boolean {
        return isViewModelAttached()
    }

    /**
     * Creates the web view on first use, then shows it and hides the failure page before the load
     * starts.
     */
    fun loadUrl(url: String) {
        if (webView == null) {
            initWebView()
        }
        updateVisible(true)
        webView?.loadUrl(url)
    }

    /**
     * true shows the web view and hides the failure page, and false does the reverse; the progress
     * layout is left as it is.
     */
    fun updateVisible(success: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateVisible success = $success", null, "unknown_file", "unknown_method", 0)
        webView?.visibility = if (success) View.VISIBLE else View.GONE
        loadFailedView.visibility = if (success) View.GONE else View.VISIBLE
    }

    /**
     * Destroys the web view and removes every child of this container, including the inflated
     * layout. It then clears the reference so the guarded calls skip the web view.
     */
    fun destroy() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "destroy", null, "unknown_file", "unknown_method", 0)
        webView?.destroy()
        removeAllViews()
        webView = null
    }

    @VMProperty(name = 130007)
    fun updateTicketCookie(value: Variant.Map) {
        // Forwarded only while the web view exists; values that arrive earlier are not kept.
        webView?.updateTicketCookie(value)
    }

    /**
     * 处理cookie逻辑
     *
     * @param inputVal 含有cookies_key的map
     */
    @VMProperty(name = 130020)
    fun updateCookieByCookiesKey(inputVal: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "update cookie key: $inputVal", null, "unknown_file", "unknown_method", 0)
        // An empty cookies_key skips the service call and sets no cookies.
        val cookiesKey: String = inputVal.getString("cookies_key")
        if (cookiesKey.isNotEmpty()) {
            val componentCookiesHelper: Service = ModuleRuntime.getApp().getService(10)
            val cookieManager: CookieManager = CookieManager.getInstance()
            val cookiesOutputBundle = Variant.empty()
            // The service writes its result into cookiesOutputBundle, which is then read back as a
            // map to get cookies_list.
            componentCookiesHelper.call(
                0,
                Variant.ofAny(mapOf("cookies_key" to cookiesKey)),
                cookiesOutputBundle
            )
            val cookiesArr = cookiesOutputBundle.asMap().get("cookies_list")
            // only a list of cookies is applied
            if (cookiesArr.type() != Variant.TYPE_LIST) {
                return
            }
            for (cookieInfo in cookiesArr.asList()) {
                val cookieMap: Variant.Map = cookieInfo.asMap()
                val key = cookieMap.get("name").asString()
                val value = cookieMap.get("value").asString()
                val domain = cookieMap.get("domain").asString()
                val path = cookieMap.get("path").asString()
                val expires = cookieMap.get("expires").asInteger()
                // For name sid, value abc, path / and expires 3600, this builds
                // sid=abc;Path=/;Max-Age=3600 followed by ;Domain= and the domain. The expires
                // value is therefore used as a Max-Age lifetime in seconds.
                val setVal = "$key=$value;Path=$path;Max-Age=$expires;Domain=$domain"
                // set cookie for url
                cookieManager.setCookie("https://$domain", setVal)
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "setCookie success, domain: $domain, name: $key", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    @VMProperty(name = 130021)
    fun deleteAllCookies() {
        // Cookies are cleared through the web view, so the call does nothing before the web view
        // exists.
        webView?.clearAllCookies()
    }

    @VMProperty(name = 130004)
    fun updateUserAgentInfo(value: String) {
        webView?.updateUserAgentInfo(value)
    }

    @VMProperty(name = 130002)
    fun updateUrlSchemeAllowList(value: Variant.Map) {
        // Before the web view exists, a copy is stored for initWebView to apply; afterwards the
        // map goes straight to the web view.
        if (webView == null) {
            this.urlSchemeAllowList = value.copy()
            return
        }
        webView?.setUrlSchemeAllowList(value)
    }

    @VMProperty(name = 130022)
    fun updateOpenThirdAppSchemeAllowList(value: Variant.Map) {
        if (webView == null) {
            this.openThirdAppSchemeAllowList = value.copy()
            return
        }
        // Only the scheme list is forwarded, converted to strings; for example {scheme: [a, b]}
        // becomes a list of "a" and "b".
        val list = value.get("scheme").asList()
        val schemeList = mutableListOf<String>().apply {
            list.forEach {
                add(it.asString())
            }
        }
        webView?.setOpenThirdAppSchemeAllowList(schemeList)
    }

    @VMProperty(name = 130000)
    fun handleExternalCallback(value: Variant.Map) {
        // Goes through the open handleCallback so that subclasses can handle more callback
        // actions.
        handleCallback(value)
    }

    open fun handleCallback(value: Variant.Map) {
        // 279 shows the loading state, 280 dismisses it
        when (value.getInt("callback_action")) {
            279 -> {
                val param = value.get("param").asMap()
                // backgroundMask is optional and defaults to false. true shows the in-layout
                // progress view in place of the web view, and false uses the activity's loading
                // indicator.
                setFullScreen(param.get("message").asString(), if (param.has("backgroundMask")) param.getBoolean("backgroundMask") else false)
            }
            280 -> dismissLoading()
        }
    }

    /**
     * Does nothing unless the host activity is a BaseActivity. In full-screen mode the web view is
     * hidden and the progress layout shows the message; otherwise the web view stays visible under
     * the activity's loading indicator.
     */
    open fun setFullScreen(message: String, fullScreen: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "fullScreen = $fullScreen", null, "unknown_file", "unknown_method", 0)
        val activity = activity
        if (activity is BaseActivity) {
            if (fullScreen) {
                binding.wvLoadProgress.root.visibility = View.VISIBLE
                binding.wvLoadProgress.tvContent.text = message
                webView?.visibility = View.GONE
            } else {
                if (message.isNotEmpty()) {
                    activity.showLoading(message)
                } else {
                    activity.showLoading("")
                }
            }
        }
    }

    /**
     * Undoes both forms of setFullScreen. It hides the progress layout, shows the web view again
     * and, when the activity is a BaseActivity, dismisses that activity's loading indicator.
     */
    open fun dismissLoading() {
        val activity = activity
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "dismissLoading", null, "unknown_file", "unknown_method", 0)
        binding.wvLoadProgress.root.visibility = View.GONE
        webView?.visibility = View.VISIBLE
        if (activity is BaseActivity) {
            activity.dismissLoading()
        }
    }

    @VMProperty(name = 130001)
    fun handleNativeCallJS(value: Variant.Map) {
        webView?.handleNativeCallJS(value)
    }

    @VMProperty(name = 130028)
    fun handleNativeCallUnwrapJS(value: Variant.Map) {
        webView?.handleNativeCallUnwrapJS(value)
    }


    /**
     * Packs module, action and an optional param into one map and sends it as view-model action 2;
     * a null param leaves out the param key. Example: postModuleAction("m", 5, null) sends
     * {module: m, action: 5}.
     */
    fun postModuleAction(module: String, action: Int, param: Variant.Map?) {
        val callbackMap = Variant.ofMap()
        callbackMap.set("module", module)
        callbackMap.set("action", action)
        param?.let {
            callbackMap.set("param", it)
        }
        viewModel.handle(2, callbackMap)
    }

    /**
     * Returns false when there is no web view or no back history, so the caller can handle back
     * itself. Otherwise it reports the current URL as event 9 before going back, so the URL sent
     * is the page being left.
     */
    open fun goBackIfPossible(): Boolean {
        val webView = webView
        if (webView == null || !webView.canGoBack()) {
            return false
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
        dispatch(9, mapOf("url" to webView.getUrl()))
        webView.goBack()
        return true
    }

    companion object
}
