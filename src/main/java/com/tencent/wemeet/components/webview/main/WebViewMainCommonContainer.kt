/*
 * Hosts a web page inside a constraint layout with a navigation header, progress bar and
 * load-failure view, and connects it to a view model bound through the MVVM stateful-view
 * mechanism. The web view is created lazily, on attach or on the first load, and torn down on
 * close, reset or activity destroy. Allow-list updates that arrive before it exists are cached and
 * replayed when it is created. VMProperty methods receive menus, cookies, the user agent, scripts
 * and callback actions. handleCallbackAction routes each callback code to a native feature, and
 * results go back to the view model through sendToModule.
 */
package com.tencent.wemeet.components.webview.main

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.ConsoleMessage
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.wemeet.components.webview.GlideCacheEngine
import com.tencent.wemeet.components.webview.PickerImageEngine
import com.tencent.wemeet.components.webview.binding.WebViewMainCommonBinding
import com.tencent.wemeet.components.webview.embedded.X5EmbeddedElements
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.components.webview.stats.WebViewGlobals
import com.tencent.wemeet.components.webview.view.StatefulSharingSheet
import com.tencent.wemeet.components.webview.view.WebViewNavBar
import com.tencent.wemeet.ktextensions.OnThrottleClickListener
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.navigateTo
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.base.widget.actionsheet.ActionSheetProvider
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.FileShareHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.ImagePicker
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.config.MimeType
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.entity.MediaItem
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util.ImagePickerHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.imagepicker.util.SdkVersion
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.NotificationUtil
import com.tencent.wemeet.sdk.util.RomUtil
import com.tencent.wemeet.sdk.util.constant.DirectoryConstant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.webview.NavItem
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayDeque
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.tencent.wemeet.components.webview.R as WebViewR

/**
 * The web view receives this container through setViewModelCallback and setChromeClientCallback.
 * It calls back through dispatch, activity and isAlive, and through the chrome overrides at the
 * bottom of the class. The nav bar calls onWidgetClick for header widgets registered with this
 * container as the listener.
 */
class WebViewMainCommonContainer constructor(
    context: Context, attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), WebViewMainHost, WebViewNavBar.JsWidgetListener,
    MVVMStatefulView, WebViewChromeListener {

    companion object {
    }

    /**
     * Stays null until the view model binds it in onBindCompressPath. It is passed unchanged as
     * the compress save path to both pickers and to compressNext.
     */
    private var compressPath : String? = null

    /**
     * Holds the id most recently returned by nextLocalId. Each new id is compared against it, so
     * ids from this container only ever increase.
     */
    private var lastLocalId = 0L

    /**
     * Called only from callback action 452, with the page url, or with an empty string when the
     * payload has no url.
     */
    private var transparentCoverCallback: ((url: String) -> Unit)? = null

    /**
     * Chooses which of the two header back buttons may appear. It is written by
     * backButtonIsBeCovered and read by updateNavButtons.
     */
    private var backButtonCovered: Boolean = false

    /**
     * Set to true just before the sheet is shown and reset by the dismiss listener.
     * updateMenuItems reads it to close a sheet that still shows an old menu.
     */
    internal var shareSheetShowing = false

    /**
     * Null before initWebView and after destroyWebView or resetTitle. Every use goes through a
     * safe call, so calls made while it is null do nothing.
     */
    internal var webView: WebViewMain? = null

    /**
     * Copies of allow lists that arrived while webView was null. They are not cleared after
     * replay, so each web view created later receives them again.
     */
    private var pendingUrlSchemeAllowList: Variant.Map? = null
    private var pendingThirdAppSchemeAllowList: Variant.Map? = null

    /**
     * Built on first access by ShareSheetFactory, which receives this container. The first access
     * happens in initShareActionSheet or updateMenuItems.
     */
    private val shareActionSheet: StatefulSharingSheet by lazy(ShareSheetFactory(this))

    /**
     * Inflated with this layout as parent while the object is constructed. It is declared above
     * the init block, so setupHeaderView can use it there; moving it below init would break the
     * header setup.
     */
    private val binding: WebViewMainCommonBinding =
        WebViewMainCommonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Empty until the first menu arrives. updateMenuItems clears it and adds one list, so it then
     * holds exactly one group.
     */
    private val shareMenuGroups: ArrayList<List<NavItem>> = ArrayList<List<NavItem>>()

    /**
     * Cleared only by a router parameter. While it is false, neither header back button is shown
     * by backButtonIsBeCovered or updateNavButtons.
     */
    private var backForwardEnabled = true

    /**
     * Created from the construction context. compressNext uses it to compress the first queued
     * album item.
     */
    private val imagePickerHelper = ImagePickerHelper(context)

    private val loadFailedView: View
        get() = binding.wvLoadFailed.root

    private val reloadingBtn: Button
        get() = binding.wvLoadFailed.btnReloading

    val webViewNavBar: WebViewNavBar
        get() = binding.webHeaderView

    /**
     * 设置透明遮罩回调，回调参数为需要遮罩的页面 url。
     */
    fun setTransparentCoverCallback(cb: (url: String) -> Unit) {
        transparentCoverCallback = cb
    }

    /**
     * Runs after binding is initialized. It configures the header once and makes the failure
     * view's reload button reload the current page through the throttled listener.
     */
    init {
        setupHeaderView()
        reloadingBtn.setOnThrottleClickListener {
            refreshWebView()
        }
    }

    // 绑定 ViewModel
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.ofApp(49)

    /**
     * Built fresh on every read as a map with is_reused set to true.
     */
    override val viewParams: Variant
        get() = Variant.ofMap(
            "is_reused" to true
        ).variant

    /**
     * Creates the web view only if none exists and the global init flag is set. Otherwise creation
     * waits for loadUrl, which does not check the flag.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (webView == null && WebViewGlobals.x5Initialized) {
            initWebView()
        }
    }

    /**
     * Creates the view, replays cached allow lists and stamps the statistics timestamps. It then
     * adds the view to the container at full size and registers this container with it.
     */
    private fun initWebView() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "initWebView", null, "unknown_file", "unknown_method", 0)
        webView = WebViewMain(context)
        // 恢复 WebView 创建前缓存的白名单
        pendingUrlSchemeAllowList?.let { updateUrlSchemeAllowList(it) }
        pendingThirdAppSchemeAllowList?.let { updateOpenThirdAppSchemeAllowList(it) }
        // All four timestamps get the current time, read separately, so they differ by at most a
        // few milliseconds. preloadWebProcess is cleared for this direct creation.
        webView?.mStatistics?.let {
            it.clickStartTime = System.currentTimeMillis()
            it.webViewInitTime = System.currentTimeMillis()
            it.webViewGetTime = System.currentTimeMillis()
            it.webViewStartTime = System.currentTimeMillis()
            it.preloadWebProcess = false
        }
        // The container is the only parent the web view gets here. destroyWebView and resetTitle
        // remove it from this same container.
        binding.flFragmentContainer.addView(webView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        ))
        // The view-model host is registered before init() and the chrome listener after it. Keep
        // that order when moving these calls.
        webView?.setViewModelCallback(this)
        webView?.init()
        webView?.setChromeClientCallback(this)
    }

    /**
     * Fixes the header layout. The right-hand refresh slot gets the more icon and opens the share
     * sheet, the right close button closes the page, and both back buttons go back in history.
     */
    private fun setupHeaderView() {
        // The 16dp text-size resource is converted to pixels and then passed as a float.
        val textSize = DensityUtil.dp2px(R.dimen.wm_textSize16dp)
        binding.webHeaderView.setRefreshBtnVisible(true)
        binding.webHeaderView.setTitleTextSize(textSize.toFloat())
        binding.webHeaderView.setRightBtnVisible(false)
        binding.webHeaderView.setRefreshBtnImageRes(
            WebViewR.drawable.wm_webview_header_more_new,
            R.string.wm_abt_common_more
        )
        binding.webHeaderView.setRightCloseBtnVisible(true)
        binding.webHeaderView.setCloseBtnVisible(false)
        binding.webHeaderView.setLeftBtnImageRes(WebViewR.drawable.wm_webview_header_back_new)
        binding.webHeaderView.setRightBtnRedDotPath("web://open.app.more")

        binding.webHeaderView.setRightCloseBtnClickListener {
            closeThirdApp()
        }

        binding.webHeaderView.setBackBtnClickListener {
            goBack()
        }

        binding.webHeaderView.setLeftBtnClickListener {
            goBack()
        }
        // Clicks within 300 ms of each other are throttled. Each accepted click shows the sheet,
        // tells the view model with operation_id 0 and marks the red dot as clicked.
        binding.webHeaderView.setRefreshBtnClickListener(
            OnThrottleClickListener({
                showShareSheet()
                viewModel.handle(15, Variant.ofMap(mapOf("operation_id" to 0)))
                binding.webHeaderView.setRightBtnRedDotClick()
            }, 300)
        )
    }

    /**
     * Returns true only when the web view moved one step back and the view model was told with
     * menu_id 4. False lets the caller handle the back press itself.
     */
    fun goBack(): Boolean {
        if (canGoBack()) {
            webView?.goBackOrForward(-1)
            viewModel.handle(14, Variant.ofMap(mapOf("menu_id" to 4)))
            return true
        }
        return false
    }

    /**
     * The elvis returns true when webView is null. Otherwise there must be an earlier entry:
     * currentIndex 2 with size 3 gives true, and currentIndex 0 gives false. A
     * NullPointerException while reading the list is logged and gives false.
     */
    fun canGoBack(): Boolean {
        try {
            val backForwardList = webView?.getBackForwardList() ?: return true
            return backForwardList.currentIndex > 0 && backForwardList.size > 1
        } catch (e: NullPointerException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "copyBackForwardList NullPointerException", e,
                "unknown_file", "unknown_method", 0)
            return false
        }
    }

    // 关闭第三方应用页面
    private fun closeThirdApp() {
        // Without an attached view model nothing happens, and the web view stays in place.
        if (!isViewModelAttached()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "close third app: viewModel is not attached.", null,
                "unknown_file", "unknown_method", 0)
            return
        }
        // The view model is told first, then the web view is removed and destroyed.
        viewModel.handle(28, Variant.ofMap("module" to "OpenAppPlugin"))
        destroyWebView()
    }

    @VMProperty(name = 130016)
    fun bindMoreMenu(value: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "third app menus : $value", null, "unknown_file", "unknown_method", 0)
        updateMenuItems(value.copy())
    }

    /**
     * Turns each map entry into a NavItem that is always shown. For example, {menu_id: 2,
     * menu_title: "t", enable: true} becomes item 2 with the open-url icon. Ids not listed in the
     * when keep the NavItem's default icon.
     */
    private fun updateMenuItems(list: Variant.List) {
        val screengMenuList = ArrayList<NavItem>()
        for (menuItem in list) {
            val iconMenuItem = menuItem.asMap()
            val item = NavItem()
            item.id = iconMenuItem.get("menu_id").asInt()
            item.label = iconMenuItem.get("menu_title").asString()
            item.isEnabled = iconMenuItem.get("enable").asBoolean()
            // The red dot path is set only when the key is present; otherwise the item keeps its
            // default.
            if (iconMenuItem.has("menu_red_dot_path")) {
                item.redDotPath = iconMenuItem.getString("menu_red_dot_path")
            }

            item.isShown = true
            when (item.id) {
                1 -> {
                    item.iconRes = WebViewR.drawable.wm_action_icon_copy_url
                }

                2 -> {
                    item.iconRes = WebViewR.drawable.wm_action_icon_open_new_url
                }

                32 -> {
                    item.iconRes = WebViewR.drawable.wm_icon_collaboration
                }

                64 -> {
                    item.iconRes = WebViewR.drawable.wm_action_icon_web_app_collect
                }

                128 -> {
                    item.iconRes = WebViewR.drawable.wm_action_icon_web_app_cancel_collect
                }

                256 -> {
                    item.iconRes = WebViewR.drawable.wm_icon_share_open_app
                }

                512 -> {
                    item.iconRes = R.drawable.wm_action_icon_remove
                }

                2048 -> {
                    item.iconRes = WebViewR.drawable.wm_action_icon_refresh_web_page
                }

                4096 -> {
                    item.iconRes = WebViewR.drawable.wm_action_icon_report
                }
            }
            screengMenuList.add(item)
        }
        // A sheet that is already open is dismissed. Its dismiss listener resets
        // shareSheetShowing, and the next showShareSheet shows the new menu.
        if (shareSheetShowing) {
            // dismiss old sharing sheet
            shareActionSheet.dismiss()
        }
        // The new list replaces the stored group; it is not added to the old one.
        shareMenuGroups.clear()
        shareMenuGroups.add(screengMenuList)
    }

    /**
     * Reapplies the current groups before every show, so the sheet always lists the newest menu.
     * The flag is set before show() so an early dismiss can still clear it.
     */
    private fun showShareSheet() {
        initShareActionSheet()
        shareSheetShowing = true
        shareActionSheet.show()
    }

    private fun initShareActionSheet() {
        shareActionSheet.setMenuGroups(shareMenuGroups.toTypedArray())
        shareActionSheet.setOnDialogDismissListener {
            shareSheetShowing = false
        }
    }

    /**
     * Null while there is no web view or no settings.
     */
    val currentUserAgent: String?
        get() = webView?.settings?.userAgentString

    /**
     * Wraps a web view event in view-model call 3. The param key is left out when the map is
     * empty. Events are logged and dropped while no view model is attached.
     */
    override fun dispatch(action: Int, param: Map<String, Any>) {
        if (!isViewModelAttached()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "handleWebViewEvent: viewModel is not attached.", null,
                "unknown_file", "unknown_method", 0)
            return
        }

        if (param.isEmpty()) {
            viewModel.handle(
                3, Variant.ofMap(
                    "action" to action
                )
            )
        } else {
            viewModel.handle(
                3, Variant.ofMap(
                    "action" to action,
                    "param" to param
                )
            )
        }
    }

    /**
     * Unlike the map overload, this passes the action straight to the view model without wrapping
     * it and without the attach check.
     */
    override fun dispatch(action: Int, params: Variant.Map) {
        viewModel.handle(action, params)
    }

    override val activity: Activity
        get() = getActivity()

    /**
     * Liveness here means only that a view model is attached. loadFromRouter uses it to decide
     * whether router params can be sent.
     */
    override fun isAlive(): Boolean {
        return isViewModelAttached()
    }

    /**
     * Creates the web view if needed, tells the view model, shows the web view over the failure
     * view and loads. Half a second later it clears the history, so back navigation does not
     * return to pages loaded before this call.
     */
    fun loadUrl(url: String) {
        // 需要时延迟创建 WebView
        if (webView == null) {
            initWebView()
        }
        notifyViewModelLoad()
        updateVisible(true)
        webView?.loadUrl(url)
        webView?.postDelayed({ webView?.clearHistory() }, 500L)
    }

    /**
     * Syncs the user agent with is_force_refresh set, then reports the main load tag. loadUrl
     * creates the web view first, so the user agent read here comes from the view that will load
     * the page.
     */
    private fun notifyViewModelLoad() {
        // 同步 UA
        viewModel.handle(
            11, Variant.ofMap(
                "user_agent" to currentUserAgent,
                "is_force_refresh" to true
            )
        )
        viewModel.handle(
            0, Variant.ofMap(
                "load_tag" to "main"
            )
        )
    }

    /**
     * The back flag is updated before loading. Router params are forwarded as a copy only when a
     * view model is attached. An empty url loads about:blank.
     */
    fun loadFromRouter(data: Variant) {
        val params = data.asMap()
        updateBackForwardFlag(params)
        val url = params.getString("url")

        if (isAlive()) {
            val updateRouterParams = Variant.ofMap()
            updateRouterParams.set("router_params", data.copy())
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "update router params = $updateRouterParams", null,
                "unknown_file", "unknown_method", 0)
            viewModel.setUpdateRouterParams(updateRouterParams.variant)
        }

        loadUrl(url.ifEmpty { "about:blank" })
    }

    /**
     * Back navigation is disabled only when disable_back_forward is present and true. A missing
     * key or false enables it.
     */
    private fun updateBackForwardFlag(params: Variant.Map) {
        // 路由参数可关闭返回按钮
        backForwardEnabled =
            !(params.has("disable_back_forward") && params.getBoolean("disable_back_forward"))
    }


    /**
     * Like destroyWebView, but it also hides both back buttons. The next loadUrl or attach creates
     * a fresh web view.
     */
    fun resetTitle() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "resetTitle", null, "unknown_file", "unknown_method", 0)
        binding.webHeaderView.setTitleText("")
        binding.webHeaderView.setSubTitleText("")
        binding.webHeaderView.setBackBtnVisible(false)
        binding.webHeaderView.setLeftBtnVisible(false)

        binding.flFragmentContainer.removeView(webView)
        webView?.destroy()
        webView = null
    }


    /**
     * At most one of the two back buttons is visible. Covered, enabled and able to go back shows
     * the back button, hides the left one, and widens the right title padding from 80dp to 120dp.
     */
    fun backButtonIsBeCovered(isBeCovered: Boolean) {
        this.backButtonCovered = isBeCovered
        binding.webHeaderView.setBackBtnVisible(isBeCovered && backForwardEnabled && canGoBack())
        binding.webHeaderView.setLeftBtnVisible(!isBeCovered && backForwardEnabled && canGoBack())

        val offset80 = DensityUtil.dpToPx(80f)
        val offset120 = DensityUtil.dpToPx(120f)
        if (isBeCovered) {
            binding.webHeaderView.setTitleContainerPadding(offset80, 0, offset120, 0)
        } else {
            binding.webHeaderView.setTitleContainerPadding(offset80, 0, offset80, 0)
        }
    }

    /**
     * The web view and the failure view always get opposite visibility. If the web view is null,
     * only the failure view changes.
     */
    fun updateVisible(success: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "updateVisible success = $success", null,
            "unknown_file", "unknown_method", 0)
        webView?.visibility = if (success) { VISIBLE } else { GONE }
        loadFailedView.visibility = if (success) { GONE } else { VISIBLE }
    }

    /**
     * The view is removed from the container before it is destroyed. Nulling the field lets
     * loadUrl or onAttachedToWindow create a new one.
     */
    private fun destroyWebView() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "destroy", null, "unknown_file", "unknown_method", 0)
        binding.webHeaderView.setTitleText("")
        binding.webHeaderView.setSubTitleText("")
        binding.flFragmentContainer.removeView(webView)
        webView?.destroy()
        webView = null
    }


    @VMProperty(name = 130017)
    fun openSystemNotificationSetting(value: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[notification_setting]:  data=$value", null,
            "unknown_file", "unknown_method", 0)
        NotificationUtil.openNotificationSetting(getActivity())
    }

    @VMProperty(name = 130008)
    fun onReloadUrl(url: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "reload url = $url", null, "unknown_file", "unknown_method", 0)
        refreshWebView()
    }

    /**
     * Statistics start timing before the reload, so the measured time covers the whole reload.
     */
    internal fun refreshWebView() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "refreshWebView: ${webView?.getUrl()}", null,
            "unknown_file", "unknown_method", 0)
        webView?.mStatistics?.startUrlLoad()
        webView?.reload()
    }

    @VMProperty(name = 130007)
    fun updateTicketCookie(value: Variant.Map) {
        webView?.updateTicketCookie(value)
    }


    @VMProperty(name = 130020)
    fun updateCookieByCookiesKey(inputVal: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "update cookie key: $inputVal", null,
            "unknown_file", "unknown_method", 0)
        val cookiesKey: String = inputVal.getString("cookies_key")
        if (cookiesKey.isNotEmpty()) {
            val service: Service = ModuleRuntime.app.getService(10)
            val WMCookieManager = CookieManager.getInstance()
            val result = Variant.empty()
            // The result variant is filled by this call and read on the next lines.
            service.call(
                0,
                Variant.ofAny(mapOf<String, Any>("cookies_key" to cookiesKey)),
                result
            )
            val cookiesInfo = result.asMap().get("cookies_list")
            if (cookiesInfo.type() == Variant.TYPE_LIST) {
                for (cookieInfo in cookiesInfo.asList()) {
                    val cookieInfoMap = cookieInfo.asMap()
                    val cookieName = cookieInfoMap.get("name").asString()
                    val cookieValue = cookieInfoMap.get("value").asString()
                    val cookieDomain = cookieInfoMap.get("domain").asString()
                    val cookiePath = cookieInfoMap.get("path").asString()
                    val cookieExpires = cookieInfoMap.get("expires").asInteger()

                    // Name a, value b, path /, expires 60 and domain d give
                    // "a=b;Path=/;Max-Age=60;Domain=d", which is set for the https URL of d.
                    val setCookieVal =
                        "$cookieName=$cookieValue;Path=$cookiePath;Max-Age=$cookieExpires;Domain=$cookieDomain"
                    WMCookieManager.setCookie("https://" + cookieDomain, setCookieVal)
                    LoggerHolder.log(
                        LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                        "setCookie success, domain: $cookieDomain, name: $cookieName",
                        null, "unknown_file", "unknown_method", 0
                    )
                }
            }
        }
    }

    @VMProperty(name = 130021)
    fun deleteAllCookies() {
        webView?.clearAllCookies()
    }

    @VMProperty(name = 130004)
    fun updateUserAgentInfo(value: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "user agent = $value", null, "unknown_file", "unknown_method", 0)
        webView?.updateUserAgentInfo(value)
    }

    // 执行下发的 JS 脚本
    @VMProperty(name = 130028)
    fun nativeCallUnwrapJs(value: Variant.Map) {
        // Without a js key nothing runs. The script result is discarded by the empty callback.
        if (value.has("js")) {
            val js = value.get("js").asString()
            webView?.evaluateJavascript(js) {}
        }
    }

    @VMProperty(name = 130002)
    fun updateUrlSchemeAllowList(value: Variant.Map) {
        val view = webView
        if (view == null) {
            // WebView 未就绪时延迟更新
            pendingUrlSchemeAllowList = value.copy()
            return
        }
        view.setUrlSchemeAllowList(value)
    }

    // 允许打开的第三方应用 scheme 白名单
    @VMProperty(name = 130022)
    fun updateOpenThirdAppSchemeAllowList(value: Variant.Map) {
        // The raw map is cached while there is no web view. Once one exists, each entry of the
        // scheme list is read as a string and the whole list is handed over.
        if (webView == null) {
            pendingThirdAppSchemeAllowList = value.copy()
            return
        }
        val schemeList = value.get("scheme").asList()
        val resultList: MutableList<String> = mutableListOf()
        for (scheme in schemeList) {
            resultList.add(scheme.asString())
        }
        webView?.setOpenThirdAppSchemeAllowList(resultList)
    }

    @VMProperty(name = 130038)
    fun onBindCompressPath(path: String) {
        compressPath = path
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "compressPath = $compressPath", null,
            "unknown_file", "unknown_method", 0)
    }

    @VMProperty(name = 130027)
    fun showCommonAlert(value: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "collect_app , common alert :  data=$value", null,
            "unknown_file", "unknown_method", 0)
        val params = value.copy()
        WmDialog(getActivity()).show(CommonAlertConfigurer(value, this, params))
    }


    @VMProperty(name = 130003)
    fun requestCameraPermission(value: Variant.Map) {
        val appName = AppNameProvider.getSelfAppLabel(activity)
        val rationale = activity.getString(
            WebViewR.string.wm_permission_camera_rationale,
            appName
        )
        val setting = activity.getString(WebViewR.string.wm_permission_camera_settings)
        val params = value.copy()

        ActivityHelper.from(this).requestPermission(
            "android.permission.CAMERA",
            rationale,
            setting,
            VariantPermissionCallback(this, params)
        )
    }

    /**
     * Routes on callback_action. Most branches unwrap param through toRemoteMap and read its value
     * entry as a map. A missing or mistyped entry makes the unchecked casts throw. Codes that are
     * not listed are ignored.
     */
    fun handleCallbackAction(value: Variant.Map) {
        when (value.getInt("callback_action")) {
            253 -> {
                // With load_error true and param {error_code: 404, error_msg: "Not Found"}, the
                // failure view shows "(404)not found". Without both fields it keeps its previous
                // info text.
                val argument = value.get("param").copy().toRemoteMap().get("value") as Map<*, *>
                val isLoading = argument["is_loading"] as Boolean
                val isLoadError = argument["load_error"] as Boolean

                if (isLoadError) {
                    webView?.visibility = GONE
                    loadFailedView.visibility = VISIBLE
                    if (argument["param"] != null) {
                        val error = argument["param"] as Map<*, *>
                        val errorCode = error["error_code"]
                        val errorMsg = error["error_msg"]
                        if (errorCode != null && errorMsg != null) {
                            val infoView = loadFailedView.findViewById<TextView>(WebViewR.id.tvLoadFailedInfo)
                            infoView?.visibility = VISIBLE
                            val text = "(" + "$errorCode" + ")" +
                                errorMsg.toString().lowercase(Locale.getDefault())
                            infoView?.text = text
                        }
                    }
                } else {
                    // While the page is still loading, only the failure view is hidden; the web
                    // view keeps its current visibility until loading ends.
                    if (!isLoading) {
                        webView?.visibility = VISIBLE
                    }
                    loadFailedView.visibility = GONE
                }
            }

            258 -> {
                closeThirdApp()
            }

            265 -> {
                val argument = value.get("param").copy().toRemoteMap().get("value") as Map<*, *>
                handleSaveImgToAlbum(argument)
            }

            266 -> {
                handleOpenUrl(value)
            }

            269 -> {
                // Reading the clipboard and replying are posted to the UI thread.
                activity.runOnUiThread { sendClipboardData(value) }
            }

            279 -> {
                val argument = value.get("param").copy().toRemoteMap().get("value") as Map<*, *>
                // A message that is not a string shows nothing. An empty string shows the default
                // loading view.
                val message = argument["message"] as? String
                message?.let { showLoading(it) }
            }

            280 -> {
                ActivityHelper.from(this).dismissLoading()
            }

            283 -> {
                val argument = value.get("param").copy().toRemoteMap().get("value") as Map<*, *>
                val originId = argument["originId"] as String
                val pagePath = argument["path"] as String
                // The JSON number arrives as a Long and is narrowed to Int for the launcher.
                val miniProgramType = argument["miniProgramType"] as Long
                PushMsgManager.launchMiniProgramWithType(
                    context, pagePath,
                    miniProgramType.toInt(), originId
                )
            }

            291 -> {
                val argument = value.get("param").copy().toRemoteMap().get("value") as Map<*, *>
                val path = argument["path"] as String
                // An empty path shares nothing.
                if (path.isNotEmpty()) {
                    FileShareHelper.shareFile(activity, path)
                }
            }

            310 -> {
                val argument = value.get("param").copy().toRemoteMap().get("value") as Map<*, *>
                handleChooseImage(argument)
            }

            348 -> {
                val versionCheckIntent = AppConfig.versionCheckIntentBuilder(context)
                versionCheckIntent.putExtra("check_update", true)
                activity.startActivity(versionCheckIntent)
            }

            // 遍历设备权限
            349 -> {
                // Each string entry is mapped to a manifest permission, checked, and converted to
                // a script result. Non-string entries are skipped: ["photo", 5] checks only
                // READ_EXTERNAL_STORAGE. The map is sent as DevicePlugin action 224.
                val permissions = mutableMapOf<String, Any>()
                for (item in value.get("param").copy().asList()) {
                    if (item.type() != Variant.TYPE_STRING) {
                        continue
                    }
                    val permissionType = item.asString()
                    permissions[permissionType] = mapPermissionResult(
                        ContextCompat.checkSelfPermission(context, mapPermissionName(permissionType))
                    )
                }
                sendToModule(
                    "DevicePlugin",
                    224,
                    Variant.ofMap(permissions)
                )
            }

            350 -> {
                ActivityHelper.from(this).openAppSettings()
            }

            443 -> {
                val argument = value.get("param").copy().toRemoteMap().get("value") as Map<*, *>
                handleHeaderViewUpdate(argument)
            }

            // 更新webview配置
            444 -> {
                val argument = value.get("param").copy().toRemoteMap().get("value") as Map<*, *>
                updateWebViewConfig(argument)
            }

            449 -> {
                clearHeaderButtons()
            }

            452 -> {
                val argument = value.get("param").copy().toRemoteMap().get("value") as Map<*, *>
                // A missing url key sends an empty string to the cover callback.
                val url = if (argument.containsKey("url")) argument["url"] as String else ""
                transparentCoverCallback?.invoke(url)
            }

            472 -> {
                val argument = value.get("param").copy().toRemoteMap().get("value") as Map<*, *>
                // Only a string path opens the preview activity; anything else does nothing.
                val imagePath = argument["path"] as? String
                imagePath?.let {
                    val intent = AppConfig.imagePreviewIntentBuilder(context)
                    intent.putExtra("path", it)
                    activity.startActivity(intent)
                }
            }

            // EmbeddedPlugin 加载自定义元素异步回调
            501 -> {
                // Failures are reported to EmbeddedWebElementPlugin as action 29 with the element
                // id and message. A null result, for example with no web view, reports nothing.
                val param = value.get("param").asMap().toJavaMap()
                val result = webView?.loadEmbeddedElement(param)
                if (result != null && result.getCode() == X5EmbeddedElements.LoadElementResultCode.FAILURE) {
                    sendToModule(
                        "EmbeddedWebElementPlugin",
                        29,
                        Variant.ofMap(
                            "id" to param["id"],
                            "error_msg" to result.getErrorMsg()
                        )
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Builds an action sheet from actions_data. Entry index 2 becomes the cancel button and every
     * other index becomes a normal button. With three entries, indices 0 and 1 are choices and 2
     * is cancel. If no sheet can be shown, nothing happens.
     */
    private fun handleChooseImage(map: Map<*, *>) {
        val maxCount = map["max_count"] as Long
        val isSaveToAlbum = map["is_save_to_album"]
        val actionsData = map["actions_data"] as ArrayList<*>
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "ChooseImage maxCount =  $maxCount isSaveToAlbum = $isSaveToAlbum actionData = $actionsData",
            null, "unknown_file", "unknown_method", 0
        )
        val actionSheet = ActionSheetProvider.showInView(this)
        if (actionSheet != null) {
            actionsData.forEachIndexed { index, data ->
                val actionData = data as Map<*, *>
                val action = actionData["action"]
                val text = actionData["text"] as String
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "action = $action text = $text", null,
                    "unknown_file", "unknown_method", 0)
                if (index == 2) {
                    actionSheet.addCancelButton(text)
                } else {
                    actionSheet.addButton(text, 0, 2, 0, ChooseImageSelectAction(index, this, maxCount))
                }
                // Both listeners are set on every pass of the loop, and each call replaces the
                // previous one. Any button click dismisses the sheet with animation.
                actionSheet.setOnButtonClickListener { _, _, _ -> actionSheet.dismissAnimated() }
                actionSheet.setOnCancelClickListener(CancelChooseImageAction(this))
            }
            actionSheet.showAnimated()
        }
    }

    internal fun chooseFromAlbum(maxCount: Int) {
        // A new queue is made for each pick and handed to PhotoSendCallback together with this
        // container.
        val pendingCompress = ArrayDeque<MediaItem>()
        val selection = ImagePicker.create(activity)
            .openGallery(MimeType.ofImage())
            .imageEngine(PickerImageEngine.getInstance())
            .maxSelectNum(maxCount).isCompress(true).compressSavePath(compressPath)
            .theme(WebViewR.style.wemeet_picture_WeChat_style)
        // The Glide cache engine is added only on Android 10 devices that RomUtil reports as
        // needing it.
        if (RomUtil.needsCacheEngine() && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "add GlideCacheEngine in ${Build.BRAND}, SDK_VERSION:${Build.VERSION.SDK_INT}",
                null, "unknown_file", "unknown_method", 0
            )
            selection.cacheEngine(GlideCacheEngine())
        }
        selection.sizeMultiplier(10f).forResult(PhotoSendCallback(this, pendingCompress))
    }

    /**
     * Queues all results but compresses only the head of the queue. Each usable path is copied
     * into the cache directory as choose_image_<id><ext>, and only ids whose copy exists are sent
     * to MediaPlugin action 24.
     */
    internal fun onAlbumResult(pendingCompress: ArrayDeque<MediaItem>, result: List<MediaItem>) {
        pendingCompress.addAll(result)
        compressNext(pendingCompress, imagePickerHelper, compressPath)
        val localIds = ArrayList<String>()
        for (media in result) {
            val srcPath = getMediaPath(media)
            if (srcPath != null) {
                // For "/x/a.jpg" the extension is ".jpg", so id 42 produces "choose_image_42.jpg".
                val ext = srcPath.substring(srcPath.lastIndexOf("."), srcPath.length)
                val seconds = nextLocalId()
                val dir = DirectoryConstant.getCacheDirectory(context)
                dir.mkdirs()
                val destFile = File(dir, "choose_image_$seconds$ext")
                LoggerHolder.log(
                    LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                    "[choose_info]:  [src]=$srcPath ,  [src_exist]=${File(srcPath).exists()},   [dest]=" +
                        "${destFile.absolutePath},  [dest_exist]=${destFile.exists()}",
                    null, "unknown_file", "unknown_method", 0
                )
                copyFile(srcPath, destFile.absolutePath)
                if (destFile.exists()) localIds.add(seconds.toString())
            }
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "image data = $localIds", null, "unknown_file", "unknown_method", 0)
        sendToModule("MediaPlugin", 24, Variant.ofMap("localId" to localIds))
    }

    /**
     * Removes and compresses at most one item per call; an empty queue does nothing.
     */
    private fun compressNext(pendingCompress: ArrayDeque<MediaItem>, helper: ImagePickerHelper, savePath: String?) {
        val media = pendingCompress.pollFirst()
        if (media != null) {
            helper.compress(media, savePath)
        }
    }

    /**
     * The camera result goes to ImagePickerCallback. The compression flag and save path are the
     * same as for album picks.
     */
    internal fun takePhoto() {
        ImagePicker.create(activity).openCamera(MimeType.ofImage())
            .imageEngine(PickerImageEngine.getInstance())
            .isCompress(true).compressSavePath(compressPath)
            .forResult(ImagePickerCallback(this))
    }

    /**
     * Same copy-and-report flow as onAlbumResult, but with no compression queue. Items without a
     * usable path are skipped.
     */
    internal fun onCameraResult(result: List<MediaItem>) {
        val localIds = ArrayList<String>()
        for (media in result) {
            val srcPath = getMediaPath(media) ?: continue
            val ext = srcPath.substring(srcPath.lastIndexOf("."), srcPath.length)
            val seconds = nextLocalId()
            val dir = DirectoryConstant.getCacheDirectory(context)
            dir.mkdirs()
            val destFile = File(dir, "choose_image_$seconds$ext")
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "[choose_info]:  [src]=$srcPath ,  [src_exist]=${File(srcPath).exists()},   [dest]=" +
                    "${destFile.absolutePath},  [dest_exist]=${destFile.exists()}",
                null, "unknown_file", "unknown_method", 0
            )
            copyFile(srcPath, destFile.absolutePath)
            if (destFile.exists()) localIds.add(seconds.toString())
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "image data = $localIds", null, "unknown_file", "unknown_method", 0)
        sendToModule("MediaPlugin", 24, Variant.ofMap("localId" to localIds))
    }

    /**
     * Uses epoch seconds but never repeats or goes back. With lastLocalId 100 and the clock at 100
     * it returns 101, then 102 within the same second. At clock 105 it returns 105.
     */
    private fun nextLocalId(): Long {
        lastLocalId = maxOf(System.currentTimeMillis() / 1000, lastLocalId + 1)
        return lastLocalId
    }

    /**
     * A missing source writes nothing and logs nothing. Both streams are closed by use. On any
     * exception the destination is deleted, so callers can treat its existence as success.
     */
    private fun copyFile(srcPath: String, destPath: String) {
        val result = runCatching {
            File(srcPath).takeIf { it.exists() }?.let { srcFile ->
                FileInputStream(srcFile).use { input ->
                    FileOutputStream(File(destPath)).use { output ->
                        input.copyTo(output)
                    }
                }
            }
        }
        if (result.exceptionOrNull() != null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "[choose_info]: copyFile failed, src=$srcPath , dst=$destPath",
                null, "unknown_file", "unknown_method", 0)
            File(destPath).delete()
        }
    }

    /**
     * Chooses the compressed path first, then the Android Q path on Q, then the plain path. It
     * returns null when all of them are empty.
     */
    private fun getMediaPath(media: MediaItem): String? {
        if (media.isCompressed && !media.compressPath.isNullOrEmpty()) {
            return media.compressPath
        }
        if (SdkVersion.isAndroidQ() && !media.androidQPath.isNullOrEmpty()) {
            return media.androidQPath
        }
        return if (!media.path.isNullOrEmpty()) media.path else null
    }

    /**
     * Clears only the subtitle, not the title, and resets the click listener of every widget id
     * the nav bar defines.
     */
    private fun clearHeaderButtons() {
        val navBar = binding.webHeaderView
        navBar.setSubTitleText("")
        for (widgetId in WebViewNavBar.widgetIds) {
            navBar.resetClickListener(widgetId)
        }
    }

    /**
     * -1 and 0 are the platform's PERMISSION_DENIED and PERMISSION_GRANTED. Any other code is
     * logged at assert level and reported as not sure.
     */
    private fun mapPermissionResult(result: Int): Int {
        return when (result) {
            -1 -> PermissionJSResult.PermissionDenied.result
            0 -> PermissionJSResult.PermissionGranted.result
            else -> {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unknown PERMISSION_RESULT $result", null,
                    "unknown_file", "unknown_method", 0)
                PermissionJSResult.PermissionNotSure.result
            }
        }
    }

    /**
     * Only calendar, phone and photo are mapped. Any other type becomes an empty permission name.
     */
    private fun mapPermissionName(type: String): String {
        return when (type) {
            "calendar" -> "android.permission.WRITE_CALENDAR"
            "phone" -> "android.permission.CALL_PHONE"
            "photo" -> "android.permission.READ_EXTERNAL_STORAGE"
            else -> ""
        }
    }

    /**
     * The callback and callId are sent back unchanged with the clipboard text, so the script can
     * match the reply to its request. The reply goes out as CommonPlugin action 6.
     */
    private fun sendClipboardData(data: Variant.Map) {
        val callback = data.get("callback").asString()
        val callId = data.get("callId").asString()
        val clipText = ClipboardHelper.getClipboardText(context).toString()
        sendToModule(
            "CommonPlugin", 6,
            Variant.ofMap(mapOf("callback" to callback, "callId" to callId, "data" to clipText))
        )
    }

    /**
     * After the navigation attempt, the wrapped jsCallBack is always evaluated, even when
     * openWebPage navigated nowhere. Its result is only logged.
     */
    private fun handleOpenUrl(data: Variant.Map) {
        val url = data.get("url").asString()
        val jsCallBack = data.get("jsCallBack").asString()
        val target = data.get("target").toRemoteMap().get("value") as Map<*, *>
        val paramData = data.get("paramData").toRemoteMap().get("value") as Map<*, *>
        openWebPage(url, target, data.get("paramChoice").asString(), paramData)
        webView?.evaluateJavascript(
            JsScriptHelper.wrapJavascript(jsCallBack),
            ValueCallback<String?> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "valueCallback:$it", null,
                    "unknown_file", "unknown_method", 0)
            }
        )
    }

    /**
     * Navigates only when destination is "1", using schema as the route or the default web view
     * route. Any other destination does nothing.
     */
    private fun openWebPage(url: String, target: Map<*, *>, paramChoice: String, paramData: Map<*, *>) {
        val destination = if (target.containsKey("destination")) target["destination"] as String else ""
        val schema = if (target.containsKey("schema")) target["schema"] as String else ""
        val withCookie = !TextUtils.equals(paramChoice, "1")
        if (TextUtils.equals(destination, "1")) {
            val bundle = Bundle()
            val route = if (schema.isEmpty()) "wemeet://page/webview" else schema
            bundle.putString("url", url)
            // Unless paramChoice is "1", paramData {a: 1, b: 2} becomes the cookie extra "a=1;b=2"
            // after the trailing semicolon is removed.
            if (withCookie && paramData.isNotEmpty()) {
                val builder = StringBuilder()
                for (entry in paramData.entries) {
                    builder.append("${entry.key}=${entry.value};")
                }
                bundle.putString("cookie", builder.removeSuffix(";").toString())
            }
            ActivityHelper.from(this).navigateTo(route, bundle)
        }
    }

    private fun handleSaveImgToAlbum(map: Map<*, *>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handleSaveImgToAlbum from js", null,
            "unknown_file", "unknown_method", 0)
        // Asks for write storage permission with an app-labelled rationale.
        // SavePicPermissionCallback receives the map and this container.
        val appName = AppNameProvider.getSelfAppLabel(context)
        val rationale = context.getString(WebViewR.string.wm_permission_storage_rationale, appName)
        val setting = context.getString(WebViewR.string.wm_permission_storage_settings)
        ActivityHelper.from(this).requestPermission(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            rationale,
            setting,
            SavePicPermissionCallback(this, map as Map<String, Any?>)
        )
    }

    /**
     * Missing keys default to empty strings, and an empty path stops with a log. The save runs in
     * a coroutine on the helper's lifecycle scope, guarded by CoroutineErrorHandler. Completion is
     * logged with a null cause on success.
     */
    internal fun doSaveImgToAlbum(map: Map<*, *>) {
        val path = if (map.containsKey("path")) map["path"] as String else ""
        val callId = if (map.containsKey("callId")) map["callId"] as String else ""
        val callback = if (map.containsKey("callback")) map["callback"] as String else ""
        if (path.isEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "rdy to saved img is not existed", null,
                "unknown_file", "unknown_method", 0)
            return
        }
        val handler = CoroutineErrorHandler(CoroutineExceptionHandler.Key, this)
        ActivityHelper.from(this).lifecycleScope.launch(handler) {
            doSaveImgToAlbum(path, callId, callback)
        }.invokeOnCompletion { cause ->
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "doSaveImgToAlbum completed, cause = $cause", null,
                "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Does nothing without a web view. Missing keys default to true. The vertical flag also sets
     * scrollbar fading on the web view extension, when the extension is present.
     */
    private fun updateWebViewConfig(map: Map<*, *>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handle update web view config from js", null,
            "unknown_file", "unknown_method", 0)
        val view = webView
        if (view != null) {
            val verticalEnabled = if (map.containsKey("vertical_scroll_bar_enabled")) {
                map["vertical_scroll_bar_enabled"] as Boolean
            } else {
                true
            }
            val horizontalEnabled = if (map.containsKey("horizontal_scroll_bar_enabled")) {
                map["horizontal_scroll_bar_enabled"] as Boolean
            } else {
                true
            }
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "vertical_scroll_bar_enabled:$verticalEnabled horizontal_scroll_bar_enabled:$horizontalEnabled",
                null, "unknown_file", "unknown_method", 0
            )
            view.getX5WebViewExtension()?.setScrollBarFadingEnabled(verticalEnabled)
            view.setVerticalScrollBarEnabled(verticalEnabled)
            view.setHorizontalScrollBarEnabled(horizontalEnabled)
        }
    }

    /**
     * Empty or missing title and subtitle leave the current text. Every widget listener is reset
     * first. Then each map entry in widgetIdList is registered with this container, force being
     * true only for "1"; non-map entries are skipped.
     */
    private fun handleHeaderViewUpdate(map: Map<*, *>) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handleHeaderViewUpdate from js： $map", null,
            "unknown_file", "unknown_method", 0)
        val navBar = binding.webHeaderView
        val title = if (map.containsKey("title")) map["title"] as String else ""
        val subTitle = if (map.containsKey("subTitle")) map["subTitle"] as String else ""
        val widgetIdList = if (map.containsKey("widgetIdList")) map["widgetIdList"] as List<*> else null
        if (title.isNotEmpty()) {
            navBar.setTitleText(title)
        }
        if (subTitle.isNotEmpty()) {
            navBar.setSubTitleText(subTitle)
        }
        for (widgetId in WebViewNavBar.widgetIds) {
            navBar.resetClickListener(widgetId)
        }
        if (widgetIdList != null) {
            for (widget in widgetIdList) {
                if (widget is Map<*, *>) {
                    val widgetId = if (widget.containsKey("widgetId")) widget["widgetId"] as String else ""
                    val force = if (widget.containsKey("force")) widget["force"] as String else ""
                    navBar.setClickListenerByJsWidgetId(widgetId, force.contentEquals("1"), this)
                }
            }
        }
    }

    /**
     * An empty message shows the helper's default loading view instead of an empty text.
     */
    fun showLoading(message: String) {
        if (message.isNotEmpty()) {
            ActivityHelper.from(this).showLoading(message)
        } else {
            ActivityHelper.from(this).showLoading()
        }
    }

    @VMProperty(name = 130000)
    fun handleExternalCallback(value: Variant.Map) {
        handleCallbackAction(value)
    }

    @VMProperty(name = 130001)
    fun handleNativeCallJS(value: Variant.Map) {
        webView?.handleNativeCallJS(value)
    }

    @VMProperty(name = 130031)
    fun handleWebAppExit() {
        webView?.handleWebAppExit()
    }

    /**
     * Wraps module, action and optional param into view-model call 2; a null param leaves the key
     * out. Every reply to a plugin in this class goes through here.
     */
    fun sendToModule(module: String, action: Int, param: Variant.Map?) {
        val map = Variant.ofMap()
        map.set("module", module)
        map.set("action", action)
        if (param != null) {
            map.set("param", param)
        }
        viewModel.handle(2, map)
    }

    /**
     * The web view is destroyed on ON_DESTROY only; other events just reach the base
     * implementation.
     */
    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        super.onActivityLifecycleEvent(event)
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                destroyWebView()
            }

            else -> {}
        }
    }

    /**
     * At 50 the bar shows progress 50. From 80 upward it is hidden. Only exactly 100 refreshes the
     * back buttons, since the history may have changed.
     */
    override fun onProgressChanged(newProgress: Int) {
        if (newProgress >= 80) {
            binding.webProgressBar.visibility = GONE
            if (newProgress == 100) {
                updateNavButtons()
            }
        } else {
            if (binding.webProgressBar.visibility != VISIBLE) {
                binding.webProgressBar.visibility = VISIBLE
            }
            binding.webProgressBar.setProgress(newProgress)
        }
    }

    /**
     * Repeats the visibility rule of backButtonIsBeCovered without changing the padding.
     */
    private fun updateNavButtons() {
        binding.webHeaderView.setLeftBtnVisible(
            backForwardEnabled && canGoBack() && !backButtonCovered
        )
        binding.webHeaderView.setBackBtnVisible(
            backForwardEnabled && canGoBack() && backButtonCovered
        )
    }

    override fun onReceivedTitle(title: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "third app container title : $title", null,
            "unknown_file", "unknown_method", 0)
        // Empty titles are ignored, so the header keeps its previous title.
        if (title.isNotEmpty()) {
            binding.webHeaderView.setTitleText(title)
        }
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, " ${consoleMessage?.message()}, ${consoleMessage?.lineNumber()},  " +
                    "${consoleMessage?.messageLevel()}, " +
                    "${consoleMessage?.sourceId()}",
            null, "unknown_file", "unknown_method", 0
        )
        // Each console message is logged. Returning true tells the chrome client that the message
        // was handled.
        return true
    }

    override fun onWidgetClick(jsWidgetId: String) {
        // Forwards the header widget id to UIPlugin as action 7.
        sendToModule("UIPlugin", 7, Variant.ofMap(mapOf(
            "widgetId" to jsWidgetId
        )))
    }

    override fun onHideCustomView() {

    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {

    }

}
