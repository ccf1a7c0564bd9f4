/*
 * Implements a phone-number and SMS-code login screen as a layout driven by a view model.
 * Annotated bind methods copy view-model properties into the inflated child views. Clicks send the
 * entered area code, phone number and code back through viewModel.handle. onFinishInflate wires
 * the click listeners and input watchers, and attach and detach register and unregister the view
 * with the default EventBus. Intent extras are read twice: once to prefill the phone number after
 * layout, and again on each attach to forward them to the SMS input's own view model.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.SmsCodeLoginBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.auth.EventLoginSuc
import com.tencent.wemeet.sdk.privacy.PrivacyAlertHandler
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@WemeetModule(name = "login")
class SmsCodeLoginView(context: Context, attrs: AttributeSet) : TouchHideImmConstraintLayout(context, attrs),
    View.OnClickListener, MVVMView<StatefulViewModel> {

    override val viewModelType = 859298630
    /**
     * Inflated during construction with this layout passed as parent, so every child view used
     * below already exists when onFinishInflate runs.
     */
    internal val binding = SmsCodeLoginBinding.inflate(LayoutInflater.from(context), this)

    @VMProperty(107370079)
    fun onBindTextTitle(title: String) {
        binding.titleText.text = title
    }

    @VMProperty(1146116100)
    fun onBindGuideToPasswordLoginText(text: String) {
        binding.guideToPasswordLoginText.text = text
    }

    @VMProperty(1010352734)
    fun onBindGuideToRegisterText(text: String) {
        binding.guideToRegisterText.text = text
    }

    @VMProperty(372042151)
    fun onBindBtnLoginText(text: String) {
        binding.loginButton.setText(text)
    }

    @VMProperty(863936577)
    fun onBindBtnLoginEnable(enable: Boolean) {
        binding.loginButton.isEnabled = enable
    }

    @VMProperty(17531494)
    fun onBindBtnLoginInProgress(enable: Boolean) {
        // Progress state is bound separately from enablement, so the button can show progress
        // whether or not it is enabled.
        binding.loginButton.setProgressEnable(enable)
    }

    @VMProperty(192106905)
    fun onBindRegisterVisible(visible: Boolean) {
        binding.guideToRegisterText.setVisible(visible)
    }

    @VMProperty(582447828)
    fun onBindSmsCodeNotReceivedText(text: String) {
        binding.smsCodeNotReceiveText.text = text
    }

    @VMProperty(911555194)
    fun onBindSmsCodeNotReceivedVisible(visible: Boolean) {
        binding.smsCodeNotReceiveText.setVisible(visible)
    }

    @VMProperty(1007370694)
    fun onBindBtnOtherLoginMethodText(text: String) {
        binding.otherLoginMethodsText.text = text
    }

    @VMProperty(555077654)
    fun onShowOtherLoginMethods(data: Variant.List) {
        // The list from the view model is passed unchanged, together with this view's resources,
        // to showLoginMethodsActionSheet.
        showLoginMethodsActionSheet(this.resources, data)
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super<MVVMView>.onViewModelCreated(vm)
        // The privacy alert handler is bound right after the view model is created, using this
        // view's context.
        vm.bindAlertUI(PrivacyAlertHandler(context))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.headerView.setDefaultAction(this.activity)
        binding.guideToPasswordLoginText.setOnClickListener(this)
        binding.loginButton.setOnClickListener(this)
        binding.guideToRegisterText.setOnClickListener(this)
        binding.smsCodeNotReceiveText.setOnClickListener(this)
        binding.otherLoginMethodsText.setOnClickListener(this)
        // These providers are lambdas, so the SMS input reads the phone input's current number and
        // area code each time it asks, rather than values captured at inflate time; the business
        // id is always 2.
        binding.smsCodeInput.phoneNumberProvider = { binding.phoneNumberInput.getPhoneNumber() }
        binding.smsCodeInput.areaCodeProvider = { binding.phoneNumberInput.getAreaCode() }
        binding.smsCodeInput.businessIdProvider = { 2 }
        binding.phoneNumberInput.addPhoneNumberWatcher(SmsCodeLoginTypeOneWatcher(this))
        binding.smsCodeInput.addSmsCodeTextWatcher(SmsCodeLoginTypeTwoWatcher(this))

        // If the intent or its extras are null, the safe-call chain yields null and no prefill is
        // scheduled.
        this.activity.intent?.extras?.toVariant()?.also { args ->
            // Prefill the phone number passed in by the launching page once layout is done
            if (args.has("phone")) {
                val phone = args.getString("phone")
                binding.phoneNumberInput.viewTreeObserver.addOnGlobalLayoutListener(SmsCodeLoginPhoneSetter(this, phone))
            }
        }
    }

    override fun onClick(v: View) {
        // Ids not listed here fall through without effect; each field value is read at click time,
        // so edits made just before the click are sent.
        when (v.id) {
            R.id.tvGuideToPasswordLogin -> {
                viewModel.handle(
                    997088211, Variant.ofMap(
                        "area" to binding.phoneNumberInput.getAreaCode(),
                        "phone" to binding.phoneNumberInput.getPhoneNumber(),
                    )
                )
            }
            R.id.btnLogin -> {
                // Only the login action adds the SMS code to the area and phone sent by the other
                // two branches.
                viewModel.handle(
                    485471126, Variant.ofMap(
                        "area" to binding.phoneNumberInput.getAreaCode(),
                        "phone" to binding.phoneNumberInput.getPhoneNumber(),
                        "code" to binding.smsCodeInput.getSmsCode()
                    )
                )
            }
            R.id.btnGuideToRegister -> {
                viewModel.handle(
                    1158540814, Variant.ofMap(
                        "area" to binding.phoneNumberInput.getAreaCode(),
                        "phone" to binding.phoneNumberInput.getPhoneNumber(),
                    )
                )
            }
            R.id.btnSmsCodeNotReceive -> {
                // This action and the next send no payload, because they do not depend on the
                // entered fields.
                viewModel.handle(442437946)
            }
            R.id.btnOtherLoginMethods -> {
                viewModel.handle(101394707)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Unregister first so a repeated attach does not register twice
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
        // Focus goes to the phone field on every attach, not only the first.
        binding.phoneNumberInput.requestFocus()
        val args = this.activity.intent?.extras?.toVariant()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "SmsCodeLogin: $args", null, "unknown_file", "unknown_method", 0)
        // All extras are forwarded on every attach; with no extras, nothing is sent to the SMS
        // input's view model.
        args?.let {
            binding.smsCodeInput.viewModel.handle(167231550, it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Matching the register in onAttachedToWindow, this stops a detached view from receiving
        // login events.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onLoginSuc(event: EventLoginSuc) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, event.toString(), null, "unknown_file", "unknown_method", 0)
        // Any EventLoginSuc posted on the default bus while this view is attached finishes the
        // hosting activity, whatever screen posted it.
        this.activity.finish()
    }
}
