/*
 * Email and password sign-in screen bound to the view model chosen by viewModelType. Clicks become
 * view model actions that carry the email and, for login, the password read from the fields at
 * click time. The @VMProperty methods receive texts, visibility and enabled or progress states
 * pushed back by the view model. Listeners and watchers are attached in onFinishInflate, once the
 * binding's views exist. When the view model asks for a captcha, a successful check resends the
 * same login action with the ticket and random string added.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.EmailLoginBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.util.CaptchaHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "login")
class EmailLoginView(context: Context, attrs: AttributeSet) : TouchHideImmConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Passed to the MVVM layer to select the view model bound to this view.
     */
    override val viewModelType = 93286722
    /**
     * Created when the view is constructed, with this layout as the parent, so its views are ready
     * when onFinishInflate wires them.
     */
    private val binding = EmailLoginBinding.inflate(LayoutInflater.from(context), this)

    override fun onClick(v: View) {
        when (v.id) {
            // Both fields are read at click time rather than cached, so the action carries exactly
            // what is on screen.
            R.id.btnLogin -> {
                viewModel.handle(
                    action = 709488986, params = Variant.newMap().apply {
                        set("email", binding.etAccountEmail.text.toString())
                        set("password", binding.viewPasswordInput.password)
                    }
                )
            }
            R.id.tvGuideToRegister -> {
                // Sends only the email; the password is left out.
                viewModel.handle(action = 552350333, params = Variant.ofMap("email" to binding.etAccountEmail.text.toString()))
            }
            // Handled locally, with no view model action.
            R.id.btnClearPassword -> binding.viewPasswordInput.setPassword("")
            R.id.tvGuideToForgetPassword -> {
                viewModel.handle(
                    action = 547453076, params = Variant.ofMap(
                        "email" to binding.etAccountEmail.text.toString()
                    )
                )
            }
            // These two actions carry no parameters.
            R.id.btnOtherLoginMethods -> viewModel.handle(action = 101394707)
            R.id.btnUpgradePlan -> viewModel.handle(action = 356171153)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.headerView.setDefaultAction(activity)

        binding.btnLogin.setOnClickListener(this)
        binding.tvGuideToRegister.setOnClickListener(this)
        binding.btnUpgradePlan.setOnClickListener(this)
        binding.btnOtherLoginMethods.setOnClickListener(this)
        // Clear and forget clicks from the password widget are routed to this view's onClick as
        // well.
        binding.viewPasswordInput.setOnClearBtnClickListener(this)

        binding.viewPasswordInput.setOnForgetBtnClickListener(this)

        // Each watcher is given this view so that it can act on it when text changes.
        binding.viewPasswordInput.addTextWatcher(EmailLoginTextWatcher(this))
        binding.etAccountEmail.addTextChangedListener(EmailLoginAccountTextWatcher(this))
    }

    @VMProperty(name = 1041150930)
    fun onInitUIData(data: Variant.Map) {
        binding.tvTitle.text = data.getString("text_title")
        binding.tvEmailTitle.text = data.getString("text_email")
        binding.etAccountEmail.hint = data.getString("text_email_hint")
        binding.viewPasswordInput.setPasswordTitle(data.getString("text_password"))
        binding.viewPasswordInput.setPasswordHint(data.getString("text_password_hint"))
        binding.viewPasswordInput.setForgetText(data.getString("text_forget_password"))
        binding.btnLogin.setText(data.getString("text_login"))
        binding.tvGuideToRegister.text = data.getString("text_guide_to_register")
        binding.btnOtherLoginMethods.text = data.getString("text_other_login_types")
        binding.payOnlyTip.text = data.getString("text_personal_account_disable_tips")
        binding.btnUpgradePlan.text = data.getString("text_buying_tips_clickable")
    }

    @VMProperty(name = 538184370)
    fun onUpdatePayPlanPromotionVisible(visible: Boolean) {
        // The tip and the upgrade button are always shown or hidden together.
        binding.payOnlyTip.setVisible(visible)
        binding.btnUpgradePlan.setVisible(visible)
    }

    @VMProperty(name = 645966025)
    fun onBindEmailLoginEnable(enable: Boolean) {
        // Enabled state and progress are driven by separate properties, so the button can be
        // disabled without showing progress.
        binding.btnLogin.isEnabled = enable
    }

    @VMProperty(name = 266396634)
    fun onBindEmailLoginProcess(processing: Boolean) {
        binding.btnLogin.setProgressEnable(processing)
    }

    @VMProperty(name = 115147207)
    fun onBindClearPasswordVisibility(visible: Boolean) {
        // Toggles only the clear button inside the password widget.
        binding.viewPasswordInput.setClearButtonVisibility(visible)
    }

    @VMProperty(name = 399376792)
    fun onBindForgetPasswordVisible(visible: Boolean) {
        // Toggles only the forget text inside the password widget.
        binding.viewPasswordInput.setForgetTextVisibility(visible)
    }

    @VMProperty(name = 293182061)
    fun onShowCaptcha() {
        CaptchaHelper.requestAuth(activity, "2099486352", null, { ticket, _, randStr ->
            viewModel.handle(
                action = 709488986, params = Variant.newMap().apply {
                    set("email", binding.etAccountEmail.text.toString())
                    set("password", binding.viewPasswordInput.password)
                    set("ticket", ticket)
                    set("rand_string", randStr)
                }
            )
        }, { errorCode, errorDesc ->
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "code=$errorCode, info=$errorDesc", null, "unknown_file", "unknown_method", 0)
        })
    }

    @VMProperty(name = 555077654)
    fun onShowOtherLoginMethods(data: Variant.List) {
        showLoginMethodsActionSheet(resources, data)
    }
}
