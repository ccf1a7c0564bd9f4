package com.tencent.wemeet.components.webview.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.WebViewCookieManager
import com.tencent.wemeet.components.webview.view.ReuseWebView
import com.tencent.wemeet.components.webview.view.WebViewContainer
import com.tencent.wemeet.components.webview.view.WebViewNavBar
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.websdk.wmwebview.WmWebView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Web page activity: a WebViewContainer (nav bar, web view, back/forward bar) inside
 * R.layout.wm_activity_webview, driven by a remote view model. Subclasses pick the url in
 * initParams/initUrlFromIntent and react to the page's callbacks in bindPropHandler/handleCallback.
 */
open class UIWebViewActivity : JsWebViewActivity() {

    override val viewModelType: Int
        get() = 49

    override fun getLayoutId(): Int = R.layout.wm_activity_webview

    var loadingUrl: String? = null

    /** Script chunks sent by the page, joined until the last chunk arrives. */
    var jsBuffer: String = ""

    /** Where the page asks picked images to be compressed to. */
    var compressPath: String = ""

    /** Raised when the page is reloaded for a new user agent. */
    var loading = false
    private var scene: String = ""
    private var useWebTitle = true
    private var webViewTitle: String = ""
    private var webViewContainer: WebViewContainer? = null
    private var bottomBarStatus = "0"

    override fun onPreInit(savedInstanceState: Bundle?) {
        super.onPreInit(savedInstanceState)
        initWindow(savedInstanceState)
    }

    /**
     * Runs before the content view is set.
     */
    open fun initWindow(savedInstanceState: Bundle?) {
    }

    override fun onInitParams() {
        super.onInitParams()
        initParams()
        init()
    }

    open fun initParams() {
        initUrlFromIntent()
    }

    /**
     * Reads the "url" extra; subclasses add their own fallbacks.
     */
    open fun initUrlFromIntent() {
        intent.getStringExtra("url")?.let { loadingUrl = it }
    }

    /**
     * Runs after initParams, before the views are set up.
     */
    open fun init() {
    }

    override fun onInitViews() {
        super.onInitViews()
        val container = WebViewContainer(this)
        findViewById<ViewGroup>(R.id.frameContainer)?.addView(
            container,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webViewContainer = container
        ReuseWebView.obtain(this)?.let {
            it.initWebView()
            container.webView = it
        }
        container.getReloadingBtn().setOnClickListener { reloadPage() }
        container.binding.btnGoBack.setOnClickListener {
            if (canGoBack()) container.webView?.goBack()
            updateNavBar()
        }
        container.binding.btnGoForward.setOnClickListener {
            if (canGoForward()) container.webView?.goBackOrForward(1)
            updateNavBar()
        }
        initNavBar()
        applyBottomBarStatus()
        setupAppearance()
    }

    /**
     * Gives the page an opaque background (the window itself may be transparent).
     */
    open fun setupAppearance() {
        webViewContainer?.setBackgroundColor(Color.WHITE)
    }

    /**
     * "1" shows the back/forward bar, "2" hides it, "0" leaves it as it is; a status set before the
     * views exist is applied once they do.
     */
    fun setBottomBarStatus(status: String) {
        bottomBarStatus = status
        applyBottomBarStatus()
    }

    private fun applyBottomBarStatus() {
        val toolbar = webViewContainer?.binding?.wvToolbar ?: return
        when (bottomBarStatus) {
            "1" -> toolbar.visibility = View.VISIBLE
            "2" -> toolbar.visibility = View.GONE
        }
    }

    open fun initNavBar() {
        getNavBar()?.apply {
            setCloseBtnClickListener { finish() }
            setRefreshBtnClickListener { onRefreshBtnClick() }
            if (webViewTitle.isNotEmpty()) setTitleText(webViewTitle)
        }
    }

    fun getWebViewContainer(): WebViewContainer? = webViewContainer

    fun getNavBar(): WebViewNavBar? = webViewContainer?.getHeaderView()

    // Hands a navigation-bar widget's click ("1" close, "5" back) to the page's listener of it,
    // for screens that let the page answer the back key.
    fun nativeExecCallbackJS(widgetId: String) {
        getNavBar()?.callJsListener(widgetId)
    }

    fun setScene(scene: String) {
        this.scene = scene
    }

    /**
     * The url loaded once the view model is ready.
     */
    @JvmName("updateLoadingUrl")
    fun setLoadingUrl(url: String) {
        loadingUrl = url
    }

    /**
     * With false, titles the page reports no longer replace the nav bar title.
     */
    open fun setUseWebTitle(useWebTitle: Boolean) {
        this.useWebTitle = useWebTitle
    }

    open fun getUseWebTitle(): Boolean = useWebTitle

    fun setWebViewTitle(title: String) {
        webViewTitle = title
        getNavBar()?.setTitleText(title)
    }

    fun logLifecycle(message: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$message scene=$scene", null, "unknown_file", "unknown_method", 0)
    }

    fun showToastDefault(text: String) {
        showToast(text)
    }

    override fun onViewModelReady(viewModel: RemoteViewModel) {
        super.onViewModelReady(viewModel)
        onViewModelAttached(viewModel)
        onRemoteViewModelReady(viewModel)
    }

    /**
     * Binds the page callbacks (prop 130000, maps carrying "callback_action").
     */
    open fun onViewModelAttached(viewModel: RemoteViewModel) {
        viewModel.bindProp(130000, object : RemoteViewModel.PropChangeHandler {
            override fun onPropChanged(value: Map<String, Any?>) {
                @Suppress("UNCHECKED_CAST")
                bindPropHandler(value.filterValues { it != null } as Map<String, Any>)
            }
        })
        viewModel.bindProp(130001, CanOpenUrlHandler(this))
        viewModel.bindProp(130016, ListPropHandler(this))
        viewModel.bindProp(130021, ClearCookiesHandler(this))
        viewModel.bindProp(130027, CommonAlertHandler(this, viewModel))
    }

    /**
     * The answer to an "open url" check (a map carrying "can_open").
     */
    open fun handleCanOpenUrl(value: Map<String, Any?>) {
        logLifecycle("can open url: ${value["can_open"]}")
    }

    /**
     * Loads loadingUrl once the view model can take the page's events.
     */
    open fun onRemoteViewModelReady(viewModel: RemoteViewModel) {
        loadingUrl?.let { loadUrl(it, "") }
    }

    /**
     * Tells the view model which url is opened (with its params, a JSON text) and loads it.
     */
    fun loadUrl(url: String, params: String) {
        if (isViewModelInitialized) {
            viewModel.handle(1, mapOf("url" to url, "params" to params))
        }
        webViewContainer?.webView?.loadNonEmptyUrl(url)
        updateNavBar()
    }

    /**
     * Sends an action with its params to the view model (dropped before the view model is ready).
     */
    fun sendWebAction(action: Int, params: Map<String, Any?>) {
        if (isViewModelInitialized) {
            viewModel.handle(action, params)
        }
    }

    /**
     * Reports the load progress (0-100) of the page shown in the given view.
     */
    fun reportLoadProgress(progress: Int, viewId: Int, url: String?) {
        sendWebAction(6, mapOf("process" to progress, "view_id" to viewId, "url" to url))
    }

    open fun reloadPage() {
        webViewContainer?.webView?.reload()
    }

    open fun onRefreshBtnClick() {
        reloadPage()
    }

    open fun bindPropHandler(newValue: Map<String, Any>) {
        handleCallback(newValue)
    }

    open fun handleCallback(newValue: Map<String, Any>) {
        logLifecycle("handleCallback: ${newValue["callback_action"]}")
        when ((newValue["callback_action"] as? Long)?.toInt()) {
            // The page asks a picture saved to the album ({path, callId, callback} under param.value).
            265 -> requestSavePicture((newValue["param"] as Map<*, *>)["value"] as Map<*, *>)
        }
    }

    private fun requestSavePicture(params: Map<*, *>) {
        requestPermission(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            getString(R.string.wm_permission_storage_rationale, AppNameProvider.getSelfAppLabel(this)),
            getString(R.string.wm_permission_storage_settings),
            SavePicPermissionListener(this, params)
        )
    }

    /**
     * The page's menu items (property 130016: menu_id, menu_title, enable, menu_red_dot_path).
     */
    fun updateList(list: List<Any?>) {
        setMenuItems(list.filterNotNull())
    }

    /**
     * A screen with a "more" menu shows the page's menu items.
     */
    open fun setMenuItems(list: List<Any>) {
    }

    /**
     * Once the view model has had every cookie cleared, the common cookies are set again for the
     * page shown, so it keeps working.
     */
    fun onAllCookiesCleared() {
        webViewContainer?.webView?.getUrl()?.takeIf { it.isNotEmpty() }?.let { WebViewCookieManager.setCookieByUrl(it) }
    }

    /**
     * Saves the picture at params' "path" to the album; the page hears the result through its
     * callId and callback.
     */
    fun savePicture(params: Map<*, *>) {
        val path = params["path"] as? String ?: ""
        if (path.isEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "rdy to saved img is not existed", null, "unknown_file", "unknown_method", 0)
            return
        }
        val callId = params["callId"] as? String ?: ""
        val callback = params["callback"] as? String ?: ""
        lifecycleScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler, this)) {
            doSaveImgToAlbum(this@UIWebViewActivity, path, callId, callback)
        }.invokeOnCompletion(SaveImgToAlbumCompletion)
    }

    fun callPlugin(module: String, action: Int, param: Map<String, Any?> = emptyMap()) {
        handleExternalAction(module, action, param)
    }

    fun sendPluginAction(module: String, action: Int, param: Map<String, Any> = emptyMap()) {
        handleExternalAction(module, action, param)
    }

    /**
     * The schemes the page may open in other apps.
     */
    fun updateThirdAppSchemes(schemes: ArrayList<*>) {
        webViewContainer?.webView?.setOpenThirdAppSchemeAllowList(schemes.map { it.toString() })
    }

    /**
     * Per host, the schemes a page of that host may open in other apps.
     */
    fun setArrayProps(hostSchemes: Map<String, ArrayList<String>>) {
        webViewContainer?.webView?.setHostThirdAppSchemeAllowMap(hostSchemes)
    }

    fun evaluateJs(script: String) {
        webViewContainer?.webView?.callJS(script, ValueCallback<String> { })
    }

    /**
     * Enables the back/forward buttons by the web view's history.
     */
    open fun updateNavBar() {
        val binding = webViewContainer?.binding ?: return
        binding.btnGoBack.isEnabled = canGoBack()
        binding.btnGoForward.isEnabled = canGoForward()
    }

    open fun canGoBack(): Boolean = webViewContainer?.webView?.canGoBack() ?: false

    open fun canGoForward(): Boolean = webViewContainer?.webView?.canGoForward() ?: false

    override fun onReceivedTitle(title: String) {
        super.onReceivedTitle(title)
        setPageTitle(title)
    }

    /**
     * A title reported by the page; shown only while useWebTitle holds.
     */
    open fun setPageTitle(title: String) {
        if (getUseWebTitle() && title.isNotEmpty()) {
            getNavBar()?.setTitleText(title)
        }
    }

    override fun onPageFinished(view: WmWebView?, url: String) {
        super.onPageFinished(view, url)
        updateNavBar()
    }

    override fun shouldOverrideUrlLoading(view: WmWebView, url: String): Boolean =
        shouldOverrideUrl(view, url)

    open fun shouldOverrideUrl(webView: WmWebView, url: String): Boolean =
        super.shouldOverrideUrlLoading(webView, url)

    open fun onSwipeStarted() {
        logLifecycle("swipe started")
    }

    open fun onSwipeStopped() {
        logLifecycle("swipe stopped")
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (canGoBack()) {
            webViewContainer?.webView?.goBack()
            updateNavBar()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webViewContainer?.apply {
            webView?.closeWebView()
            clearWebView()
        }
        webViewContainer = null
        super.onDestroy()
    }

    companion object
}
