/*
 * Hosts an embedded web page and connects it to a view model, keeping the header bar, the
 * load-error panel, the progress bar and a bottom back/forward bar in step with the page. Setup
 * happens in a set order: onFinishInflate reads intent extras and wires the header, then
 * view-model creation initialises the web view, and attachment registers for activity results and
 * loads the page. User actions such as back, forward, refresh and close go to the view model as
 * numbered commands rather than to the web view. Requests from the page arrive through
 * onExternalCallback keyed by "callback_action", and replies go back through handleExternalAction.
 * The bottom bar's state is shared across the status string, the visibility flags and a single
 * animator.
 */
package com.tencent.wemeet.components.webcore.view

import android.Manifest
import android.animation.Animator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.tencent.wemeet.components.webcore.R
import com.tencent.wemeet.components.webcore.binding.CommonBrowserViewBinding
import com.tencent.wemeet.ktextensions.setStatusBarColor
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.base.BaseActivity
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.loginutlis.WxLoginController
import com.tencent.wemeet.sdk.meeting.inmeeting.exported.FileShareHelper
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.FileUtil
import com.tencent.wemeet.sdk.util.NotificationChannelHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.webview.WebRuntime
import com.tencent.wemeet.module.base.AppConfig

import java.io.File

import kotlin.math.max

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 通用的内置浏览器展示界面
 */
open class CommonBrowserView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs),
    WebViewNavBar.JsWidgetListener,
    MVVMStatefulView {
    /**
     * Codes reported to the page for each checked permission: 1 when granted, 2 when denied, and 0
     * for any other result from the package manager.
     */
    enum class PermissionJSResult(val resultCode: Int) {
        PermissionGranted(1),
        PermissionDenied(2),
        PermissionNotSure(0)
    }

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(281)
    /**
     * Passes the web view's native reference to the view model, so the binding must exist before
     * the view model reads these params.
     */
    override val viewParams: Variant
        get() = Variant.ofMap("tm_web_view_native_ref" to binding.tmWebView.nativeRef).variant
    companion object {
    }

    /**
     * Inflated while the view is constructed with this layout as parent, so every child view
     * exists before onFinishInflate runs.
     */
    internal val binding = CommonBrowserViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Filled from the intent's "url" extra in readIntentExtras, and falls back to an empty string
     * when the extra is missing.
     */
    protected var loadingUrl:String? = ""
    protected var webViewTitle:String = ""
    private var webViewSubTitle:String = ""
    /**
     * Passed unchanged to the header's right button in setupCloseListener.
     */
    private var rightBtnMode:Int = 2
    private var rightBtnVisible = false;
    private var rightBtnImageRes = 0;
    private var rightBtnTextRes = 0;
    protected var useWebTitle = true
    private var useWebSubTitle = true
    /**
     * Sent as "load_tag" to the view model when the view model attaches.
     */
    private var loadTag = "default"
    /**
     * Bottom bar mode. "1" pins the bar shown so hide calls return early, "2" pins it hidden so
     * show calls return early, and "0" leaves it free to animate.
     */
    private var bottomBarStatus = "0"
    /**
     * Set only by header updates from the page. When it is true and history allows, the close
     * button goes back one page instead of finishing the activity.
     */
    private var enableBackButton:Boolean = false;
    /**
     * When false, canGoBack and canGoForward both report false, which disables history navigation
     * everywhere in this view.
     */
    private var enableBackForward = true

    /**
     * Lazy, so the same instance is both added on attach and removed on detach; removal depends on
     * passing the exact object that was registered.
     */
    private val activityResultLazy by lazy { ActivityResultHandler(this) }

    /**
     * Runs once after inflation. It must read the intent extras first, because the header setup
     * that follows uses the fields those extras fill.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        initArguments()
        setupHeaderListeners()
        setupCloseListener()
        setupNavButtons()
        // Starts with the bar collapsed. In mode "1" this call returns without doing anything.
        hideBottomBar()
    }

    /**
     * The offline service is switched on before the web view is initialised, and
     * onViewModelDetached switches it off again.
     */
    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        WebRuntime.setOfflineServiceStart(true)
        initWebView()
    }

    /**
     * The page loads only once the view model is attached, because loadPage sends its request
     * through getViewModel.
     */
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)

        (this.getActivity() as BaseActivity).addActivityResultListener(activityResultLazy)

        onViewAttachedHook()
        loadPage(loadTag)
    }

    /**
     * Undoes the attach steps in reverse: unregisters the result listener, releases the web view,
     * then stops the offline service.
     */
    override fun onViewModelDetached() {
        super.onViewModelDetached()

        (this.getActivity() as BaseActivity).removeActivityResultListener(activityResultLazy)

        onViewDetachedHook()
        binding.tmWebView.release()
        WebRuntime.setOfflineServiceStart(false)
    }

    private fun initWebView() {
        binding.tmWebView.init()
        // The listener is given this view so it can call back into it once the raw web view
        // exists.
        binding.tmWebView.rawWebViewCreateListener = WebViewSetupListener(this)
    }

    fun initArguments(){
        readIntentExtras()
    }

    /**
     * Open so subclasses can read more extras. It runs before the header is set up, so titles set
     * here still reach the header.
     */
    protected open fun readIntentExtras(){
        loadingUrl = this.getActivity().intent.getStringExtra("url") ?: ""
        enableBackForward = !this.getActivity().intent.getBooleanExtra("disable_back_forward", false)
        // Disabling history also pins the bottom bar hidden, so later page requests cannot show
        // it.
        if(!enableBackForward){
            setBottomBarStatus("2")
        }
    }

    private fun setupHeaderListeners() {
        binding.webHeaderView.setRefreshBtnClickListener {
            requestRefresh()
        }
        binding.wvLoadFailed.btnReloading.setOnClickListener { requestRefresh() }
    }

    /**
     * Refresh is a view-model command; the reload button on the error panel and the header refresh
     * button both send it.
     */
    private fun requestRefresh() {
        getViewModel().handle(2003)
    }

    private fun setupCloseListener() {
        // The close operation is reported to the view model first, then the view either goes back
        // one page or finishes the activity.
        binding.webHeaderView.setCloseBtnClickListener {
            val newVariant = Variant.ofMap("operation_id" to 1)
            getViewModel().handle(15,newVariant)
            if(enableBackButton && canGoBack()){
                goBack();
            }else{
                this.getActivity().finish()
            }
        }
        if (transparentBackground) {
            background = null
        }

        // webViewTitle is empty by default here, so only a value filled during readIntentExtras,
        // for example by a subclass, sets an initial title.
        if (webViewTitle.isNotEmpty()) {
            Log.d("CommonBrowserView","webViewTitle:$webViewTitle")
            binding.webHeaderView.setTitleText(webViewTitle)
        }
        if (useWebSubTitle && webViewSubTitle.isNotEmpty()) {
            Log.d("CommonBrowserView","webViewSubTitle:$webViewSubTitle")
            binding.webHeaderView.setSubTitleText(webViewSubTitle)
        }
        // 右按钮
        binding.webHeaderView.setRightBtnImageRes(this.rightBtnImageRes,this.rightBtnTextRes)
        binding.webHeaderView.setRightBtnMode(this.rightBtnMode)
        binding.webHeaderView.setRightBtnVisible(this.rightBtnVisible)
    }

    private fun setupNavButtons() {
        binding.btnGoBack.setOnClickListener { goBack() }
        binding.btnGoForward.setOnClickListener { goForward() }
    }

    /**
     * Returns true only when a back step was issued. A false return, when detached or when there
     * is no history, leaves the press to the caller.
     */
    fun handleBackPressed():Boolean {
        if (!isViewModelAttached()) {
            return false
        }
        if (canGoBack()) {
            goBack()
            return true
        }

        return false
    }

    /**
     * Back navigation is sent to the view model as a command. The check here stops commands from
     * being sent when there is no history.
     */
    protected fun goBack() {
        if (canGoBack()) {
            getViewModel().handle(2001, Variant.empty())
        }
    }

    /**
     * Open so subclasses can change when back is allowed. The close button, handleBackPressed and
     * updateNavState all rely on it.
     */
    protected open fun canGoBack(): Boolean {
        if(!enableBackForward) return false;
        return binding.tmWebView.canGoBack()
    }

    private fun goForward() {
        if (canGoForward()) {
            getViewModel().handle(2002, Variant.empty())
        }
    }

    private fun canGoForward(): Boolean {
        if(!enableBackForward) return false;
        return binding.tmWebView.canGoForward()
    }

    /**
     * With the bar hidden, only completion matters. Otherwise the bar layout is shown below 80 and
     * removed from 80 upward; for example 85 hides it, and 100 also refreshes the nav buttons.
     */
    fun onProgressChanged(progress: Int) {
        if (progressBarHidden) {
            if (progress == 100) {
                updateNavState()
            }
            return
        }
        binding.webProgressBar.setProgress(progress)
        if (progress >= 80) {
            binding.webProgressBarLayout.visibility = View.GONE
            if (progress == 100) {
                updateNavState()
            }
        } else {
            binding.webProgressBarLayout.visibility = View.VISIBLE
        }
    }

    fun onReceivedTitle(title: String) {
        Log.i("CommonBrowserView","onReceivedTitle:$title")
        if(title.isNotEmpty() && !title.startsWith("https://") && !title.startsWith("http://") && useWebTitle){
                binding.webHeaderView.setTitleText(title)
        }
    }

    @VMProperty(name = 3026)
    fun onProgressBarVisible(visible: Boolean) {
        // Kept in a field so that onProgressChanged stops showing the bar on later progress
        // events.
        progressBarHidden = !visible
        binding.webProgressBarLayout.visibility = if (progressBarHidden) View.GONE else View.VISIBLE
    }

    @VMProperty(name = 130000)
    open fun onExternalCallback(value: Variant.Map) {
        val callbackAction = value.getInt("callback_action")
        Log.i("CommonBrowserView","callback_action:$callbackAction")
        when(callbackAction){
            348 -> handleCheckUpdate(value)
            349 -> handleCheckPermissions(value)
            350 -> handleBaseActivityAction(value)
            449 -> handleInitNavBar(value)
            450 -> handleBackgroundColor(value)
            443 -> handleHeaderViewUpdate(value)
            258 -> handleFinishActivity(value)
            265 -> handleSaveImgToAlbum(value)
            280 -> handleDismissLoading(value)
            291 -> handleOpenMeetingPath(value)
            472 -> handleOpenPath(value)
            279 -> handleShowMessage(value)
            445 -> handleBottomBarStatus(value)
            253 -> handleLoadStateChanged(value)
            269 -> handleOpenMiniProgram(value)
            487 -> handleGetWechatAuthCode(value)
            283 -> handleReceiveClipboard(value)
        }
    }

    @VMProperty(name = 130003)
    fun onShowCameraPermissionRequestDialog(params: Variant.Map) {
        val activity = this.getActivity()
        if (activity is BaseActivity) {
            val appName = AppNameProvider.getSelfAppLabel(activity)
            activity.requestPermissionWithRationale(
                Manifest.permission.CAMERA,
                activity.getString(R.string.wm_permission_camera_rationale, appName),
                activity.getString(R.string.wm_permission_camera_settings),
                PermissionNavigationHandler(activity, params)
            )
        }
    }
    @VMProperty(name = 130017)
    fun onOpenSystemNotificationSetting(value: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[notification_setting]:  data=$value", null, "unknown_file", "unknown_method", 0)
        NotificationChannelHelper.openNotificationSettings(this.getActivity())
    }

    @VMProperty(name = 130027)
    fun onShowCommonAlert(value: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "collect_app , common alert :  data=$value", null, "unknown_file", "unknown_method", 0)
        // 显示通用弹框
        val wmDialog = WmDialog(getActivity())
        wmDialog.show {
            value.takeIf { map -> map.has("title") }?.let { variant ->
                title(variant.getString("title"))
            }

            value.takeIf { map -> map.has("content") }?.let { variant ->
                content(variant.getString("content"))
            }

            value.takeIf { map -> map.has("cancelable") }?.let { variant ->
                setCancelable(variant.getBoolean("cancelable"))
            }

            // 设置确定按钮
            positiveBtn(value.getString("positive_text")) { _, _ ->
                // 确定按钮点击事件处理
                getViewModel().handle(25,value)
            }

            // 设置取消按钮
            negativeBtn(value.getString("negative_text")) { _, _ ->
                // 取消按钮点击事件处理
               getViewModel().handle(26,value)
            }
        }
    }

    @VMProperty(name = 3023)
    fun onNavigateThirdApp(url: String) {
        Intent(Intent.ACTION_VIEW).run {
            data = Uri.parse(url)
            try {
                this@CommonBrowserView.getActivity().startActivity(this)
            } catch (e: ActivityNotFoundException) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "no activity to handle third app url", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    @VMProperty(name = 3024)
    fun onOpenThirdAppDialog(url: String) {
        val activity = this.getActivity()
        activity.let {
            WmDialog(it).show {
                title(it.getString(R.string.wm_webview_open_third_app_dialog_title, AppGlobals.getAppName()))
                setCancelable(false)
                positiveBtn(it.getString(R.string.wm_webview_open_third_app_dialog_pos_btn)) { _, _ ->
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
                    onNavigateThirdApp(url)
                }
                negativeBtn(it.getString(R.string.wm_webview_open_third_app_dialog_neg_btn)) { _, _ ->
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
                }
            }
        }
    }


    private var transparentBackground = false

    /**
     * Restores the header to its initial look and clears every page-bound widget; the page
     * triggers this through action 449.
     */
    private fun setupNavBarDefaults() {
        val nav = binding.webHeaderView
        nav.setSubTitleText("")
        nav.setCloseBtnImageRes(R.drawable.wm_webcore_header_close_normal, R.string.wm_abt_common_close)
        nav.setRightBtnText("")
        nav.setRightBtnVisible(false)
        nav.setRefreshBtnVisible(true)
        for (widgetId in WebViewNavBar.widgetIds) {
            nav.resetJsWidget(widgetId)
        }
    }

    //底部状态条
    fun setBottomBarStatus(status: String){
        when (status) {
            "0" ->
                bottomBarStatus = "0"
            "1" ->{
                bottomBarStatus = "1"
                showBottomBar()
            }
            "2" -> {
                bottomBarStatus = "2"
                hideBottomBar()
            }
        }
    }
    /**
     * Holds the running show or hide animation, which is cancelled before a new one starts so only
     * one animator drives the bar at a time.
     */
    private var bottomBarAnimator: ValueAnimator? = null
    /**
     * True while a show animation runs, so repeated show requests are ignored until it ends.
     */
    private var animationBlocked = false
    /**
     * True while a hide animation runs, so repeated hide requests are ignored until it ends.
     */
    private var bottomBarLocked = false
    /**
     * Whether the bar is treated as shown. During a hide animation it stays true until the
     * animation ends.
     */
    private var bottomBarVisible = false
    private var progressBarHidden = false

    /**
     * Called when loading reaches 100. The buttons follow history, and the bar collapses when
     * neither direction is possible or slides in otherwise.
     */
    private fun updateNavState() {
        binding.btnGoBack.isEnabled = canGoBack()
        binding.btnGoForward.isEnabled = canGoForward()
        if (!binding.btnGoBack.isEnabled && !binding.btnGoForward.isEnabled) {
            hideBottomBar()
        } else {
            animateShowBottomBar()
        }
    }

    /**
     * Shows the bar at once with no animation. Mode "2" blocks it, and the copy view's height is
     * set to the full bar height while the bar sits at offset 0.
     */
    private fun showBottomBar() {
        if(bottomBarStatus == "2") return
        binding.wvToolbar.visibility = View.VISIBLE
        binding.wvToolbarCopy.visibility = View.VISIBLE
        val targetHeight = resources.getDimension(R.dimen.wm_webview_bottom_navbar_height).toInt()
        binding.wvToolbarCopy.layoutParams.height = targetHeight
        binding.wvToolbarCopy.requestLayout()
        binding.wvToolbar.translationY = 0f
        bottomBarVisible = true
    }

    /**
     * Collapses the bar at once. The copy view's height goes to 0 and the bar is pushed down by
     * its own height before both views are hidden.
     */
    private fun hideBottomBar() {
        if(bottomBarStatus == "1") {
            return
        }
        binding.wvToolbarCopy.layoutParams.height = 0
        binding.wvToolbarCopy.requestLayout()
        binding.wvToolbar.translationY = binding.wvToolbar.height.toFloat()
        binding.wvToolbar.visibility = View.GONE
        binding.wvToolbarCopy.visibility = View.GONE
        bottomBarVisible = false
    }

    protected fun animateShowBottomBar() {
        if(bottomBarStatus == "2") {
            return
        }

        // Nothing to show when neither direction is possible. This repeats the check in
        // updateNavState because subclasses call this method directly.
        if (!this.canGoBack() && !this.canGoForward() ) {
            return
        }

        // While a hide animation runs, bottomBarVisible is still true, so a show request made
        // during a hide returns here.
        if (bottomBarVisible || animationBlocked) {
            return
        }

        if (binding.wvToolbarCopy.visibility != View.VISIBLE || binding.wvToolbar.visibility != View.VISIBLE) {
            binding.wvToolbarCopy.visibility = View.VISIBLE
            binding.wvToolbar.visibility = View.VISIBLE
        }
        val targetHeight = resources.getDimension(R.dimen.wm_webview_bottom_navbar_height).toInt()
        bottomBarAnimator?.cancel()
        // The start point comes from the bar's current offset. For a 48 px bar sitting at
        // translationY 20, the animation runs from 28 to 48 while the offset moves from 20 to 0.
        val currentDisplayHeight = if (binding.wvToolbar.translationY == 0f) targetHeight else binding.wvToolbar.translationY.toInt()
        val duration = currentDisplayHeight / targetHeight * 500
        val startHeight = targetHeight - currentDisplayHeight

        bottomBarAnimator = ValueAnimator.ofInt(startHeight, targetHeight).setDuration(duration.toLong()).apply {
            interpolator = AccelerateDecelerateInterpolator()
            // Each frame grows the copy view's height and shifts the bar up by the same amount, so
            // the two stay aligned.
            addUpdateListener { animator ->
                binding.wvToolbarCopy.layoutParams.height = max(0, animator.animatedValue as Int)
                binding.wvToolbarCopy.requestLayout()
                binding.wvToolbar.translationY = (targetHeight - animator.animatedValue as Int).toFloat()
            }
            // The listener blocks overlapping shows and marks the bar visible at the end.
            // Android's Animator.cancel also calls onAnimationEnd, so cancelling clears the block
            // as well.
            addListener(AnimationVisibilityListener(this@CommonBrowserView))
        }
        bottomBarAnimator?.start()
    }

    // Blocks a new show animation while this one runs and marks the bar visible when it ends
    private class AnimationVisibilityListener(private val view: CommonBrowserView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            view.animationBlocked = true
        }

        override fun onAnimationEnd(animation: Animator) {
            view.animationBlocked = false
            view.bottomBarVisible = true
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * Mode "1" keeps the bar pinned. The call does nothing when the bar is already hidden or a
     * hide is running.
     */
    protected fun animateHideBottomBar() {
        if(bottomBarStatus == "1") {
            return
        }
        if (!bottomBarVisible || bottomBarLocked) {
            return
        }
        bottomBarAnimator?.cancel()
        // The duration is scaled to the part of the bar still showing. For height 48 and
        // translationY 12 it is 36 / 48 × 500 = 375 ms.
        val duration: Float = (binding.wvToolbar.height - binding.wvToolbar.translationY) / binding.wvToolbar.height * 500
        // Starts from the copy view's current height, so a hide that interrupts a show continues
        // from where that show stopped.
        bottomBarAnimator = ValueAnimator.ofInt(binding.wvToolbarCopy.height, 0).setDuration(duration.toLong()).apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animator ->
                binding.wvToolbarCopy.layoutParams.height = animator.animatedValue as Int
                binding.wvToolbarCopy.requestLayout()
                binding.wvToolbar.translationY = (binding.wvToolbar.height - (animator.animatedValue as Int)).toFloat()
            }
            // The listener locks out further hides while this one runs and clears bottomBarVisible
            // when it ends.
            addListener(AnimationStateListener(this@CommonBrowserView))
        }
        bottomBarAnimator?.start()
    }

    // Blocks a new hide animation while this one runs and marks the bar hidden when it ends
    private class AnimationStateListener(private val view: CommonBrowserView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            view.bottomBarLocked = true
        }

        override fun onAnimationEnd(animation: Animator) {
            view.bottomBarLocked = false
            view.bottomBarVisible = false
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * The tag is sent under the "load_tag" key, and the view model decides what to load from it.
     */
    fun loadPage(loadTag: String){
        Log.i("CommonBrowserView","loadTag:$loadTag")
        val newVariant = Variant.ofMap("load_tag" to loadTag)
        getViewModel().handle(0, newVariant)
    }

    /**
     * Every reply to the page goes through here. The "param" key is added only when params is not
     * empty, so a call with no params sends just the module and action.
     */
    fun handleExternalAction(module:String,action: Int,params: Variant.Map = Variant.ofMap()){
        val map = Variant.ofMap(
            "module" to module,
            "action" to action
        )
        if (params.isNotEmpty) {
            map.set("param", params)
        }
        getViewModel().handle(2,map)
    }
    private var wechatAuthHelper: WxLoginController? = null

    /**
     * An error hides the web view and shows the error panel. Otherwise the panel is hidden but the
     * web view is only shown once loading ends, so after an error a reload keeps it hidden until
     * it finishes.
     */
    private fun handleLoadStateChanged(map: Variant.Map) {
        //加载状态变更
        val param = map.get("param").asMap()
        val isLoading = param.getBoolean("is_loading")
        val loadError = param.getBoolean("load_error")
        Log.i("CommonBrowserView","loadStateChanged:isLoading:${isLoading},loadError:$loadError")
        val errorUiView= findViewById<View>(R.id.wvLoadFailed)
        if (loadError) {
            binding.tmWebView.visibility = View.GONE
            errorUiView.visibility = View.VISIBLE
        } else {
            if (!isLoading) {
                binding.tmWebView.visibility = View.VISIBLE
            }
            errorUiView.visibility = View.GONE
        }
        
    }

    /**
     * Missing keys are read as empty strings, and an empty value leaves that part of the header as
     * it was, except the right button and the back/close choice, which are set again on every
     * call.
     */
    private fun handleHeaderViewUpdate(map: Variant.Map) {
        val param = map.get("param").asMap()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handleHeaderViewUpdate from js： $param", null, "unknown_file", "unknown_method", 0)
        val nav = binding.webHeaderView
        val title = if (param.has("title")) param.getString("title") else ""
        val subTitle = if (param.has("subTitle")) param.getString("subTitle") else ""
        val rightText = if (param.has("rightText")) param.getString("rightText") else ""
        val rightTextFontSize = if (param.has("rightTextFontSize")) param.getString("rightTextFontSize") else ""
        val rightTextColor = if (param.has("rightTextColor")) param.getString("rightTextColor") else ""
        val rightIcon = if (param.has("rightIcon")) param.getString("rightIcon") else ""
        val showRefresh = if (param.has("showRefresh")) param.getString("showRefresh") else ""
        val widgetIdList = if (param.has("widgetIdList")) param.get("widgetIdList").asList() else null

        if (title.isNotEmpty()) {
            webViewTitle = title;
            nav.setTitleText(webViewTitle)
        }
        if (subTitle.isNotEmpty()) {
            useWebSubTitle = true;
            webViewSubTitle = subTitle;
            nav.setSubTitleText(subTitle)
        }

        // The right button shows only when the page sends text or an icon. Text wins over the icon
        // when both are given.
        if (rightText.isEmpty() && rightIcon.isEmpty()) {
            rightBtnVisible = false
            nav.setRightBtnVisible(false)
        } else {
            rightBtnVisible = true
            nav.setRightBtnVisible(true)
            if (rightText.isNotEmpty()) {
                nav.setRightBtnText(rightText)
                if (rightTextFontSize.isNotEmpty()) {
                    nav.setRightBtnTextFontSize(rightTextFontSize.toFloat())
                }
                if (rightTextColor.isNotEmpty()) {
                    nav.setRightBtnTextColor(rightTextColor)
                }
            } else {
                // Icon codes "1" to "5" pick a drawable and its accessibility text. Any other code
                // becomes -1 and is rejected by the check below.
                val (imageRes, textRes) = when (rightIcon) {
                    "1" -> R.drawable.wm_webcore_header_share_normal to R.string.wm_abt_common_share
                    "2" -> R.drawable.wm_webcore_header_settings_normal to R.string.wm_abt_common_settings
                    "3" -> R.drawable.wm_webcore_header_more_normal to R.string.wm_abt_common_more
                    "4" -> R.drawable.wm_webcore_header_menu_normal to R.string.wm_commonMenuBtn
                    "5" -> R.drawable.wm_webcore_header_close_normal to R.string.wm_abt_common_close
                    else -> -1 to 0
                }
                if (imageRes <= 0) {
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "failed to parse rightBtn img", null, "unknown_file", "unknown_method", 0)
                } else {
                    nav.setRightBtnImageRes(imageRes, textRes)
                }
            }
        }

        //back f close
        enableBackButton = if (param.has("enableBackButton")) param.getBoolean("enableBackButton") else false
        // A back-style button is used only when the page asks for it and history allows a step
        // back right now; otherwise the close style is applied.
        if (enableBackButton && canGoBack()) {
            val backText = if (param.has("backText")) param.getString("backText") else ""
            val backTextFontSize = if (param.has("backTextFontSize")) param.getString("backTextFontSize") else ""
            val backTextColor  = if (param.has("backTextColor")) param.getString("backTextColor") else ""

            if (backText.isNotEmpty()) {
                nav.setCloseBtnText(backText);
                if (backTextFontSize.isNotEmpty()) {
                    nav.setCloseBtnTextFontSize(backTextFontSize.toFloat());
                }
                if (backTextColor.isNotEmpty()) {
                    nav.setCloseBtnTextColor(backTextColor);
                }
            } else {
                nav.setCloseBtnImageRes(R.drawable.wm_webcore_header_button_selector_back, R.string.wm_abt_common_back);
            }
        } else {
            val closeText = if (param.has("closeText")) param.getString("closeText") else ""
            val closeTextFontSize = if (param.has("closeTextFontSize")) param.getString("closeTextFontSize") else ""
            val closeTextColor  = if (param.has("closeTextColor")) param.getString("closeTextColor") else ""
            if (closeText.isNotEmpty()) {
                nav.setCloseBtnText(closeText);
                if (closeTextFontSize.isNotEmpty()) {
                    nav.setCloseBtnTextFontSize(closeTextFontSize.toFloat());
                }
                if (closeTextColor.isNotEmpty()) {
                    nav.setCloseBtnTextColor(closeTextColor);
                }
            } else {
                nav.setCloseBtnImageRes(R.drawable.wm_webcore_header_close_normal, R.string.wm_abt_common_close);
            }
        }

        // An absent or empty "showRefresh" leaves the refresh button alone; "1" shows it, and any
        // other value hides it.
        if (showRefresh.isNotEmpty()) {
            nav.setRefreshBtnVisible(showRefresh == "1")
        }

        // All widgets are reset before the new list is bound, so widgets missing from this update
        // lose their click listeners.
        for(widgetId in WebViewNavBar.widgetIds){
            nav.resetJsWidget(widgetId)
        }
        // List items that are not maps are skipped. A "force" value of "1" is passed as true and
        // anything else as false.
        widgetIdList?.forEach {
            if (it.type() == Variant.TYPE_MAP) {
                val item = it.asMap()
                val widgetId = if (item.has("widgetId")) item.getString("widgetId") else ""
                val force = if (item.has("force")) item.getString("force") else ""
                nav.setClickListenerByJsWidgetId(widgetId, force == "1", this)
            }
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot read. It runs before
     * either change, so a bad value leaves both the header and the status bar as they were and is
     * only logged.
     */
    private fun handleBackgroundColor(map: Variant.Map) {
        val param = map.get("param").asMap()
        val bgColor = if (param.has("bgColor")) param.getString("bgColor") else ""
        if (bgColor.isNotEmpty()) {
            try {
                binding.webHeaderView.setBackgroundColor(Color.parseColor(bgColor))
                this.getActivity().setStatusBarColor(bgColor)
            } catch (e: IllegalArgumentException) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "failed to parse bgColor: $bgColor", null, "unknown_file", "unknown_method", 0)
            }
        }
    }


    /**
     * Asks for storage write permission with a rationale and a settings hint. The callback
     * receives the page's params along with this view.
     */
    private fun handleSaveImgToAlbum(map: Variant.Map) {
        val param = map.get("param").asMap()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handleSaveImgToAlbum from js", null, "unknown_file", "unknown_method", 0)
        val activity = this.getActivity() as BaseActivity
        val appName = AppNameProvider.getSelfAppLabel(activity)
        val rationale = activity.getString(R.string.wm_permission_storage_rationale, appName)
        val settingsHint = activity.getString(R.string.wm_permission_storage_settings)

        activity.requestPermissionWithRationale(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            rationale, settingsHint,
            PermissionResultCallback(this, param)
        )
    }

    private fun handleFinishActivity(map: Variant.Map) {
        this.getActivity().finish()
    }

    /**
     * The callback and callId values are sent back unchanged, so the page can match this clipboard
     * reply to its request.
     */
    private fun handleReceiveClipboard(map: Variant.Map) {
        val param = map.get("param").asMap()
        val callback = param.getString("callback")
        val callId = param.getString("callId")
        val data = ClipboardHelper.getClipboardText(getActivity()).toString()
        Log.d("CommonBrowserView", "onReceiveClipboardText data:$data")
        handleExternalAction(
            "CommonPlugin", 6, Variant.ofMap(
                "callback" to callback, "callId" to callId, "data" to data
            )
        )
    }



    private fun handleCheckUpdate(map: Variant.Map) {
        val intent = AppConfig.versionCheckIntentBuilder(this.getActivity())
        intent.putExtra("check_update", true)
        this.getActivity().startActivity(intent)
    }

    /**
     * An empty or missing path is ignored, and the preview screen is not opened.
     */
    private fun handleOpenPath(map: Variant.Map) {
        val param = map.get("param").asMap()
        val path = if (param.has("path")) param.getString("path") else ""
        if (path.isEmpty()) return
        val intent = AppConfig.imagePreviewIntentBuilder(this.getActivity())
        intent.putExtra("path", path)
        this.getActivity().startActivity(intent)
    }

    /**
     * Nothing happens without a "message" key. An empty message shows the default loading
     * indicator, and a non-empty one shows that text.
     */
    private fun handleShowMessage(map: Variant.Map) {
        val param = map.get("param").asMap()
        if (param.has("message")) {
            val content = param.getString("message")
            if (content.isNotEmpty()) {
                (this.getActivity() as BaseActivity).showLoading(content)
            } else {
                (this.getActivity() as BaseActivity).showLoading()
            }
        }
    }

    private fun handleDismissLoading(map: Variant.Map) {
        (this.getActivity() as BaseActivity).dismissLoading()
    }

    /**
     * An empty or missing status is ignored. Any other value goes to setBottomBarStatus, which
     * ignores unknown strings.
     */
    private fun handleBottomBarStatus(map: Variant.Map) {
        val param = map.get("param").asMap()
        val status = if (param.has("status")) param.getString("status") else ""
        if (status.isEmpty()) return
        setBottomBarStatus(status)
    }

    private fun handleOpenMeetingPath(map: Variant.Map) {
        val param = map.get("param").asMap()
        val path = if (param.has("path")) param.getString("path") else ""
        if (path.isNotEmpty()) {
            FileShareHelper.shareFile(this.getActivity(), path)
        }
    }

    private fun handleOpenMiniProgram(map: Variant.Map) {
        val param = map.get("param").asMap()
        val originId = param.getString("originId")
        val path = param.getString("path")
        val miniProgramType = param.getInt("miniProgramType")
        PushMsgManager.launchMiniProgramWithType(this.getActivity(), path, miniProgramType, originId)
    }

    /**
     * The param is a list of permission names, and each name becomes a key in the reply holding
     * its result code. A name that appears twice keeps only one entry.
     */
    private fun handleCheckPermissions(map: Variant.Map) {
        val param = map.get("param").asList()
        val permissions = Variant.ofMap()
        param.forEach {
            permissions.set(it.asString(), toPermissionResult(ContextCompat.checkSelfPermission(this.getActivity(),toPermissionName(it.asString()))))
        }
        handleExternalAction("DevicePlugin",224,permissions)
    }

    private fun handleBaseActivityAction(map: Variant.Map) {
        (this.getActivity() as BaseActivity).handleBaseAction()
    }

    private fun handleInitNavBar(map: Variant.Map) {
        setupNavBarDefaults()
    }

    /**
     * The controller is created on first use and then reused. Its result is wrapped in a map and
     * sent to the page as action 234.
     */
    private fun handleGetWechatAuthCode(map: Variant.Map) {
        if (wechatAuthHelper == null) {
            wechatAuthHelper = WxLoginController(this.getActivity()) {
                handleExternalAction("AccountProfilePlugin", 234, Variant.ofMap(it))
            }
        }
        wechatAuthHelper?.startLogin()
    }

    /**
     * Called when a widget bound in handleHeaderViewUpdate is clicked, and passes that widget's id
     * to the page.
     */
    override fun onJsCallback(jsWidgetId: String) {
        handleExternalAction("UIPlugin", 7, Variant.ofMap("widgetId" to jsWidgetId))
    }

    /**
     * Returns early when the map has no path or an empty one. Otherwise decoding and saving run on
     * the IO dispatcher, and the outcome is reported after that work finishes.
     */
    internal fun saveImageToAlbum(map: Variant.Map) {
        val imgPath = if (map.has("path")) map.getString("path") else ""
        if (imgPath.isEmpty()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "rdy to saved img is not existed", null, "unknown_file", "unknown_method", 0)
            return
        }

        val handler = CoroutineErrorHandler(CoroutineExceptionHandler, this)

        // The coroutine runs in the activity's lifecycle scope, so destroying the activity cancels
        // it.
        val job = (this.getActivity() as BaseActivity).lifecycleScope.launch(context = handler) {
            val result = withContext(Dispatchers.IO) {
                // The decode fills opt.outMimeType, which is then passed on as the saved file's
                // type.
                val opt = BitmapFactory.Options()
                val bitmapName = "WeMeet-" + System.currentTimeMillis()
                val bitmap = BitmapFactory.decodeFile(imgPath, opt)
                bitmap?.let {
                    // Images are saved under the Pictures folder in a subfolder named after the
                    // app's package, with a name that ends in the current time in milliseconds.
                    val savedPath =
                        Environment.DIRECTORY_PICTURES + File.separator + this@CommonBrowserView.getActivity()
                            .packageName
                    val res = FileUtil
                        .saveBitmapToGallery(
                            AppGlobals.getApplication(),
                            bitmap,
                            savedPath,
                            bitmapName,
                            opt.outMimeType
                        )
                    if (!res) {
                        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "failed to save the bitmap at : $imgPath", null, "unknown_file", "unknown_method", 0)
                    }

                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "bitmap save suc", null, "unknown_file", "unknown_method", 0)

                    // The bitmap is recycled after saving, so it must not be used after this line.
                    bitmap.recycle()
                    return@withContext res
                }

                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "failed to load the bitmap at : $imgPath", null, "unknown_file", "unknown_method", 0)
                // A file that cannot be decoded counts as a failed save.
                return@withContext false
            }


            // The two channels use different codes. Success is sent to the view model as result 0
            // and to the page as status 1, and failure as result 1 and status 0.
            val status = if (result) 1 else 0
            if (result) {
                getViewModel().handle(7, Variant.ofMap("result" to 0))
            } else {
                getViewModel().handle(
                    7, Variant.ofMap(
                        "result" to 1
                    )
                )
            }
            handleExternalAction("CommonPlugin",23,Variant.ofMap("status" to status))
        }

        // This runs whether the job completes, fails or is cancelled, so it only logs that the
        // process is over.
        job.invokeOnCompletion {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "save pic process over", null, "unknown_file", "unknown_method", 0)
        }
    }


    /**
     * Maps the page's permission names to Android permissions; any other name returns an empty
     * string.
     */
    private fun toPermissionName(name: String): String {
        when (name) {
            "contacts" -> {
                return Manifest.permission.READ_CONTACTS
            }
            "calendar" -> {
                return Manifest.permission.WRITE_CALENDAR
            }
            "phone" -> {
                return Manifest.permission.CALL_PHONE
            }
            "photo" -> {
                return Manifest.permission.READ_EXTERNAL_STORAGE
            }
        }
        return ""
    }

    /**
     * Converts a package manager check into a PermissionJSResult code. Any value other than
     * granted or denied is logged and reported as 0.
     */
    private fun toPermissionResult(result: Int): Int {
        when (result) {
            PackageManager.PERMISSION_GRANTED -> {
                return PermissionJSResult.PermissionGranted.resultCode
            }
            PackageManager.PERMISSION_DENIED -> {
                // normaly permission_denied is refer to user refused or setting off.
                return PermissionJSResult.PermissionDenied.resultCode
            }
            else -> {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unknown PERMISSION_RESULT $result", null, "unknown_file", "unknown_method", 0)
            }
        }

        return PermissionJSResult.PermissionNotSure.resultCode
    }

    @VMProperty(name = 130016)
    fun onMenuUIData(value: Variant.List){
    }



    private fun onViewAttachedHook() {
    }

    private fun onViewDetachedHook() {
    }
}
