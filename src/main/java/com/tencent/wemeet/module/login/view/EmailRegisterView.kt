/*
 * Implements the email registration screen as a layout that talks to a stateful view model. When
 * inflation finishes, it reads a session and a URL-decoded email from the hosting activity's
 * intent extras, then wires click listeners, two text watchers and a global layout listener that
 * receives the email. Each click sends the view model a numeric handle id with a map of the field
 * contents, and the session read at startup goes with the register and phone-register requests.
 * The view model sends back label text, button states and page states through the annotated
 * methods. The captcha state's success callback repeats the verification-code request with a
 * ticket.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.EmailRegisterBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.util.CaptchaHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.net.URLDecoder

/**
 * 注册页面视图
 *
 */
@WemeetModule(name = "login")
class EmailRegisterView(context: Context, attrs: AttributeSet) :
    TouchHideImmConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel>{
    
    /**
     * Assigned in init; inflate passes this view as the parent, so the layout's children are
     * attached to it.
     */
    val binding: EmailRegisterBinding

    companion object {
        private const val PAGE_STATE_SUCCESS = 1
        private const val PAGE_STATE_CAPTCHA = 2

        /**
         * Sent to the view model with no arguments when the user cancels the captcha dialog.
         */
        private const val HANDLE_CANCEL_CHECK_CAPTCHA = 193187604
    }

    /**
     * Stays empty until onFinishInflate reads the "session" extra, so register and phone-register
     * send an empty session when the extras are absent.
     */
    private var session = ""

    init {
        binding = EmailRegisterBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        val intent = activity.intent
        val extras = intent?.extras?.toVariant()
        // Because this starts non-null, the listener at the end of onFinishInflate is added even
        // when no "email" extra exists.
        var email: String? = ""
        extras?.let {
            session = it.getString("session")
            if (it.has("email")) {
                email = URLDecoder.decode(it.getString("email"), "utf-8")
            }
        }

        binding.headerView.setDefaultAction(activity)
        binding.btnRegister.setOnClickListener(this)
        binding.btnPhoneRegister.setOnClickListener(this)
        binding.btnGetVerCode.setOnClickListener(this)
        binding.ibClearVerifyCode.setOnClickListener(this)

        binding.etAccountEmail.addTextChangedListener(
            EmailRegisterTypeOneWatcher(
                this
            )
        )
        binding.etVerifyCode.addTextChangedListener(
            EmailRegisterTypeTwoWatcher(
                this
            )
        )

        email?.let {
            binding.etAccountEmail.viewTreeObserver.addOnGlobalLayoutListener(
                EmailRegisterTextSetter(
                    this,
                    it
                )
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ibClearVerifyCode -> {
                // Clearing the text also hides the clear button directly, without waiting for the
                // view model to call setClearButtonVisibility.
                binding.etVerifyCode.setText("")
                binding.ibClearVerifyCode.visibility = GONE
            }
            R.id.btnGetVerCode -> {
                // The first code request sends an empty ticket; the captcha path in onStateChange
                // repeats this handle id with a real ticket and rand_string.
                viewModel.handle(
                    375345918, Variant.ofMap(
                        "ticket" to "",
                        "email" to binding.etAccountEmail.text.toString()
                    )
                )
            }
            R.id.btnRegister -> {
                viewModel.handle(
                    739496299, Variant.ofMap(
                        "email" to binding.etAccountEmail.text.toString(),
                        "code" to binding.etVerifyCode.text.toString(),
                        "session" to session
                    )
                )
            }
            R.id.btnPhoneRegister -> {
                viewModel.handle(
                    660222061, Variant.ofMap(
                        "session" to session
                    )
                )
            }
        }
    }

    /**
     * Tells the MVVM framework which view model type to bind to this view.
     */
    override val viewModelType: Int = 1008188080

    @VMProperty(name = 603331670)
    fun onInitUIData(data: Variant.Map) {
        // Every label comes from the view model's map, so this view holds no fixed strings of its
        // own.
        binding.headerView.setLeftText(data.getString("text_back"))
        binding.tvTitle.text = data.getString("text_title")
        binding.tvEmail.text = data.getString("text_email")
        binding.etAccountEmail.hint = data.getString("text_email_hint")
        binding.tvVerifyCode.text = data.getString("text_verify_code")
        binding.etVerifyCode.hint = data.getString("text_verify_code_hint")
        binding.btnGetVerCode.text = data.getString("text_get_verify_code")
        binding.btnRegister.setText(data.getString("text_register"))
        binding.btnPhoneRegister.text = data.getString("text_guide_to_phone_register")
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        // States other than success and captcha are left to the superclass call above.
        when (value.getInt("state")) {
            PAGE_STATE_SUCCESS -> {
                activity.finish()
            }
            PAGE_STATE_CAPTCHA -> {
                // On success, the callback resends the code request with the captcha ticket,
                // random string and current email. A failure is only logged, and a cancel is
                // logged and then reported to the view model.
                CaptchaHelper.requestAuth(
                    context,
                    "2099486352",
                    null,
                    { ticket, _, randStr ->
                        viewModel.handle(
                            375345918, Variant.ofMap(
                                "ticket" to ticket,
                                "rand_string" to randStr,
                                "email" to binding.etAccountEmail.text.toString()
                            )
                        )
                    },
                    { code, info ->
                        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "captcha check failed. errCode=$code, info=$info", null, "unknown_file", "unknown_method", 0)
                    },
                    {
                        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "captcha check cancelled.", null, "unknown_file", "unknown_method", 0)
                        viewModel.handle(HANDLE_CANCEL_CHECK_CAPTCHA)
                    },
                    3
                )
            }
        }
    }

    @VMProperty(name = 610387725)
    fun onBindBtnRegisterEnable(enable: Boolean) {
        binding.btnRegister.isEnabled = enable
    }

    @VMProperty(name = 73004911)
    fun onBindBtnRegisterInProgress(enable: Boolean) {
        binding.btnRegister.setProgressEnable(enable)
    }

    @VMProperty(name = 585845998)
    fun onBindCodeSecondLeft(secLeft: Int) {
        // This property is a countdown: for example, 5 seconds left disables the resend button,
        // and 0 enables it again.
        binding.btnGetVerCode.isEnabled = secLeft == 0
    }

    /**
     * This overload shares its name with the one above but binds a different property, and it sets
     * the enabled state directly.
     */
    @VMProperty(name = 692223420)
    fun onBindCodeSecondLeft(enable: Boolean) {
        binding.btnGetVerCode.isEnabled = enable
    }

    @VMProperty(name = 93952706)
    fun onBindBtnResendString(string: String) {
        binding.btnGetVerCode.text = string
    }

    @VMProperty(name = 272022528)
    fun setClearButtonVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        binding.ibClearVerifyCode.visibility = if (visible) VISIBLE else GONE
    }
}
