/*
 * Provides the password-and-name setup screen, which a view model drives through annotated setters
 * that write each pushed value into a widget of the inflated binding. On inflate, the view copies
 * area, phone, code, session, from and email out of the host activity's intent extras into fields
 * and wires its click and text listeners. The view model receives from as soon as it attaches, and
 * every checkbox toggle is forwarded as a handle call. Tapping confirm sends the collected fields
 * together with the typed password and name. A WeChat authorization sends its code alongside the
 * earlier verification code, followed by a numeric result.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.login.binding.PasswordSettingViewBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.loginutlis.LoginHelper
import com.tencent.wemeet.sdk.uikit.util.TextSpanHelper
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.R
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "login")
class PasswordSettingView(context: Context, attributeSet: AttributeSet) : TouchHideImmConstraintLayout(context, attributeSet), View.OnClickListener,MVVMView<StatefulViewModel>{

    val binding = PasswordSettingViewBinding.inflate(LayoutInflater.from(context), this)

    private var softwareProtocolLink = ""
    private var privateProtocolLink = ""
    private var area: String = ""
    private var phone: String = ""
    /**
     * Filled from the "code" extra, or from "auth_code" when that is empty; sent as "code" on
     * confirm and as "phone_auth_code" with a WeChat code.
     */
    private var authCode: String = ""
    /**
     * Stays 0 when the activity has no extras, and that 0 is what onViewModelAttached and confirm
     * send.
     */
    private var from: Int? = 0
    private var session: String = ""
    private var email: String = ""

    @VMProperty(name = 606835240)
    fun onBindTextTitle(text:String){
        binding.tvTitle.text = text
    }
    @VMProperty(name = 619023670)
    fun onBindBtnConfirmText(text: String) {
        binding.btnConfirm.setText(text)
    }

    @VMProperty(name = 165950590)
    fun onBindBtnConfirmInProgress(inProgress: Boolean) {
        binding.btnConfirm.setProgressEnable(inProgress)
    }

    @VMProperty(name = 340593781)
    fun onBindBtnConfirmEnable(enable: Boolean) {
        binding.btnConfirm.isEnabled = enable
    }


    /**
     * Shows or hides the WeChat authorization row; the confirm button itself is not touched here.
     */
    @VMProperty(name = 1068739876)
    fun onBindBtnConfirmVisible(visible: Boolean) {
        binding.llWechatAuthorization.setVisible(visible)
    }

    @VMProperty(name = 1049870535)
    fun onBindWeChatAuthorizationEnable(enable: Boolean) {
        binding.llWechatAuthorization.isEnabled = enable
    }

    @VMProperty(name = 543789172)
    fun onBindTextViewWechatText(text: String) {
        binding.tvWeChatTitle.text = text
    }

    /**
     * Builds the protocol text: the first two tints become links opening their "url",
     * and any text before the first tint toggles the agree checkbox.
     */
    @VMProperty(name = 421093579)
    fun onBindPermissonProtocol(data: Variant.Map) {
        // The click handlers below open pages through this activity, so it is captured once.
        val activity = getActivity()
        var title: CharSequence = ""
        if(data.has("content")){
            title = data.getString("content")
        }
        // Expects at least two entries, each a map with start, end, url and a color given without
        // its leading '#'.
        val tints = data.get("tints").asList()
        val leftTint = tints[0].asMap().copy()
        title = TextSpanHelper.createSpannable(activity, title, leftTint.getInt("start"), leftTint.getInt("end"), "#${leftTint.getString("color")}".toColorOrDefault()) {
            GestureUIWebViewActivity.open(activity, leftTint.getString("url"))
        }
        val tint = tints[1].asMap().copy()
        // Each call wraps the previous result, so spans pile up on the same text; content of 30
        // characters with tints 10..16 and 20..26 ends with two separate links.
        title = TextSpanHelper.createSpannable(activity, title, tint.getInt("start"), tint.getInt("end"), "#${tint.getString("color")}".toColorOrDefault()) {
            GestureUIWebViewActivity.open(activity, tint.getString("url"))
        }
        // With a first tint starting at 8, characters 0 to 8 become a clickable span tinted wm_k9;
        // a tint starting at 0 adds no such span.
        if(leftTint.getInt("start") > 0){
            title = TextSpanHelper.createSpannable(activity, title, 0, leftTint.getInt("start"), ContextCompat.getColor(context, R.color.wm_k9)) {
                binding.checkboxSoftwareProtocol.performClick()
            }
        }
        binding.tvSoftwareProtocol.text = title
        // Without LinkMovementMethod the clickable spans get no taps; the transparent highlight
        // stops a tap from painting a background over the link.
        binding.tvSoftwareProtocol.movementMethod = LinkMovementMethod()
        binding.tvSoftwareProtocol.highlightColor = Color.TRANSPARENT
    }

    @VMProperty(name = 814724347)
    fun onBindSoftwareProtocolLink(link:String){
        softwareProtocolLink = link
    }

    @VMProperty(name = 74585681)
    fun onBindPrivateProtocolLink(link:String){
        privateProtocolLink = link
    }

    @VMProperty(name = 742358335)
    fun onName(text: String) {
        binding.viewNameInput.setText(text)
    }

    @VMProperty(name = 862137852)
    fun onNameTitle(text: String) {
        binding.viewNameInput.setTitle(text)
    }

    @VMProperty(name = 37437547)
    fun onBindNameHint(hint: String) {
        binding.viewNameInput.setHint(hint)
    }

    @VMProperty(name = 1059374207)
    fun onBindNameTips(tips: String) {
        binding.viewNameInput.setTips(tips)
    }


    @VMProperty(name = 785941116)
    fun onBindNameClearBtnVisibility(visibility: Boolean) {
        binding.viewNameInput.setClearBtnVisibility(visibility)
    }

    @VMProperty(name = 878380227)
    fun onBindNameErrorText(text: String) {
        binding.viewNameInput.setErrorText(text)
    }

    @VMProperty(name = 146948905)
    fun onAgreeProtocolCheckState(checked: Boolean) {
        binding.checkboxSoftwareProtocol.isChecked = checked
    }

    override val viewModelType: Int
        get() = 410485973

    override fun onFinishInflate() {
        super.onFinishInflate()
        KeyboardHelper.bindView(this)
        // Hidden before any arguments are read.
        binding.optionalLayout.visibility = View.GONE
        // Absent extras leave every string field empty and from at 0.
        val arguments = getActivity().intent?.extras?.toVariant()
        arguments?.let {
            this.area = it.getString("area")
            this.phone = it.getString("phone")
            this.authCode = it.getString("code")
            // Read before the fallback below, so auth_code is consulted only when code came back
            // empty.
            this.from = it.getInt("from")
            this.session = it.getString("session")
            if (TextUtils.isEmpty(this.authCode)) {//上个页面的验证码
                this.authCode = it.getString("auth_code")
            }
            // Read only when present; otherwise email stays the empty string that confirm sends.
            if (it.has("email")) {
                this.email = it.getString("email")
            }
        }
        binding.headerView.setDefaultAction(getActivity())
        binding.btnConfirm.setOnClickListener(this)
        binding.llWechatAuthorization.setOnClickListener(this)
        binding.viewPasswordInput.addTextWatcher(PasswordSettingTextWatcher(this))
        // Fires on every state change, including those from the protocol prefix span and from
        // onAgreeProtocolCheckState, and sends no payload, so the view model must track the state
        // itself.
        binding.checkboxSoftwareProtocol.setOnCheckedChangeListener { _, _ ->
            this.getViewModel().handle(1207168612)
        }
        from?.let {
            when(it){
                0 -> {
                    binding.optionalLayout.visibility = View.GONE
                }
                3 -> {
                    binding.optionalLayout.visibility = View.GONE
                }
            }
        }
        // The name input gets its own watcher, separate from the password watcher registered
        // above.
        binding.viewNameInput.addTextWatcher(PasswordSettingTrimWatcher(this))
    }


    override fun onViewModelAttached(vm: StatefulViewModel) {
        // Tells the view model which entry path opened the screen, using the from value taken from
        // the extras.
        vm.handle(187285319, Variant.ofMap("from" to this.from))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Puts focus on the name field each time the view joins a window.
        binding.viewNameInput.requestFocus()
    }

    private fun onAuthCodeReceived(authCode: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive auth code", null, "unknown_file", "unknown_method", 0)
        // Carries both codes: the WeChat authorization code as "code" and the earlier verification
        // code as "phone_auth_code".
        this.getViewModel().handle(96805830, Variant.ofMap("area" to area, "phone" to phone, "code" to authCode, "phone_auth_code" to this.authCode))
    }

    private fun reportResult(result: Int) {
        // 1 means a WeChat code arrived, 0 a cancel or unfinished request, and -1 a progress
        // callback carrying requestCodeDone.
        this.getViewModel().handle(980992084, Variant.ofMap("result" to result))
    }

    override fun onClick(view: View) {
        when (view.id) {
            com.tencent.wemeet.module.login.R.id.btnConfirm -> {
                // Sends the extras-derived fields together with the current password and name, so
                // edits made after inflation are included.
                this.getViewModel().handle(1165928005, Variant.ofMap("area" to this.area, "phone" to this.phone, "code" to this.authCode, "from" to this.from, "session" to this.session, "password" to binding.viewPasswordInput.getPassword(), "name" to binding.viewNameInput.name, "email" to email))
            }
            com.tencent.wemeet.module.login.R.id.llWechatAuthorization -> {
                // Cancel and progress only log and report; only onResult forwards a code.
                LoginHelper.forView(this)
                    .onCancel {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "wechat login cancel", null, "unknown_file", "unknown_method", 0)
                        reportResult(0)
                    }
                    .onProgress {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "wechat login fail:$it", null, "unknown_file", "unknown_method", 0)
                        // requestCodeDone maps to -1 and any other progress value to 0.
                        reportResult(if (it == AuthConstants.requestCodeDone) -1 else 0)
                    }
                    .wechatResults()
                    .onResult {
                        // The code is forwarded before the result, so the view model sees the code
                        // ahead of result 1.
                        onAuthCodeReceived(it.authCode)
                        reportResult(1)
                    }
            }
        }
    }

    companion object
}
