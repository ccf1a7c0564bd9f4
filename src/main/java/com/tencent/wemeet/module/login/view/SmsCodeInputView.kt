/*
 * Shows a verification-code input form and connects it to a view model. Taps on the get-code
 * button and on the no-code entry turn into viewModel.handle calls. Each call carries the phone,
 * area and business id, read from the provider lambdas at that moment. The view model pushes
 * titles, hints, the code text, button state and visibility back through the @VMProperty setters.
 * The first code request goes straight through, and every later one must pass a captcha. That
 * captcha's scene code comes from fromPage, which is read from the activity intent when the view
 * is attached.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.binding.SmsCodeInputBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.privacy.PrivacyAlertHandler
import com.tencent.wemeet.sdk.util.CaptchaHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "login")
class SmsCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    override val viewModelType: Int = 905204948

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        val tmpContext: android.content.Context = context
        // The alert handler is built from this view's own context and is bound once for each view
        // model created.
        vm.bindAlertUI(PrivacyAlertHandler(tmpContext))
    }

    /**
     * Inflates with this view as the root, during construction, so binding is ready before
     * onFinishInflate wires up its children.
     */
    private val binding: SmsCodeInputBinding =
        SmsCodeInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts false and is set by the first requestSmsCode call. Nothing here clears it, so every
     * later request takes the captcha branch.
     */
    private var smsRequested = false

    /**
     * Providers are invoked on each request, not cached. A null provider or a null result becomes
     * "" for phone and area and 0L for business_id.
     */
    var phoneNumberProvider: (() -> String?)? = null
    var areaCodeProvider: (() -> String?)? = null
    var businessIdProvider: (() -> Int?)? = null
    /**
     * Stays "" unless the launching intent carries from_page, and "" maps to scene code 0.
     */
    var fromPage: String = ""

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.btnGetSmsCode.setOnClickListener {
            requestSmsCode()
        }
        binding.btnClearSmsCode.setOnClickListener {
            setSmsCode("")
        }
        binding.etSmsCode.run {
            addTextChangedListener(SmsCodeInputTextWatcher(this@SmsCodeInputView))
            // The clear button is toggled only while text is present. On focus change with an
            // empty field, its current visibility is left untouched.
            setOnFocusChangeListener { v, hasFocus ->
                if (text.isNotEmpty()) {
                    binding.btnClearSmsCode.visibility = if (hasFocus) View.VISIBLE else View.GONE
                }
            }
        }
        binding.tvNoReceiveCode.setOnClickListener {
            getVoiceCode()
        }
    }

    /**
     * 获取语音验证码
     */
    private fun getVoiceCode() {
        // Sends the same phone, area and business_id fallbacks as the SMS request, but with no
        // captcha step and no smsRequested check.
        viewModel.handle(890670632, Variant.ofMap(
            "phone" to (phoneNumberProvider?.invoke() ?: ""),
            "area" to (areaCodeProvider?.invoke() ?: ""),
            "business_id" to (businessIdProvider?.invoke() ?: 0L)
        ))
    }

    /**
     * 请求发送验证码
     */
    private fun requestSmsCode() {
        // On a repeat request, the SMS request is only sent from the captcha success callback,
        // with its ticket and rand string added to the usual fields.
        if (smsRequested) {
            CaptchaHelper.requestAuth(getActivity(),
                "2099486352",
                null,
                { ticket, _, randStr ->
                    val phone = phoneNumberProvider?.invoke() ?: ""
                    val area = areaCodeProvider?.invoke() ?: ""
                    viewModel.handle(677895852, Variant.ofMap(
                        "phone" to phone,
                        "area" to area,
                        "ticket" to ticket,
                        "rand_string" to randStr,
                        "business_id" to (businessIdProvider?.invoke() ?: 0L)
                    ))
                }, { code, info ->
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "captcha check failed. errCode=$code, info=$info",
                        null, "unknown_file", "unknown_method", 0)
                }, {
                    // Failure only logs, but cancel also sends a parameterless event to the view
                    // model so it can react.
                    LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "captcha check cancelled.",
                        null, "unknown_file", "unknown_method", 0)
                    viewModel.handle(950213088)
                }, getSceneCodeByFromPage())
        } else {
            // The flag is set before the request is sent, so even a request that fails routes the
            // next tap through the captcha.
            smsRequested = true
            val phone = phoneNumberProvider?.invoke() ?: ""
            val area = areaCodeProvider?.invoke() ?: ""
            viewModel.handle(677895852, Variant.ofMap(
                "phone" to phone,
                "area" to area,
                "business_id" to (businessIdProvider?.invoke() ?: 0L)
            ))
        }
    }

    /**
     * 语音验证码入口是否可见
     */
    @VMProperty(name = 287477356)
    fun setVoiceEntranceVisible(visible: Boolean) {
        binding.tvNoReceiveCode.setVisible(visible)
    }

    /**
     *  语音验证码入口的标题信息
     */
    @VMProperty(name = 1164333464)
    fun setVoiceEntranceTitle(title: String) {
        binding.tvNoReceiveCode.text = title
    }

    /**
     * 验证码输入框标题
     */
    @VMProperty(name = 650463395)
    fun setSmsCodeTitle(title: String) {
        binding.tvSmsCodeTitle.text = title
    }

    /**
     * 验证码文本
     */
    @VMProperty(name = 600704017)
    fun setSmsCode(smsCode: String) {
        binding.etSmsCode.setText(smsCode)
        // Places the cursor after the new text. For example, setting "1234" puts the selection at
        // index 4, and setting "" puts it at 0.
        binding.etSmsCode.setSelection(binding.etSmsCode.text.length)
    }

    /**
     * 验证码Hint
     */
    @VMProperty(name = 734438019)
    fun setSmsCodeHint(hint: String) {
        binding.etSmsCode.hint = hint
    }

    /**
     * 获取验证码按钮文本
     */
    @VMProperty(name = 838244848)
    fun setGetSmsCodeBtnText(btnText: String) {
        binding.btnGetSmsCode.text = btnText
    }

    /**
     * 获取验证码按钮是否可用
     */
    @VMProperty(name = 104937761)
    fun setGetSmsCodeBtnEnable(enable: Boolean) {
        binding.btnGetSmsCode.isEnabled = enable
    }

    /**
     * 清除按钮可见性
     */
    @VMProperty(name = 1115064848)
    fun setClearButtonVisibility(visible: Boolean) {
        binding.btnClearSmsCode.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 用系统短信应用发送校验短信
     */
    @VMProperty(name = 754984736)
    fun onSendCheckCode(param: Variant.Map) {
        val msgBody = param.getString("msg_body")
        val msgReceiver = param.getString("msg_receiver")
        // The receiver and body come straight from the map and are passed to sendSms with the
        // activity as the launching context.
        sendSms(getActivity(), msgReceiver, msgBody)
    }

    /**
     * 发送验证码
     * @param number 手机号
     * @param body 短信内容
     */
    fun sendSms(context: Context, number: String, body: String) {
        try {
            // ACTION_SENDTO with an smsto: URI opens an SMS app pre-filled with the receiver and
            // body. Nothing is sent without the user.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("smsto:$number")
            intent.putExtra("sms_body", body)
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any launch failure, such as no activity handling the intent, is only logged, and the
            // caller is not told.
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, e.message, null, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * 获取验证码文本
     */
    fun getSmsCode(): String {
        return binding.etSmsCode.text.toString()
    }

    /**
     * 添加验证码输入框TextWatcher
     */
    fun addSmsCodeTextWatcher(textWatcher: TextWatcher) {
        binding.etSmsCode.addTextChangedListener(textWatcher)
    }

    /**
     * 清除验证码输入框文本
     */
    fun clearSmsCodeText() {
        binding.etSmsCode.setText("")
    }

    override fun onStateChange(data: StatefulData) {
        super.onStateChange(data)
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        // Automatic requests are made only while the view model reports itself visible, so state
        // updates received while hidden do not trigger them.
        if (viewModel.visible()) {
            // 状态为1且尚未请求过时，立刻发一次验证码
            val state = value.getInt("state")
            // This runs at most once per view instance, because smsRequested is set by
            // requestSmsCode's first, captcha-free request and is never cleared.
            if (state == 1 && !smsRequested) {
                requestSmsCode()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val activity = getActivity()
        // A missing intent or extras gives null, and fromPage then keeps its earlier value.
        val mapVariant = activity.intent?.extras?.toVariant()
        if (null != mapVariant && mapVariant.has("from_page")) {
            fromPage = mapVariant.getString("from_page")
        }
    }

    /**
     * 根据来源页面得到验证码的场景值
     */
    private fun getSceneCodeByFromPage(): Int {
        // Maps fromPage to the captcha scene code. For example, "profile_rebind" gives 6, any
        // unlisted page gives 0, and 5 is never returned.
        return when (fromPage) {
            "phone_register" -> 1
            "phone_login" -> 2
            "email_register" -> 3
            "wework_register" -> 4
            "verify_old_phone_rebind", "profile_rebind" -> 6
            else -> 0
        }
    }

    companion object

}
