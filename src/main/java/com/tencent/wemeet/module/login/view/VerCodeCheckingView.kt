/*
 * Shows a screen where the user types an SMS verification code for a phone number, and asks the
 * view model to send that code. Phone, area and the from value come from the hosting activity's
 * intent extras once the layout finishes inflating; phone and area go with every code request.
 * Attaching to the window makes a first request at once, without a captcha. Later requests, from
 * the retry text or from a state change to 1, pass a captcha first. The view model's state drives
 * the flow: state 1 arms the captcha path and state 2 clears the typed code.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.tencent.wemeet.module.login.binding.VerCodeCheckingViewBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.util.CaptchaHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "login")
class VerCodeCheckingView(context: Context, attrs: AttributeSet) :
    TouchHideImmConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    val binding: VerCodeCheckingViewBinding =
        VerCodeCheckingViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts false, so the request made on attach skips the captcha; it is set to true at most
     * once, by the first state 1 update, and never cleared here.
     */
    private var smsRequested = false
    internal var area: String = ""
    internal var phone: String = ""
    /**
     * Stays -1 until the intent extras supply a from value.
     */
    internal var from = -1

    override val viewModelType: Int = 348559802

    @VMProperty(name = 1046358030)
    fun onBindTextTitle(title: String) {
        binding.titleText.text = title
    }

    @VMProperty(name = 717276511)
    fun onBindPhoneNumber(phone: String) {
        binding.phoneNumberText.text = phone
    }

    @VMProperty(name = 59231374)
    fun onBindRetryText(text: String) {
        binding.retryText.text = text
    }

    @VMProperty(name = 1193974125)
    fun onBindRetryEnable(enable: Boolean) {
        binding.retryText.isEnabled = enable
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        // Updates that arrive while the view model reports it is not visible are dropped entirely,
        // including a state 2 that would clear the code.
        if (viewModel.visible().not()) return
        when (value.getInt("state")) {
            1 -> {
                // The flag makes state 1 start a captcha request only once; repeated state 1
                // updates do nothing.
                if (smsRequested.not()) {
                    LogTag.DEFAULT
                    smsRequested = true
                    requestSmsCode()
                }
            }
            2 -> {
                LogTag.DEFAULT
                binding.verificationCodeView.clearCode()
            }
            else -> Unit
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If the activity has no intent or no extras, area and phone stay empty and are still sent
        // in requests.
        activity.intent?.extras?.toVariant()?.let {
            this.area = it.getString("area")
            this.phone = it.getString("phone")
            this.from = it.getInt("from")
        }
        binding.headerView.setDefaultAction(activity)

        binding.retryText.setOnClickListener {
            requestSmsCode()
        }
        binding.verificationCodeView.onCodeChangeListener = VerCodeCheckingListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestSmsCode()
        binding.verificationCodeView.requestFocus()
    }

    // Once set, code requests go through a captcha check first.
    private fun requestSmsCode() {
        if (smsRequested) {
            // On success this sends the same event as the plain path, plus the ticket and random
            // string the captcha returns, then refocuses the code field.
            CaptchaHelper.requestAuth(activity, "2099486352", null, { ticket, _, randStr ->
                viewModel.handle(
                    859730059,
                    Variant.ofMap(
                        "phone" to phone,
                        "area" to area,
                        "ticket" to ticket,
                        "rand_string" to randStr,
                        "business_id" to 3,
                    )
                )
                binding.verificationCodeView.requestFocus()
            }, { errCode, info ->
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "captcha check failed. errCode=$errCode, info=$info", null, "unknown_file", "unknown_method", 0)
            }, {
                // A cancel is reported to the view model as a separate event, while a failure is
                // only logged.
                LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "captcha check cancelled.", null, "unknown_file", "unknown_method", 0)
                viewModel.handle(1181456498)
            })
        } else {
            viewModel.handle(
                859730059,
                Variant.ofMap("phone" to phone, "area" to area, "business_id" to 3)
            )
        }
    }

    companion object
}
