/*
 * Shows the email verification-code entry screen and asks a StatefulViewModel to send the code to
 * the email address passed in the launching activity's extras. onFinishInflate reads those extras
 * and wires the retry button and code listener. onAttachedToWindow sends the first request without
 * a captcha. Once the view model reports state 2, the requestSent flag flips, and every later
 * request, including retries, first passes a captcha and then forwards its ticket and random
 * string to the view model.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.tencent.wemeet.module.login.binding.EmailVerCodeCheckingBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.util.CaptchaHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "login")
class EmailVerCodeCheckingView(context: Context, attrs: AttributeSet) : TouchHideImmConstraintLayout(context, attrs),
    MVVMView<StatefulViewModel> {
    internal val binding = EmailVerCodeCheckingBinding.inflate(LayoutInflater.from(context), this)
    fun getBinding() = binding

    /**
     * Starts false, so the first request goes out without a captcha; it is set to true only in
     * onStateChange and never reset, so every request after that point needs a captcha.
     */
    private var requestSent = false
    /**
     * These keep their defaults (0, empty string, -1) when the activity intent has no extras.
     */
    internal var businessId = 0
    internal var email = ""
    internal var source = -1

    @VMProperty(name = 447150189)
    fun onBindTextTitle(title: String) {
        binding.tvTitle.text = title
    }

    @VMProperty(name = 416829813)
    fun onBindEmail(email: String) {
        binding.tvEmail.text = email
    }

    @VMProperty(name = 917814143)
    fun onBindRetryText(text: String) {
        binding.tvRetry.text = text
    }

    @VMProperty(name = 799511256)
    fun onBindRetryEnable(enable: Boolean) {
        binding.tvRetry.isEnabled = enable
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        // State changes that arrive while the view model is not visible are ignored, so they
        // neither start a captcha nor clear the code.
        if (!vm.visible()) {
            return
        }
        when (value.getInt("state")) {
            2 -> {
                // 确保只触发一次什么的...
                if (!requestSent) {
                    requestSent = true
                    requestSmsCode()
                }
            }
            3 -> {
                // Empties the code boxes so the user can type a fresh code.
                binding.viewVerificationView.clearCode()
            }
        }
    }

    private val vm
        get() = getViewModel<StatefulViewModel>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        val intent = activity.intent
        val result = intent?.extras?.toVariant()
        // Because this runs before onAttachedToWindow, the email and business_id are already set
        // when the first request is sent.
        if (result != null) {
            email = result.getString("email")
            source = result.getInt("from")
            businessId = result.getInt("business_id")
        }

        binding.headerView.setDefaultAction(activity)
        binding.tvRetry.setOnClickListener {
            requestSmsCode()
        }

        // The listener gets this view, so it can reach the binding and the fields read above.
        binding.viewVerificationView.onCodeChangeListener = EmailVerCodeCheckingListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sends a request each time the view is attached, using whichever path requestSent selects
        // at that moment.
        requestSmsCode()
        binding.viewVerificationView.requestFocus()
    }

    // 请求下发邮箱验证码，requestSent 为 true 时需先通过人机验证
    private fun requestSmsCode() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "business_id=${businessId}", null, "unknown_file", "unknown_method", 0)
        if (requestSent) {
            // A captcha failure is only logged and sends nothing to the view model, while a cancel
            // notifies the view model through its own event.
            CaptchaHelper.requestAuth(activity, "2099486352", null,
                { ticket, _, randStr ->
                    vm.handle(
                        859730059, Variant.ofMap(
                            "email" to email,
                            "ticket" to ticket,
                            "rand_string" to randStr,
                            "business_id" to businessId,
                        )
                    )
                    // 请求下发验证码后把焦点聚焦到验证码框上
                    binding.viewVerificationView.requestFocus()
                },
                { errCode, info ->
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "captcha check failed. errCode=$errCode, info=$info", null, "unknown_file", "unknown_method", 0)
                },
                {
                    LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "captcha check cancelled.", null, "unknown_file", "unknown_method", 0)
                    vm.handle(1181456498)
                })
        } else {
            // Sends the same event as the captcha path, but without ticket or rand_string.
            vm.handle(
                859730059, Variant.ofMap(
                    "email" to email,
                    "business_id" to businessId,
                )
            )
        }
    }

    override val viewModelType: Int = 515572281

    companion object
}
