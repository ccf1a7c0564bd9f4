/*
 * Shows the guest guide screen and acts as the view side of view model type 252: button clicks
 * become numbered `handle` events, and methods tagged `@VMProperty` take the view model's updates
 * to set texts, visibility, checkbox state and the protocol link text. Login outcomes from WeChat,
 * WeWork or a QR code go into the single `qrCodeLoginResult` slot through `storeLoginResult`.
 * `handleLoginResult` forwards that slot only while `resumed` is true, and `onPause` clears the
 * flag. So a result that arrives in the background waits until `onResume` is called with null
 * params. `binding` is assigned in `onFinishInflate`, and every click handler, property handler
 * and spannable builder depends on that having run first.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.params.AuthCallbackResult
import com.tencent.wemeet.sdk.binding.GuideModelBinding
import com.tencent.wemeet.sdk.loginutlis.LoginHelper
import com.tencent.wemeet.sdk.privacy.PrivacyAlertHandler
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.wmp.Constant

/**
 * 游客引导页主题view
 */
@WemeetModule(name = "app")
class GuideModelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, MVVMView<StatefulViewModel> {
    
    /**
     * Set from the `guestJoin` argument on every `onResume` and cleared by `sendPendingParams`;
     * when true, `onResume` sends 1211 and finishes the activity.
     */
    private var guestJoinFlag = false
    // 存储登录成功的参数
    private var pendingLoginParams: Variant.Map? = null
    // GuideModelView显示的时候，resumed = true
    private var resumed = false
    // 待处理的登录结果
    private var qrCodeLoginResult : AuthCallbackResult? = null

    // debug状态view
    private var debugStateView : View? = null
    // 二维码icon view
    private var qrCodeIconView : View? = null

    /**
     * Reading this before `onFinishInflate` throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: GuideModelBinding

    // google 登录链接
    private var googleLoginUrl = ""

    /**
     * 普通登录返回结果存储
     */
    private fun storeLoginResult(loginResult: AuthCallbackResult){
        // The result is stored before handling so that, if the view is paused, `handleLoginResult`
        // returns early and the result stays here for the next `onResume`.
        qrCodeLoginResult = loginResult
        handleLoginResult()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "param = $loginResult", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * 发送登录流程结束后的分支操作
     */
    private fun sendPendingParams()
    {
        // Acts only when params are pending, and clears them so a repeated callback sends 1209 at
        // most once.
        pendingLoginParams?.let { params ->
            getViewModel().handle(1209, params)
            pendingLoginParams = null
            guestJoinFlag = false
        }
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        /**
         * 绑定ui敏感提醒
         */
        vm.bindAlertUI(PrivacyAlertHandler(context))
    }

    /**
     * 加载二维码登录结果
     */
    private fun handleLoginResult() {
        // Returning here leaves the result in the slot instead of losing it.
        if (!resumed) return
        qrCodeLoginResult?.let {
            // The slot is cleared before dispatch, so each result is sent at most once and a
            // method other than "WX" or "WW" is dropped without an event.
            qrCodeLoginResult = null
            // "WX" sends 1202 with the key "code", while "WW" sends 1204 with the key "auth_code";
            // both carry the same `authCode` value.
            when (it.method) {
                "WX" -> {
                    getViewModel().handle(1202, Variant.ofMap("code" to it.authCode))
                }

                "WW" -> {
                    getViewModel().handle(1204, Variant.ofMap("auth_code" to it.authCode))
                }

            }
        }
    }

    /**
     * The branches are tried in order: a compliance type first, then guest join, then stored login
     * params, and otherwise only a pending QR result is processed.
     */
    fun onResume(loginParams:Variant.Map?, guestJoin : Boolean, lawfulCompleteType:String) {
        resumed = true
        // The cast throws `ClassCastException` if the hosting activity is not a
        // `GuestGuideActivity`.
        val context = getActivity() as GuestGuideActivity
        guestJoinFlag = guestJoin
        // 合规跳转类型直接交给ViewModel处理并结束页面
        if(isSpecialLoginType(lawfulCompleteType)){
            getViewModel().handle(1218, Variant.ofMap("lawful_type" to lawfulCompleteType))
            context.finish()
            return
        }
        if(guestJoinFlag) {
            // The guest join path needs non-null `loginParams`; a null value throws
            // `NullPointerException` at `!!`.
            getViewModel().handle(1211, loginParams!!)
            context.finish()
            return
        }
        pendingLoginParams = loginParams
        // With no params, any QR or third-party result that waited while paused is sent now.
        if (loginParams == null) {
            handleLoginResult()
            return
        }
        // The callback sends whatever `pendingLoginParams` holds when it fires, which a later
        // `onResume` may have replaced.
        LoginHelper.forView(this).loginResults(loginParams).onResult {
            sendPendingParams()
        }
    }

    /**
     * pause时置为false
     */
    fun onPause() {
        // From now on, `handleLoginResult` keeps incoming results in the slot.
        resumed = false
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "removeAllCallBack", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * 二维码登录逻辑
     */
    fun onQRCodeLoginSuccess(loginResult: AuthCallbackResult?) {
        // A null result is ignored and leaves any stored result untouched.
        loginResult?.let {
            storeLoginResult(it)
        }
    }

    /**
     * Expects `map["tints"]` to hold at least two maps, each with start, end, color and url; fewer
     * than two throws an index error. For example, with content "Agree Terms and Privacy", a first
     * tint from 6 to 11 and a second from 16 to 23, each range opens its own url through event
     * 1223, and with `showCheckbox` the range 0 to 6 toggles the checkbox.
     */
    private fun buildPermissionSpannable(map: Variant.Map, showCheckbox: Boolean): CharSequence {

        val activity = getActivity()
        val tints = map["tints"].asList()
        val firstTint = tints[0].asMap().copy()
        val protocolName = if (map.has("content")) map.getString("content") else ""
        val firstTintStart = firstTint.getInt("start")
        val firstTintEnd = firstTint.getInt("end")
        var s: CharSequence = TextSpanHelper.createSpannable(
            activity,
            protocolName,
            firstTintStart,
            firstTintEnd,
            "#${firstTint.getString("color")}".toColorOrDefault()
        ) {
            getViewModel().handle(
                1223,
                Variant.ofMap("url" to firstTint.getString("url"))
            )
        }

        val secondTint = tints[1].asMap().copy()
        // The second span is laid over the text returned by the first, so both links stay
        // clickable.
        s = TextSpanHelper.createSpannable(
            activity,
            s,
            secondTint.getInt("start"),
            secondTint.getInt("end"),
            "#${secondTint.getString("color")}".toColorOrDefault()
        ) {
            getViewModel().handle(
                1223,
                Variant.ofMap("url" to secondTint.getString("url"))
            )
        }

        // 点击协议名称选中隐私协议
        if (firstTintStart > 0 && showCheckbox) {
            s = TextSpanHelper.createSpannable(
                activity,
                s,
                0,
                firstTintStart,
                ContextCompat.getColor(context, com.tencent.wemeet.sdk.util.R.color.wm_k9)
            ) {
                // `performClick` goes through `onClick`, so tapping the prefix also sends event
                // 1224, just like tapping the box.
                binding.checkboxSoftwareProtocol.performClick()
            }
        }

        return s
    }

    /**
     * 注册及登录点击（默认调用普通登录）
     */
    override fun onClick(v: View) {

        // Each id sends its own view model event, except the Google button, which opens the stored
        // `googleLoginUrl` directly.
        when (v.id) {
            R.id.llJoinMeeting -> { // 入会
                getViewModel().handle(
                    1200,
                )
            }

            R.id.llWeChatLogin -> { // 微信登录
                getViewModel().handle(1212)
            }

            R.id.btnWeWorkLogin -> { //企业微信登录
                getViewModel().handle(1213)
            }

            R.id.btnSSOLogin -> { //SSO登录
                getViewModel().handle(1210)
            }

            R.id.btnRegisterOrLogin -> { //普通登录
                getViewModel().handle(1201)
            }

            R.id.btnSetting -> {
                getViewModel().handle(1215)
            }

            R.id.btnGoogleLogin -> { //Google登录
                handleJumpGoogleLoginUrl()
            }

            R.id.btnEmailLogin -> { //邮箱登录
                getViewModel().handle(1227)
            }
            R.id.checkboxSoftwareProtocol -> { // 隐私协议选中
                getViewModel().handle(1224)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GuideModelBinding.bind(this)
        // 入会
        binding.loginGuideLayout.llJoinMeeting.setOnClickListener(this)
        // 登录/注册
        binding.loginGuideLayout.btnRegisterOrLogin.setOnClickListener(this)
        // 微信登录
        binding.loginGuideLayout.llWeChatLogin.setOnClickListener(this)
        // 企业微信登录
        binding.loginGuideLayout.btnWeWorkLogin.setOnClickListener(this)
        // SSO登录
        binding.loginGuideLayout.btnSSOLogin.setOnClickListener(this)
        // google登录
        binding.loginGuideLayout.btnGoogleLogin.setOnClickListener(this)
        //邮箱登录
        binding.loginGuideLayout.btnEmailLogin.setOnClickListener(this)
        // 隐私协议选中
        binding.checkboxSoftwareProtocol.setOnClickListener(this)
        binding.btnSetting.setOnClickListener(this)

        // The debug-state and QR icon stubs are inflated only when `isPublicRelease()` returns
        // true.
        if (BuildChannelChecks.isPublicRelease()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "show env state icon !!", null, "unknown_file", "unknown_method", 0)
            // A `ViewStub` can be inflated only once, so the stored view guards against a second
            // inflation.
            if (debugStateView == null) {
                // `getIdentifier` returns 0 when no layout with this name is packaged, and in that
                // case the stub is left uninflated.
                val debugLayoutId = resources.getIdentifier(
                    "home_menu_bar_debug_state_layout",
                    "layout",
                    context.packageName
                )
                if (debugLayoutId != 0) {
                    binding.envStateStub.layoutResource = debugLayoutId
                    debugStateView = binding.envStateStub.inflate()
                }
            }

            // The listener is attached only if the stub was actually inflated.
            debugStateView?.setOnClickListener {
                openDebugPage(it)
            }

            if (qrCodeIconView == null) {
                val qrCodeLayoutId = resources.getIdentifier(
                    "scan_qrcode_icon_layout",
                    "layout",
                    context.packageName
                )
                if (qrCodeLayoutId != 0) {
                    binding.qrcodeStub.layoutResource = qrCodeLayoutId
                    qrCodeIconView = binding.qrcodeStub.inflate()
                }
            }

        }
    }

    /**
     * 跳转debug页面
     */
    private fun openDebugPage(view: View){
        val url = "wemeet://page/debug"
        val options = Bundle()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, url, null, "unknown_file", "unknown_method", 0)
        // Navigates to the debug route with the default flag and an empty `Bundle`.
        ModuleRuntime.app.routerService.navigate(
            Constant.RouterActionFlag.kRouterActionFlagDefault.flag,
            url,
            options,
            0
        )
    }

    /**
     * Tells `getViewModel` which view model type this view binds to.
     */
    override val viewModelType: Int
        get() = 252

    /**
     * guest_join 和 wework_login 类型直接走合规跳转
     */
    private fun isSpecialLoginType(typeName : String) : Boolean
    {
        // Only these two exact strings count; any other `lawfulCompleteType` falls through to the
        // normal `onResume` path.
        return ("guest_join" == typeName || "wework_login" == typeName)
    }

    @VMProperty(name = 480302)
    fun handleBtnJoin(text : String){
        binding.loginGuideLayout.btnJoinMeeting.text = text
    }

    @VMProperty(name = 480328)
    fun handleBtnTextVisible(visible: Boolean){
        // Only the text labels change here; the Google, SSO and WeWork buttons keep their own
        // visibility.
        binding.loginGuideLayout.tvGoogleLogin.setVisible(visible)
        binding.loginGuideLayout.tvSSOLogin.setVisible(visible)
        binding.loginGuideLayout.tvWeWorkLogin.setVisible(visible)
    }

    @VMProperty(name = 480305)
    fun handleBtnWechat(text : String){
        binding.loginGuideLayout.btnWeChatLogin.text = text
    }

    @VMProperty(name = 480307)
    fun handleBtnGoogle(text : String){
        binding.loginGuideLayout.tvGoogleLogin.text = text
    }

    @VMProperty(name = 480319)
    fun handleGoogleLoginUrl(url : String){
        val activity = getActivity() as GuestGuideActivity
        googleLoginUrl = url
    }

    @VMProperty(name = 480338)
    fun handleJumpGoogleLoginUrl(){
        // Opens whatever URL 480319 last supplied.
        GestureUIWebViewActivity.open(getActivity(), googleLoginUrl, false)
    }

    @VMProperty(name = 480320)
    fun handleGoogleButtonVisible(visible: Boolean){
        // `GONE` removes both the button and its label from the layout, unlike
        // `handleBtnJoinVisible`, which uses `INVISIBLE`.
        binding.loginGuideLayout.btnGoogleLogin.visibility = if (visible) View.VISIBLE else View.GONE
        binding.loginGuideLayout.tvGoogleLogin.visibility = if (visible) View.VISIBLE else View.GONE
    } 

    @VMProperty(name = 480321)
    fun handleSSOVisible(visible: Boolean){
        binding.loginGuideLayout.btnSSOLogin.visibility = if (visible) View.VISIBLE else View.GONE
        binding.loginGuideLayout.tvSSOLogin.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 480322)
    fun handleWeworkLoginVisible(visible: Boolean){
        binding.loginGuideLayout.btnWeWorkLogin.visibility = if (visible) View.VISIBLE else View.GONE
        binding.loginGuideLayout.tvWeWorkLogin.visibility =  if (visible) View.VISIBLE else View.GONE
    }


    @VMProperty(name = 480326)
    fun handleLoginByWeChat(){
        // Success goes through `storeLoginResult` and later reaches `handleLoginResult`, which
        // picks the event from the result's `method`.
        LoginHelper.forView(this)
            .onCancel{
                // A cancel is reported through the same 1203 event as a failure, using the
                // authorize request code as its error_code. A failure uses 1.
                getViewModel().handle(1203, Variant.ofMap("error_code" to AuthConstants.requestCodeAuthorize))
            }
            .onProgress{
                getViewModel().handle(1203, Variant.ofMap("error_code" to 1))
            }
            .wechatResults()
            .onResult{ result ->
                storeLoginResult(result)
            }
    }

    @VMProperty(name = 480327)
    fun handleLoginByWework(){
        LoginHelper.forView(this)
            .onCancel{
                // WeWork reports both cancel and progress as a bare int on event 1205, not a map;
                // progress passes the callback's own value.
                getViewModel().handle(1205, Variant.ofInt(AuthConstants.requestCodeAuthorize))
            }
            .onProgress{
                getViewModel().handle(1205, Variant.ofInt(it))
            }
            .contactPicker()
            .onResult{ result ->
                storeLoginResult(result)
            }
    }

    @VMProperty(name = 480303)
    fun handleBtnJoinVisible(visible: Boolean){
        // `INVISIBLE` keeps the join button's space in the layout while hiding it.
        binding.loginGuideLayout.llJoinMeeting.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @VMProperty(name = 480330)
    fun handleAgreedProtocolState(checked : Boolean){
        // Setting `isChecked` does not call the click listener, so no 1224 event is sent.
        binding.checkboxSoftwareProtocol.isChecked = checked
    }

    @VMProperty(name = 480329)
    fun onBindPermissonProtocol(value : Variant.Map){
        binding.tvSoftwareProtocol.text = buildPermissionSpannable(value, true)
        // Without a `LinkMovementMethod`, the clickable spans would not receive taps.
        binding.tvSoftwareProtocol.movementMethod = LinkMovementMethod() // 响应点击事件
        // A transparent highlight keeps a tapped link from being tinted.
        binding.tvSoftwareProtocol.highlightColor = Color.TRANSPARENT
    }

    @VMProperty(name = 480340)
    fun onShowPermissionAlert(value : Variant.Map){
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "guest_guide_alert: $value", null, "unknown_file", "unknown_method", 0)
        // Title, custom content, confirm text and action are read from this copy.
        val map = value.copy()
        val dialog = WmDialog(context)
        dialog.title(map.getString("title"))
        map.getMap("custom_content")?.let { 
            dialog.content(
                buildPermissionSpannable(it, false),
                movementMethod = LinkMovementMethod(),
                highlightColor = 0,
                textColor = com.tencent.wemeet.module.base.R.color.wm_k9
            )
        }
        // On confirm, the box is checked, 1224 is sent, then the optional action, then 1231 with
        // true, and finally the dialog closes.
        dialog.positiveBtn(map.getString("confirm_btn")) { _, _ ->
            binding.checkboxSoftwareProtocol.isChecked = true
            getViewModel().handle(1224)
            if (map.has("action")) {
                // The integer under "action" is itself sent as an event id, with no payload.
                getViewModel().handle(map.getInt("action"))
            }
            getViewModel().handle(1231, Variant.ofBoolean(true))
            dialog.dismiss()
        }
        // Cancel sends 1231 with false and leaves the checkbox as it was.
        dialog.negativeBtn(value.getString("cancel_btn")) { _, _ ->
            getViewModel().handle(1231, Variant.ofBoolean(false))
            dialog.dismiss()
        }
        dialog.show()
    }

    @VMProperty(name = 480335)
    fun onBindEmailLoginName(text: String) {
        binding.loginGuideLayout.tvEmailLogin.text = text
    }

}
