/*
 * A phone-number registration screen bound to view model type 734821041. Its property handlers set
 * the texts, the register button state and the email-register guide button. Setup in
 * onFinishInflate reads session, phone and area from the activity's intent extras and wires the
 * clicks and text watchers. It also lets the SMS code input pull the current phone and area from
 * the phone input. On attach, the whole extras map goes to the SMS input's view model, and each
 * button click sends its fields plus the stored session to this view's model.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.RegisterBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "login")
class RegisterView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    TouchHideImmConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * Passing this as parent attaches the inflated layout directly to this view.
     */
    val binding = RegisterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is set from the intent extras and sent with both button actions. It stays empty when
     * the activity has no extras.
     */
    private var session = ""

    override val viewModelType: Int
        get() = 734821041

    @VMProperty(name = 753507973)
    fun onBindTextBack(content: String) {
        binding.headerView.setLeftText(content)
    }

    @VMProperty(name = 919925444)
    fun onBindTextTitle(content: String) {
        binding.titleText.text = content
    }

    @VMProperty(name = 217794357)
    fun onBindBtnRegisterText(content: String) {
        binding.registerButton.setText(content)
    }

    @VMProperty(name = 725926033)
    fun onBindBtnRegisterInProgress(inProgress: Boolean) {
        binding.registerButton.setProgressEnable(inProgress)
    }

    @VMProperty(name = 771257383)
    fun onBindBtnRegisterEnable(enable: Boolean) {
        binding.registerButton.isEnabled = enable
    }

    @VMProperty(name = 1218253169)
    fun onBindBtnGuideEmailRegisterVisible(visible: Boolean) {
        // GONE also removes the button from layout, not just from sight.
        binding.guideToEmailRegisterButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 1195972865)
    fun onBindBtnGuideEmailRegister(content: String) {
        binding.guideToEmailRegisterButton.text = content
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With no extras the bundle is null, so session, phone and area all keep their empty
        // defaults.
        val bundle = getActivity().intent?.extras?.toVariant()
        var phone = ""
        var area = ""
        bundle?.let {
            session = it.getString("session")
            if (it.has("phone")) {
                phone = it.getString("phone")
            }
            if (it.has("area")) {
                area = it.getString("area")
            }
        }

        binding.headerView.setDefaultAction(getActivity())

        binding.registerButton.setOnClickListener(this)
        binding.guideToEmailRegisterButton.setOnClickListener(this)
        // These providers are lambdas, so the SMS input gets the phone, area and business id as
        // they stand when it asks, not as they were at setup.
        binding.smsCodeInput.phoneNumberProvider = {
            binding.phoneNumberInput.getPhoneNumber()
        }
        binding.smsCodeInput.areaCodeProvider = {
            binding.phoneNumberInput.getAreaCode()
        }
        binding.smsCodeInput.businessIdProvider = {
            1
        }
        binding.phoneNumberInput.addPhoneNumberWatcher(RegisterTextWatcher(this))
        binding.phoneNumberInput.addAreaCodeWatcher(RegisterTypeOneWatcher(this))
        binding.smsCodeInput.addSmsCodeTextWatcher(RegisterTypeTwoWatcher(this))

        if (phone != null) {
            // The prefill is deferred to a global-layout listener that carries the phone value
            // from the extras.
            val viewTreeObserver = binding.phoneNumberInput.getViewTreeObserver()
            viewTreeObserver.addOnGlobalLayoutListener(RegisterPhoneLayoutListener(this, phone))
        }

        // The area listener is only registered when the extras supplied a non-empty area.
        if (area.isNotEmpty()) {
            val viewTreeObserver = binding.phoneNumberInput.getViewTreeObserver()
            viewTreeObserver.addOnGlobalLayoutListener(RegisterLayoutListener(this, area))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Focus moves to the phone field each time the view is attached.
        binding.phoneNumberInput.requestFocus()
        val bundle = getActivity().intent?.extras?.toVariant()

        // 参数中含有session，不记录其内容
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RegisterView: hasExtras=${bundle != null}", null, "unknown_file", "unknown_method", 0)
        // The full extras map goes to the SMS input's own view model, not to this view's. It is
        // only sent when extras exist.
        bundle?.let {
            binding.smsCodeInput.getViewModel().handle(
                167231550,
                bundle
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Area, phone and code are read from the inputs at click time, and the session comes
            // from the extras.
            R.id.btnRegister -> {
                getViewModel().handle(
                    945262928,
                    Variant.CREATOR.ofMap(
                        "area" to binding.phoneNumberInput.getAreaCode(),
                        "phone" to binding.phoneNumberInput.getPhoneNumber(),
                        "session" to session,
                        "code" to binding.smsCodeInput.getSmsCode()
                    )
                )
            }
            // Only the session is sent; no phone or code fields are read for this action.
            R.id.btnGuideToEmailRegister -> {
                getViewModel().handle(
                    375858207,
                    Variant.CREATOR.ofMap("session" to session)
                )
            }
        }
    }
}
