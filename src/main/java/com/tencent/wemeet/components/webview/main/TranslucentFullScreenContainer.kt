/*
 * Hosts a web view with a transparent background that is created only when a URL is first loaded,
 * and binds it to a view model. The view model pushes data in through the @VMProperty methods:
 * menus, cookies, user agent, allow lists, alerts and JS callbacks. The container sends events
 * back through getViewModel().handle and callModule. handleJsAction is the central switch on
 * callback_action, and it routes to closing, load-state display, navigation, permission checks,
 * image saving and embedded elements. The web view is destroyed on close or on the activity's
 * ON_DESTROY, and the next loadUrl builds a fresh one that re-applies any allow lists stored
 * earlier.
 */
package com.tencent.wemeet.components.webview.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.ConsoleMessage
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.CookieManager
import com.tencent.wemeet.components.webview.R
import com.tencent.wemeet.components.webview.binding.FullScreenContainerBinding
import com.tencent.wemeet.components.webview.embedded.X5EmbeddedElements
import com.tencent.wemeet.components.webview.manager.JsScriptHelper
import com.tencent.wemeet.components.webview.view.StatefulSharingSheet
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.navigateTo
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.base.helper.ActivityHelper
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.FileShareHelper
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.NotificationUtil
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.webview.NavItem
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 支持全屏透明的WebView
 */
class   TranslucentFullScreenContainer(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet),
    WebViewChromeListener, WebViewMainHost, MVVMStatefulView {
    companion object {}

    /**
     * Names the view model this view binds to; the id is passed through as given.
     */
    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.ofApp(49)

    override val activity: Activity
        get() = getActivity()

    /**
     * Is null until initWebView has built the web view and again after destroyWebView, so
     * notifyLoadUrl reads it only after loadUrl has ensured a web view exists.
     */
    val currentUserAgent: String?
        get() = webView?.settings?.userAgentString

    /**
     * Inflates with this layout as parent, so the children exist from construction; the three
     * getters below look up views in the included load-failure layout on every access.
     */
    private val binding = FullScreenContainerBinding.inflate(LayoutInflater.from(context), this)
    private val loadFailedView: View
        get() = binding.wvLoadFailed.root
    private val reloadingBtn: Button
        get() = binding.wvLoadFailed.btnReloading
    private val closeBtn: Button
        get() = binding.wvLoadFailed.btnClose
    /**
     * Built on first access because it needs the activity and the view model; updateMenuItems
     * dismisses it when shareSheetShowing is set, before the items it shows are replaced.
     */
    private val shareActionSheet: StatefulSharingSheet by lazy { StatefulSharingSheet(activity, getViewModel()) }
    private var shareSheetShowing: Boolean = false
    /**
     * Keeps a copy of the last allow list received, so initWebView can re-apply it to every new
     * web view, including lists that arrived before the first load or after a destroy.
     */
    private var pendingUrlSchemeAllowList: Variant.Map? = null
    private var pendingThirdAppSchemeAllowList: Variant.Map? = null
    /**
     * Null before the first loadUrl and after destroyWebView; every use goes through a safe call,
     * so property updates that arrive while it is null are dropped, except the two allow lists
     * kept above.
     */
    private var webView: WebViewMain? = null

    /**
     * Both buttons belong to the load-failure view and use throttled clicks: reload retries the
     * current page, and close hides the container and destroys the web view.
     */
    init {
        reloadingBtn.setOnThrottleClickListener {
            refreshWebView()
        }
        closeBtn.setOnThrottleClickListener {
            closeThirdApp()
        }
    }

    /**
     * Replaced as a whole by updateMenuItems, so it holds at most one group of items at a time.
     */
    private val menuItems = arrayListOf<List<NavItem>>()

    //初始化
    private fun initWebView() {
        LoggerHolder.d("initWebView")
        // Applies the pending allow lists before the view is attached and initialised, so they are
        // in force before any URL is loaded into this instance.
        webView = WebViewMain(context)
        pendingUrlSchemeAllowList?.let { webView?.setUrlSchemeAllowList(it) }
        // The map's "scheme" entry is a list, and each element is converted to a string.
        pendingThirdAppSchemeAllowList?.let { webView?.setOpenThirdAppSchemeAllowList(it.get("scheme").asList().mapTo(ArrayList()) { it.asString() }) }
        // Sets the load statistics timestamps to the current time and marks the web process as not
        // preloaded, since the view is created on demand here.
        webView?.mStatistics?.apply {
            clickStartTime = System.currentTimeMillis()
            webViewInitTime = System.currentTimeMillis()
            webViewGetTime = System.currentTimeMillis()
            webViewStartTime = System.currentTimeMillis()
            preloadWebProcess = false
        }
        // Fills the fragment container, which loadUrl makes visible and closeThirdApp hides.
        binding.flFragmentContainer.addView(webView, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        webView?.setViewModelCallback(this)
        webView?.init()

        webView?.setChromeClientCallback(this)

        webView?.setBackgroundTransparent()
    }

    /**
     * 关闭三方页面
     * */
    private fun closeThirdApp() {
        // Does nothing while the view model is detached; otherwise it hides the container and
        // destroys the web view, and a later loadUrl shows the container again and builds a new
        // web view.
        if (!isViewModelAttached()) {
            LoggerHolder.w("close third app: viewModel is not attached.")
            return
        }

        binding.flFragmentContainer.visibility = GONE
        destroyWebView()
    }

    @VMProperty(name = 130016)
    fun bindMoreMenu(value: Variant.List) {
        LoggerHolder.d("third app menus : $value")
        // Converts a copy of the list, so the view model's Variant is not read later from the
        // stored items.
        updateMenuItems(value.copy())
    }

    /**
     * Each entry is a map with menu_id, menu_title and enable; enable becomes isShown while
     * isEnabled is always true. Ids outside the when keep the default iconRes. Example: {menu_id:
     * 2048, menu_title: "Refresh", enable: true} gives a shown item with the refresh icon.
     */
    private fun updateMenuItems(appendMenus: Variant.List) {
        val newAppendMenus = arrayListOf<NavItem>()
        for (menu in appendMenus) {
            val menu = menu.asMap()
            val navItem = NavItem().apply {
                id = menu["menu_id"].asInt()
                label = menu["menu_title"].asString()
                isShown = menu["enable"].asBoolean()
                isEnabled = true
            }
            when (navItem.id) {
                1 -> navItem.iconRes = R.drawable.wm_action_icon_copy_url
                2 -> navItem.iconRes = R.drawable.wm_action_icon_open_new_url
                64 -> navItem.iconRes = R.drawable.wm_action_icon_web_app_collect
                128 -> navItem.iconRes = R.drawable.wm_action_icon_web_app_cancel_collect
                256 -> navItem.iconRes = R.drawable.wm_icon_share_open_app
                2048 -> navItem.iconRes = R.drawable.wm_action_icon_refresh_web_page
                4096 -> navItem.iconRes = R.drawable.wm_action_icon_report
                512 -> navItem.iconRes = com.tencent.wemeet.module.base.R.drawable.wm_action_icon_remove
                32 -> navItem.iconRes = R.drawable.wm_icon_collaboration
            }
            newAppendMenus.add(navItem)
        }
        // Closes an open sheet before the items are swapped, so it does not keep showing the old
        // group.
        if (shareSheetShowing) {
            shareActionSheet.dismiss()
        }
        menuItems.clear()
        menuItems.add(newAppendMenus)
    }

    /**
     * Wraps the web view action under view-model action 3, and adds "param" only for a non-empty
     * map. Example: dispatch(5, emptyMap()) sends {action: 5}. Nothing is sent while the view
     * model is detached.
     */
    override fun dispatch(action: Int, param: Map<String, Any>) {
        if (!isViewModelAttached()) {
            LoggerHolder.w("handleWebViewEvent: viewModel is not attached.")
            return
        }

        if (param.isEmpty()) {
            getViewModel().handle(3, Variant.ofMap("action" to action))
        } else {
            getViewModel().handle(3, Variant.ofMap("action" to action, "param" to param))
        }
    }

    /**
     * Unlike the overload above, passes the action straight through as the view-model action,
     * without wrapping and without the attachment check.
     */
    override fun dispatch(action: Int, params: Variant.Map) {
        getViewModel().handle(action, params)
    }

    /**
     * The web view treats this host as alive exactly while the view model is attached.
     */
    override fun isAlive(): Boolean {
        return isViewModelAttached()
    }

    //webview business
    /**
     * 加载url
     */
    fun loadUrl(url: String) {
        // TODO 此处需确认
        binding.flFragmentContainer.visibility = VISIBLE
        // Builds the web view lazily; once built, the same instance is reused for every later URL
        // until it is destroyed.
        if (webView == null) {
            initWebView()
        }
        // Reports the user agent before the load starts, then shows the web view and hides the
        // failure view.
        notifyLoadUrl()
        setWebViewVisible(true)
        webView?.loadUrl(url)
        // Clears history half a second after the load starts, so entries from earlier loads in a
        // reused web view are dropped; nothing happens if the view has been destroyed by then.
        webView?.postDelayed({
            webView?.clearHistory()
        }, 500L)
    }

    private fun notifyLoadUrl() {
        // Sends action 11 with the current user agent and a forced-refresh flag, then action 0
        // tagging the load as "main", in that order.
        getViewModel().handle(11,
            Variant.ofMap(
                "user_agent" to currentUserAgent,
                "is_force_refresh" to true
            )
        )
        getViewModel().handle(0, Variant.ofMap("load_tag" to "main"))
    }

    /**
     * 安心加载url，即使URL为空也加载
     */
    fun loadUrlSafely(url: String) {
        // An empty URL becomes about:blank, so creation, notification and visibility changes still
        // happen.
        loadUrl(url.ifEmpty { "about:blank" })
    }

    /**
     * Makes the web view and the failure view mutually exclusive: true shows the page, false shows
     * the failure view. The close button is not touched here; handleJsAction 253 sets it.
     */
    fun setWebViewVisible(success: Boolean) {
        LoggerHolder.d("updateVisible success = $success")
        webView?.visibility = if (success) {
            VISIBLE
        } else {
            GONE
        }
        loadFailedView.visibility = if (success) {
            GONE
        } else {
            VISIBLE
        }
    }

    /**
     * 销毁WebView
     */
    private fun destroyWebView() {
        LoggerHolder.d("destroy")
        // Clearing the reference makes the next loadUrl build a fresh web view; the pending allow
        // lists stay set for it.
        webView?.destroy()
        webView = null
    }

    @VMProperty(name = 130017)
    fun openSystemNotificationSetting(value: Boolean) {
        LoggerHolder.d("[notification_setting]:  data=$value")
        NotificationUtil.openNotificationSetting(activity)
    }

    /**
     * 刷新按钮重试url
     */
    @VMProperty(name = 130008)
    fun onReloadUrl(url: String) {
        LoggerHolder.d("reload url = $url")
        refreshWebView()
    }

    /**
     * Restarts the load statistics before reloading; with no web view both calls are skipped.
     */
    private fun refreshWebView() {
        LoggerHolder.d("refreshWebView: ${webView?.getUrl()}")
        webView?.mStatistics?.startUrlLoad()
        webView?.reload()
    }

    @VMProperty(name = 130007)
    fun updateTicketCookie(value: Variant.Map) {
        webView?.updateTicketCookie(value)
    }

    @VMProperty(name = 130020)
    fun updateCookieByCookiesKey(inputVal: Variant.Map) {
        LoggerHolder.d("update cookie key: $inputVal")
        // Asks service 10 synchronously for the cookies of the key; the reply is written into res
        // and should hold a "cookies_list" list of maps. Cookies go to the global CookieManager,
        // so they apply even without a web view. An empty key or a non-list reply sets nothing.
        val cookiesKey = inputVal.getString("cookies_key")
        if (cookiesKey.isNotEmpty()) {
            val service = ModuleRuntime.app.getService(10)
            val cookieManager = CookieManager.getInstance()
            val res = Variant.empty()
            service.call(0, Variant.ofAny(mapOf("cookies_key" to cookiesKey)), res)
            res.asMap()["cookies_list"].apply {
                if (this.type() == Variant.TYPE_LIST) {
                    this.asList().forEach {
                        val map = it.asMap()
                        val name = map["name"].asString()
                        val value = map["value"].asString()
                        val domain = map["domain"].asString()
                        val setVal = "$name=$value;" + "Path=" + "${map["path"].asString()};" + "Max-Age=" + "${map["expires"].asInteger()};" + "Domain=$domain"
                        cookieManager.setCookie("https://$domain", setVal)
                        LoggerHolder.d("setCookie success, domain: $domain, name: $name")
                    }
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
        LoggerHolder.d("user agent = $value")
        webView?.updateUserAgentInfo(value)
    }

    @VMProperty(name = 130028)
    fun nativeCallUnwrapJs(value: Variant.Map) {
        // Script is run only when a "js" key is present, and its result goes to logEvaluateResult.
        if (value.has("js")) {
            val js = value["js"].asString()
            webView?.evaluateJavascript(js) {
                logEvaluateResult(it)
            }
        }
    }

    @VMProperty(name = 130002)
    fun updateUrlSchemeAllowList(value: Variant.Map) {
        // Stores the copy before the null check, so a list that arrives with no web view is still
        // applied by initWebView later.
        pendingUrlSchemeAllowList = value.copy()
        if (webView == null) {
            return
        }
        webView?.setUrlSchemeAllowList(value)
    }

    @VMProperty(name = 130022)
    fun updateOpenThirdAppSchemeAllowList(value: Variant.Map) {
        // Stored for initWebView just as above; the "scheme" list is converted to strings before
        // it is handed over.
        pendingThirdAppSchemeAllowList = value.copy()
        if (webView == null) {
            return
        }
        val list = value["scheme"].asList()
        webView?.setOpenThirdAppSchemeAllowList(list.mapTo(ArrayList()) { it.asString() })
    }

    @VMProperty(name = 130027)
    fun showCommonAlert(value: Variant.Map) {
        LoggerHolder.d("collect_app , common alert :  data=$value")
        // The alert_id is captured so each button reports which alert it came from: positive sends
        // action 25 and negative sends action 26. Title, content and cancelable are optional, but
        // both button texts are read unconditionally.
        val alertId = value["alert_id"].asInt()
        WmDialog(activity).show {
            if (value.has("title")) {
                title(value["title"].asString())
            }
            if (value.has("content")) {
                content(value["content"].asString())
            }
            if (value.has("cancelable")) {
                setCancelable(value["cancelable"].asBoolean())
            }
            positiveBtn(value["positive_text"].asString()) { _, _ ->
                getViewModel().handle(25, Variant.ofMap(mapOf("alert_id" to alertId)))
            }
            negativeBtn(value["negative_text"].asString()) { _, _ ->
                getViewModel().handle(26, Variant.ofMap(mapOf("alert_id" to alertId)))
            }
        }
    }

    /**
     * JS请求Native处理的特定建业
     */
    fun handleJsAction(value: Variant.Map) {
        // Switches on callback_action, and values not listed are ignored. Most branches read param
        // through toRemoteMap()["value"] and cast its entries, so those keys must be present with
        // the types cast to.
        when (value.getInt("callback_action")) {
            269 -> {
                closeThirdApp()
            }
            // A load_error shows the failure view and the close button. Otherwise both are hidden,
            // and the web view is shown only when is_loading is false. Example: {is_loading: true,
            // load_error: false} hides the failure view but leaves the web view as it was.
            253 -> {
                val param = value["param"].copy()
                val cMap = param.toRemoteMap()["value"] as Map<*, *>
                val isLoading = cMap["is_loading"] as Boolean
                if (cMap["load_error"] as Boolean) {
                    webView?.visibility = GONE
                    loadFailedView.visibility = VISIBLE
                    closeBtn.visibility = VISIBLE
                } else {
                    if (!isLoading) {
                        webView?.visibility = VISIBLE
                    }
                    loadFailedView.visibility = GONE
                    closeBtn.visibility = GONE
                }
            }
            258 -> {
                val param = value["param"].copy()
                val cMap = param.toRemoteMap()["value"] as Map<*, *>
                val originId = cMap["originId"] as String
                val path = cMap["path"] as String
                // The type arrives as a Long and is narrowed to Int for the launcher.
                val miniProgramType = cMap["miniProgramType"] as Long
                PushMsgManager.launchMiniProgramWithType(context, path, miniProgramType.toInt(), originId)
            }
            283 -> {
                // Runs replyCommonData on the UI thread through runOnUiThread.
                activity.runOnUiThread { replyCommonData(value) }
            }
            266 -> {
                handleOpenPage(value)
            }
            279 -> {
                val param = value["param"].copy()
                val cMap = param.toRemoteMap()["value"] as Map<*, *>
                (cMap["message"] as? String)?.let {
                    showMessage(it)
                }
            }
            280 -> {
                // Hides the loading indicator that 279 shows through showMessage.
                ActivityHelper.from(this).dismissLoading()
            }
            265 -> {
                //处理在相册中保存图片的逻辑
                val param = value["param"].copy()
                val cMap = param.toRemoteMap()["value"] as Map<*, *>
                handleSaveImgToAlbum(cMap)
            }
            291 -> {
                val param = value["param"].copy()
                val cMap = param.toRemoteMap()["value"] as Map<*, *>
                (cMap["path"] as String).let {
                    if (it.isNotEmpty()) {
                        FileShareHelper.shareFile(activity, it)
                    }
                }
            }
            444 -> {
                val param = value["param"].copy()
                val cMap = param.toRemoteMap()["value"] as Map<*, *>
                handleUpdateWebViewConfig(cMap)
            }
            350 -> {
                ActivityHelper.from(this).openAppSettings()
            }

            348 -> {
                // Builds the intent from AppConfig and marks it with check_update set to true
                // before starting it.
                val intentBuilder = AppConfig.versionCheckIntentBuilder
                intentBuilder.invoke(context).apply {
                    putExtra("check_update",true)
                    activity.startActivity(this)
                }
            }
            349 -> {
                // Param is a list of permission names. Non-string entries are skipped, and each
                // string maps to a PermissionJSResult value sent to DevicePlugin action 224.
                // Example: ["calendar", 5] checks only WRITE_CALENDAR and sends {calendar:
                // result}.
                val params = value["param"].copy()
                val list = params.asList();
                val result = mutableMapOf<String, Int>()
                list.forEach {
                    var type = it.type()
                    if (type == Variant.TYPE_STRING) {
                        var permissionType = it.asString()
                        //检查是否有权限
                        result[permissionType] = toPermissionResult(ContextCompat.checkSelfPermission(context, toAndroidPermission(permissionType)))
                    }
                }
                callModule("DevicePlugin", 224, Variant.ofMap(result))
            }
            472 -> {
                val param = value["param"].copy()
                val cMap = param.toRemoteMap()["value"] as Map<*, *>
                // Returns from handleJsAction when the path is missing or not a string, so no
                // preview is opened.
                val imagePath = cMap["path"] as? String ?: return
                val intentBuilder = AppConfig.imagePreviewIntentBuilder
                intentBuilder.invoke(context).apply {
                    putExtra("path", imagePath)
                    activity.startActivity(this)
                }
            }
            501 -> {
                // The whole param map goes to the web view. With no web view the result is null,
                // its code cannot equal FAILURE, and nothing is reported.
                val param = value["param"].asMap().toJavaMap()
                //load element include embedded webview and embedded local element
                val result = webView?.loadEmbeddedElement(param)

                if (result?.getCode() == X5EmbeddedElements.LoadElementResultCode.FAILURE) {
                    // On failure, reports the element id and error message to
                    // EmbeddedWebElementPlugin action 29.
                    callModule("EmbeddedWebElementPlugin", 29, Variant.ofMap(
                        "id" to param["id"],"error_msg" to result?.getErrorMsg()))
                }
            }
        }
    }

    /**
     * Only the two PackageManager results map directly; any other value is logged and becomes
     * PermissionNotSure.
     */
    private fun toPermissionResult(result: Int): Int {
        return when (result) {
            PackageManager.PERMISSION_DENIED -> PermissionJSResult.PermissionDenied.result
            PackageManager.PERMISSION_GRANTED -> PermissionJSResult.PermissionGranted.result
            else -> {
                LoggerHolder.e("unknown PERMISSION_RESULT $result")
                PermissionJSResult.PermissionNotSure.result
            }
        }
    }

    /**
     * Knows three permission names; any other name yields an empty string.
     */
    private fun toAndroidPermission(type: String): String {
        return when (type) {
            "calendar" -> Manifest.permission.WRITE_CALENDAR
            "photo" -> Manifest.permission.READ_EXTERNAL_STORAGE
            "phone" -> Manifest.permission.CALL_PHONE
            else -> ""
        }
    }

    private fun replyCommonData(data: Variant.Map) {
        // Echoes callback and callId back with the clipboard text to CommonPlugin action 6, so the
        // JS side can match the reply to its request.
        val bindModuleName = data["callback"].asString()
        val bindCallBackId = data["callId"].asString()
        val replyData = ClipboardHelper.getClipboardText(context).toString()
        callModule("CommonPlugin", 6, Variant.ofMap(
            mapOf("callback" to bindModuleName, "callId" to bindCallBackId, "data" to replyData)
        ))
    }

    private fun handleOpenPage(data: Variant.Map) {
        val url = data["url"].asString()
        val jsCallbackBuilder = data["jsCallBack"].asString()

        // Target and paramData are read through toRemoteMap's "value" entry and cast to maps, so
        // both must be present as maps.
        val targetMap = data["target"].toRemoteMap()["value"] as Map<*, *>
        val dataMap = data["paramData"].toRemoteMap()["value"] as Map<*, *>

        openPage(
            url, targetMap, data["paramChoice"].asString(), dataMap
        )
        // Runs the JS callback after openPage whether or not openPage navigated.
        webView?.callJS(JsScriptHelper.wrapJavascript(jsCallbackBuilder), {
            logCallbackResult(it)
        })
    }

    private fun logCallbackResult(valueCallback: String?) {
        LoggerHolder.d("valueCallback:$valueCallback")
    }

    override fun onActivityLifecycleEvent(event: Lifecycle.Event) {
        // Calls super first, then destroys the web view on ON_DESTROY so it does not outlive the
        // activity.
        super.onActivityLifecycleEvent(event)
        if (event == Lifecycle.Event.ON_DESTROY) {
            destroyWebView()
        }
    }

    private fun logEvaluateResult(valueCallback: String?) {}

    @VMProperty(name = 130000)
    fun handleExternalCallback(value: Variant.Map) {
        // Forwards the view model's callback map to handleJsAction unchanged.
        handleJsAction(value)
    }

    @VMProperty(name = 130001)
    fun handleNativeCallJS(value: Variant.Map) {
        webView?.handleNativeCallJS(value)
    }

    @VMProperty(name = 130031)
    fun handleWebAppExit() {
        webView?.handleWebAppExit()
    }

    fun callModule(module: String, action: Int, args: Variant.Map?) {
        // Packs the module name, action and optional param into one map sent as view-model action
        // 2; null args leaves out the "param" key.
        val message = Variant.ofMap().apply {
            set("module", module)
            set("action", action)
            args?.let { set("param", it) }
        }
        getViewModel().handle(2, message)
    }

    /**
     * 打开H5 的webview
     */
    private fun openPage(
        url: String, targetMap: Map<*, *>, paramChoice: String, dataMap: Map<*, *>
    ) {
        // Missing destination or schema fall back to empty strings. Only destination "1"
        // navigates, and any other value makes this method do nothing.
        val dest: String = if (targetMap.containsKey("destination")) {
            targetMap["destination"] as String
        } else {
            ""
        }
        val schema: String = if (targetMap.containsKey("schema")) {
            targetMap["schema"] as String
        } else {
            ""
        }
        // Only paramChoice "1" turns off cookie sharing; any other value, including an empty one,
        // turns it on.
        val needShare = !TextUtils.equals(paramChoice, "1")

        if (TextUtils.equals(dest, "1")) {
            //in native . open webview
            val params = Bundle()
            // An empty schema falls back to the built-in web view page route.
            val realSchema = if (schema.isEmpty()) {
                "wemeet://page/webview"
            } else {
                schema
            }
            params.putString("url", url)
            if (needShare && dataMap.isNotEmpty()) {
                //need share cookie
                val stringBuilder = StringBuilder()
                // Joins entries as key=value; and drops the trailing separator. Example: {a: 1, b:
                // 2} gives "a=1;b=2".
                dataMap.forEach {
                    stringBuilder.append("${it.key}=${it.value};")
                }
                val cookie = stringBuilder.removeSuffix(";").toString()
                params.putString("cookie", cookie)
            }
            activity.navigateTo(realSchema, params)
        }
    }

    private fun handleSaveImgToAlbum(param: Map<*, *>) {
        LoggerHolder.d("handleSaveImgToAlbum from js")
        val appName = AppNameProvider.getSelfAppLabel(context)
        val rationale = context.getString(R.string.wm_permission_storage_rationale, appName)
        val settingsTip = context.getString(R.string.wm_permission_storage_settings)
        // Requests the storage write permission with a rationale and a settings hint naming this
        // app; the listener gets this container and the param map.
        ActivityHelper.from(this).requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, rationale, settingsTip, BoardPermissionListener(this, param))
    }

    //保存分享的文件到相册中，主要是为了保存分享的图片
    internal fun doSaveImgToAlbum(cMap: Map<*, *>) {
        // Path, callId and callback default to empty strings. An empty path only logs and returns,
        // so neither the view model nor the JS side hears anything.
        val path = if (cMap.containsKey("path")) {
            cMap["path"] as String
        } else {
            ""
        }
        val callId = if (cMap.containsKey("callId")) {
            cMap["callId"] as String
        } else {
            ""
        }
        val callbackName = if (cMap.containsKey("callback")) {
            cMap["callback"] as String
        } else {
            ""
        }

        if (path.isEmpty()) {
            LoggerHolder.w(
                "rdy to saved img is not existed"
            )
            return
        }

        fun valueCallback(value: String?) {
            LoggerHolder.d("valueCallback from save pic:$value")
        }
        // Uncaught exceptions from the coroutine go to this handler instead of the default
        // handling.
        val exceptionHandler = TranslucentFullScreenExceptionHandler(CoroutineExceptionHandler.Key, this)
        //save img to album
        ActivityHelper.from(this).lifecycleScope.launch(exceptionHandler) {
            // Decoding and saving run on the IO dispatcher. The file name is "WeMeet-" plus the
            // current time, the folder is Pictures/<packageName>, and the MIME type comes from the
            // options that decodeFile filled in.
            val isSuc = withContext(Dispatchers.IO) {
                var result = false
                val fileName = "WeMeet-" + System.currentTimeMillis()
                val options = BitmapFactory.Options()
                val bitmap: Bitmap? = BitmapFactory.decodeFile(path, options)
                if (bitmap == null) {
                    LoggerHolder.w(
                        "failed to load the bitmap at : $path"
                    )
                    result = false
                } else {
                    val dir = Environment.DIRECTORY_PICTURES + File.separator + context.packageName
                    val isSuc = FileUtil.saveBitmapToGallery(AppGlobals.getApplication(), bitmap, dir, fileName, options.outMimeType)
                    if (!isSuc) {
                        LoggerHolder.w(
                            "failed to save the bitmap at : $path"
                        )
                    }
                    LoggerHolder.d("bitmap save suc")
                    // Recycles the bitmap after saving, whatever the outcome, to free its pixel
                    // memory.
                    bitmap.recycle()
                    result = isSuc
                }
                result
            }

            // Back on the scope's dispatcher, the outcome goes out three ways, with opposite
            // codes. Example: a success sends view-model action 7 with result 0, a JS callback
            // with true, and CommonPlugin action 23 with status 1; a failure sends 1, false and 0.
            val saveResult = if (isSuc) 1 else 0

            if (isSuc) {//回调保存成功的结果
                getViewModel().handle(7, Variant.ofMap(mapOf("result" to 0)))
                webView?.callJS(
                    JsScriptHelper.buildCallbackScript(callId, callbackName, true), { valueCallback(it) }
                )
            } else {
                getViewModel().handle(7, Variant.ofMap(mapOf("result" to 1)))
                webView?.callJS(
                    JsScriptHelper.buildCallbackScript(callId, callbackName, false), { valueCallback(it) }
                )
            }
            callModule(
                "CommonPlugin", 23,
                Variant.ofMap(mapOf("status" to saveResult))
            )
        }.invokeOnCompletion {
            // Runs on any completion, including cancellation or an exception.
            LoggerHolder.d("save pic process over")
        }
    }

    /**
     * 更新web view属性
     * */
    private fun handleUpdateWebViewConfig(scriptParam: Map<*, *>) {
        LoggerHolder.d("handle update web view config from js")
        // Does nothing without a web view. A missing flag defaults to true, and a present one must
        // be a Boolean.
        webView?.let {
            val verticalScrollBarEnabled = if (scriptParam.containsKey("vertical_scroll_bar_enabled")) {
                scriptParam["vertical_scroll_bar_enabled"] as Boolean
            } else {
                true
            }

            val horizontalScrollBarEnabled = if (scriptParam.containsKey("horizontal_scroll_bar_enabled")) {
                scriptParam["horizontal_scroll_bar_enabled"] as Boolean
            } else {
                true
            }
            LoggerHolder.d(
                "vertical_scroll_bar_enabled:$verticalScrollBarEnabled horizontal_scroll_bar_enabled:$horizontalScrollBarEnabled"
            )

            // The vertical flag also sets scroll bar fading on the web view's extension, when that
            // extension is available.
            it.getX5WebViewExtension()?.setScrollBarFadingEnabled(verticalScrollBarEnabled)

            it.isVerticalScrollBarEnabled = verticalScrollBarEnabled
            it.isHorizontalScrollBarEnabled = horizontalScrollBarEnabled
        }
    }

    //消息提示
    /**
     * 给用户展示给用户看的提示语
     */
    fun showMessage(message: String) {
        // An empty message shows the default loading indicator without text.
        if (message.isNotEmpty()) {
            ActivityHelper.from(this).showLoading(message)
        } else {
            //如果提示语为空，则不指定提示语
            ActivityHelper.from(this).showLoading()
        }
    }

    override fun onProgressChanged(newProgress: Int) {
        // Hides the bar once progress reaches 80 and otherwise shows and updates it. Example: 50
        // shows the bar at 50, and 85 hides it.
        if (newProgress >= 80) {
            binding.webProgressBar.visibility = GONE
        } else {
            if (binding.webProgressBar.visibility != VISIBLE) {
                binding.webProgressBar.visibility = VISIBLE
            }
            binding.webProgressBar.setProgress(newProgress)
        }
    }

    override fun onReceivedTitle(title: String) {}

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        var ret = ""
        // Logs the console message, line number, level and source on one line, then reports the
        // message as handled by returning true.
        ret = ret + " " + consoleMessage?.message() + ", " + consoleMessage?.lineNumber() + ",  " + consoleMessage?.messageLevel() + ", " + consoleMessage?.sourceId()
        LoggerHolder.d(ret)
        return true
    }

    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
    }

    override fun onHideCustomView() {
    }
}
