/*
 * Shows the account-and-password login screen: the view model pushes texts, hints, enabled states
 * and visibilities into the views through the @VMProperty methods. User clicks go back to the view
 * model as numbered actions carrying the area code and phone number. The password is added only
 * for the login action. If the view model asks for a captcha, the login request is sent again with
 * the captcha ticket and random string. The view registers with EventBus while attached, and a
 * login success event closes the hosting activity.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.PasswordLoginBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.auth.EventLoginSuc
import com.tencent.wemeet.sdk.privacy.PrivacyAlertHandler
import com.tencent.wemeet.sdk.util.CaptchaHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 账号密码登录
 */
@WemeetModule(name = "login")
class PasswordLoginView constructor(
    context: Context,
    attrs: AttributeSet
) : TouchHideImmConstraintLayout(context, attrs), View.OnClickListener,
    MVVMView<StatefulViewModel> {

    /**
     * Inflated straight into this layout when the object is built, so every binding method and
     * listener below can use it without a null check.
     */
    internal val binding = PasswordLoginBinding.inflate(LayoutInflater.from(context), this)

    @VMProperty(name = 74100899)
    fun onBindTextTitle(title: String) {
        binding.tvTitle.text = title
    }

    @VMProperty(name = 266630354)
    fun onBindGuideToSmsCodeLoginText(text: String) {
        binding.tvGuideToSmsCodeLogin.text = text
    }


    @VMProperty(name = 430942206)
    fun onBindGuideToRegisterText(text: String) {
        binding.tvGuideToRegister.text = text
    }

    @VMProperty(name = 507845673)
    fun onBindBtnLoginText(text: String) {
        binding.btnLogin.setText(text)
    }

    /**
     * Turns the login button's progress state on or off; whether the button is clickable is set
     * separately by onBindLoginBtnEnable.
     */
    @VMProperty(name = 537723927)
    fun onBindBtnLoginInProgress(enable: Boolean) {
        binding.btnLogin.setProgressEnable(enable)
    }

    @VMProperty(name = 199493479)
    fun onBindPasswordTitle(title: String) {
        binding.viewPasswordInput.setPasswordTitle(title)
    }

    @VMProperty(name = 2146152)
    fun onBindPassword(password: String) {
        binding.viewPasswordInput.setPassword(password)
    }

    @VMProperty(name = 369439565)
    fun onBindPasswordHint(hint: String) {
        binding.viewPasswordInput.setPasswordHint(hint)
    }

    @VMProperty(name = 932266123)
    fun onBindForgetPasswordText(text: String) {
        binding.viewPasswordInput.setForgetText(text)
    }

    @VMProperty(name = 953889649)
    fun onBindClearBtnVisibility(visibility: Boolean) {
        binding.viewPasswordInput.setClearButtonVisibility(visibility)
    }

    @VMProperty(name = 193743387)
    fun onBindLoginBtnEnable(enable: Boolean) {
        binding.btnLogin.isEnabled = enable
    }

    @VMProperty(name = 187804954)
    fun onBindPasswordErrorText(text: String) {
        binding.viewPasswordInput.setErrorText(text)
    }

    /**
     * GONE rather than INVISIBLE, so a hidden register link takes no space in the layout.
     */
    @VMProperty(name = 564564393)
    fun onBindRegisterVisible(visible: Boolean) {
        binding.tvGuideToRegister.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 83285431)
    fun onBindForgetPasswordVisible(visible: Boolean) {
        binding.viewPasswordInput.setForgetTextVisibility(visible)
    }

    @VMProperty(name = 983930719)
    fun onBindBtnOtherLoginMethodsText(text: String) {
        binding.btnOtherLoginMethods.text = text
    }

    /**
     * Takes no value; the call itself is the signal to open the captcha flow inside the hosting
     * activity.
     */
    @VMProperty(name = 508334287)
    fun onBindShowCaptcha() {
        CaptchaHelper.requestAuth(this.getActivity(),
            "2099486352",
            null,
            { ticket: String, _: String, randStr: String ->
                val map = Variant.newMap()
                map.set("area", binding.viewPhoneNumberInput.getAreaCode())
                map.set("phone", binding.viewPhoneNumberInput.getPhoneNumber())
                map.set("password", binding.viewPasswordInput.password)
                map.set("ticket", ticket)
                map.set("rand_string", randStr)
                // On captcha success this sends the same action id as the login button, with the
                // same three fields plus ticket and rand_string; the middle callback argument is
                // ignored. The failure callback below only logs the code and info at error level
                // and sends nothing to the view model.
                viewModel.handle(568512106, map)
            },
            { code: Int, info: String? ->
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "code=$code, info=$info", null, "unknown_file", "unknown_method", 0)
            }
        )
    }

    @VMProperty(name = 555077654)
    fun onShowOtherLoginMethods(data: Variant.List) {
        // The list from the view model is passed unchanged, together with this view's resources,
        // to build the action sheet.
        showLoginMethodsActionSheet(resources, data)
    }

    override val viewModelType: Int = 369746613

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        // Once the view model exists, its alerts are shown through a PrivacyAlertHandler built on
        // this view's context.
        vm.bindAlertUI(PrivacyAlertHandler(context))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.headerView.setDefaultAction(this.getActivity())
        binding.tvGuideToSmsCodeLogin.setOnClickListener(this)
        binding.btnLogin.setOnClickListener(this)
        binding.tvGuideToRegister.setOnClickListener(this)
        binding.btnOtherLoginMethods.setOnClickListener(this)
        binding.viewPasswordInput.setOnClearBtnClickListener(this)
        binding.viewPasswordInput.setOnForgetBtnClickListener(this)
        // Both watchers get this view, so they can reach the binding and the view model whenever
        // the password or phone input changes.
        binding.viewPasswordInput.addTextWatcher(PasswordLoginTypeThreeWatcher(this))
        binding.viewPhoneNumberInput.addPhoneNumberWatcher(PasswordLoginTypeOneWatcher(this))
        // The activity's intent extras are turned into a Variant; if there is no intent or no
        // extras, args is null and neither prefill below runs.
        val args = this.getActivity().intent?.extras?.toVariant()

        args?.getString("phone")?.let {
            // The phone value is not set at once; it is handed to a global layout listener on the
            // phone input, so it is applied when that input lays out.
            binding.viewPhoneNumberInput.viewTreeObserver.addOnGlobalLayoutListener(PasswordLoginPhoneSetter(this, it))
        }

        args?.getString("area")?.let {
            binding.viewPhoneNumberInput.viewTreeObserver.addOnGlobalLayoutListener(PasswordLoginAreaCodeSetter(this, it))
        }
    }

    /**
     * Every action except the clear button goes through the view model. The area code and phone
     * number are always read fresh from the phone input when the click happens.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvGuideToSmsCodeLogin -> {
                viewModel.handle(848397016, Variant.ofMap(
                    "area" to binding.viewPhoneNumberInput.getAreaCode(),
                    "phone" to binding.viewPhoneNumberInput.getPhoneNumber()))
            }
            R.id.btnLogin -> {
                val map = Variant.newMap()
                map.set("area", binding.viewPhoneNumberInput.getAreaCode())
                map.set("phone", binding.viewPhoneNumberInput.getPhoneNumber())
                map.set("password", binding.viewPasswordInput.password)
                viewModel.handle(568512106, map)
            }
            R.id.tvGuideToRegister -> {
                viewModel.handle(279747297, Variant.ofMap(
                    "area" to binding.viewPhoneNumberInput.getAreaCode(),
                    "phone" to binding.viewPhoneNumberInput.getPhoneNumber()))
            }
            // Clearing is done locally by writing an empty string into the password input; the
            // view model is not told.
            R.id.btnClearPassword -> {
                binding.viewPasswordInput.setPassword("")
            }
            R.id.tvGuideToForgetPassword -> {
                viewModel.handle(533996023, Variant.ofMap(
                    "area" to binding.viewPhoneNumberInput.getAreaCode(),
                    "phone" to binding.viewPhoneNumberInput.getPhoneNumber()))
            }
            R.id.btnOtherLoginMethods -> {
                viewModel.handle(101394707)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        // Focus starts on the phone number input each time the view is attached.
        binding.viewPhoneNumberInput.requestFocus()
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Removes the EventBus registration made in onAttachedToWindow; after this, login success
        // events no longer reach this view.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onLoginSuc(event: EventLoginSuc) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, event.toString(), null, "unknown_file", "unknown_method", 0)
        // Any EventLoginSuc posted while the view is registered is logged, and then the hosting
        // activity is finished.
        this.getActivity().finish()
    }

}
