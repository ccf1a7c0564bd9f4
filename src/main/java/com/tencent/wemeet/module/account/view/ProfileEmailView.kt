/*
 * Lets the user set an account email: labels, hints and button texts come from view-model data,
 * the code button asks for a verification code for the typed email, and the save button sends
 * email and code together. The view model drives the view through @VMProperty bindings and
 * onStateChange, where state 1 closes the host activity and state 2 starts a human check. When the
 * view model attaches, the launching intent's extras are sent to it. hasEmailTitle is the one
 * value kept between a data binding and a later human check.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.ProfileEmailViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.base.widget.edittext.EnableTextWatcher
import com.tencent.wemeet.sdk.util.CaptchaHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "account")
class ProfileEmailView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), View.OnClickListener,
    MVVMView<StatefulViewModel> {
    companion object
    /**
     * Set by onBindUiData and read when a human check starts; it keeps its last value when a
     * binding carries no email title.
     */
    private var hasEmailTitle: Boolean = false
    /**
     * Inflated during construction with this view as parent, so the child views exist before
     * onFinishInflate attaches listeners.
     */
    val binding = ProfileEmailViewBinding.inflate(LayoutInflater.from(context), this)

    override val viewModelType: Int
        get() = 711847964

    // 监听邮箱输入框
    private val emailTextWatcher = EnableTextWatcher(EmailChangeWatcher(this))
    // 监听验证码输入框
    private val codeTextWatcher = EnableTextWatcher(EmailVisibilityWatcher(this))

    /**
     * Runs only after inflation from XML, so a view built in code would get no text watchers or
     * click listeners.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.etAccountEmail.addTextChangedListener(emailTextWatcher)
        binding.etVerifyCode.addTextChangedListener(codeTextWatcher)
        bindClickListeners()
    }

    /**
     * All three buttons share this view as listener; onClick tells them apart by id.
     */
    private fun bindClickListeners() {
        binding.btnSaveAccountEmail.setOnClickListener(this)
        binding.btnGetVerCode.setOnClickListener(this)
        binding.ibClearVerifyCode.setOnClickListener(this)
    }

    override fun onStateChange(state: Variant.Map) {
        super.onStateChange(state)
        // Only the values 1 and 2 are handled; any other state is ignored.
        when (state.getInt("state")) {
            1 -> {
                getActivity().finish()
            }
            2 -> {  // 需要人机校验
                // On success the ticket and random string go to the same handler the code button
                // uses, with the email text read at callback time; a failure is only logged. The
                // last argument is 5 once a non-empty email title has been bound, else 3.
                CaptchaHelper.requestAuth(
                    context,
                    "2099486352",
                    null,
                    { ticket, _, randStr ->
                        getViewModel().handle(
                            525262253, Variant.ofMap(
                                "ticket" to ticket,
                                "rand_string" to randStr,
                                "email" to binding.etAccountEmail.text.toString()
                            )
                        )
                    },
                    { errCode, info ->
                        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "captcha check failed. errCode=$errCode, info=$info", null, "unknown_file", "unknown_method", 0)
                    },
                    null,
                    if (hasEmailTitle) 5 else 3
                )
            }
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Without intent extras nothing is sent to the view model.
        val extras = getActivity().intent.extras ?: return
        getViewModel().handle(894551592, extras.toVariant())
    }

    @VMProperty(553939065)
    fun onBindUiData(data: Variant.Map) {
        // The email, code button and save button sub-maps are skipped when absent, leaving their
        // views as they were.
        onBindHeaderTitle(data.getString("header_title"))
        setEmailTitle(data.getString("email_title"))
        val email = data.getMap("email")
        if (null != email) {
            setEmailData(email)
            // Changes only when the email map has a title key: an empty title sets false, any
            // other sets true.
            if (email.has("title")) {
                hasEmailTitle = email.getString("title").isNullOrEmpty().not()
            }
        }
        setCodeTitle(data.getString("code_title"))
        setEmailHint(data.getString("email_gray_tips"))
        setCodeHint(data.getString("code_gray_tips"))
        val codeBtn = data.getMap("code_button")
        if (null != codeBtn) {
            setCodeButton(codeBtn)
        }
        val saveBtn = data.getMap("save_button")
        if (null != saveBtn) {
            setSaveButton(saveBtn)
        }
    }

    fun onBindHeaderTitle(headerTitle: String) {
        binding.tvSetEmailLabel.text = headerTitle
    }

    fun setEmailTitle(emailTitle: String) {
        binding.tvSetEmailTip.text = emailTitle
    }

    fun setEmailData(email: Variant.Map) {
        binding.tvSetEmailLabelTip.text = email.getString("title")
    }

    fun setEmailHint(param: String) {
        binding.etAccountEmail.hint = param
    }

    fun setCodeTitle(codeTilte: String) {
        binding.tvInputVerifyCodeTip.text = codeTilte
    }

    fun setCodeHint(tips: String) {
        binding.etVerifyCode.hint = tips
    }


    fun setCodeButton(codeBtn: Variant.Map) {
        binding.btnGetVerCode.text = codeBtn.getString("title")
    }

    fun setSaveButton(saveBtnData: Variant.Map) {
        binding.btnSaveAccountEmail.text = saveBtnData.getString("title")
    }

    @VMProperty(987771201)
    fun onBindCodeSecondLeft(secLeft: Int) {
        // Enabled only when no seconds remain: 30 disables the button, 0 enables it.
        binding.btnGetVerCode.isEnabled = secLeft == 0
    }

    @VMProperty(313708416)
    fun onBindBtnGetVeryiCode(text: String) {
        binding.btnGetVerCode.text = text
    }

    @VMProperty(571702946)
    fun onBindVerifyEmail(verifyEmail: Boolean) {
        // Writes the same enabled flag as onBindCodeSecondLeft, so whichever binding arrives last
        // decides.
        binding.btnGetVerCode.isEnabled = verifyEmail
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 清空验证码
            R.id.ibClearVerifyCode -> {
                // The text change also reaches the code field's watcher.
                binding.etVerifyCode.setText("")
                binding.ibClearVerifyCode.visibility = GONE
            }
            // 获取验证码
            R.id.btnGetVerCode -> {
                // Sends an empty ticket and no rand_string; the human-check path in onStateChange
                // sends a real ticket to this same handler.
                getViewModel().handle(525262253, Variant.ofMap("ticket" to "", "email" to binding.etAccountEmail.text.toString()))
            }
            // 保存
            R.id.btnSaveAccountEmail -> {
                getViewModel().handle(
                    914334230, Variant.ofMap(
                        "email" to binding.etAccountEmail.text.toString(),
                        "code" to binding.etVerifyCode.text.toString()
                    )
                )
            }
        }
    }

    /**
     * 更新保存按钮状态
     */
    fun updateSaveEnabled() {
        // Enabled only when both fields hold text: an email with an empty code leaves it disabled.
        binding.btnSaveAccountEmail.isEnabled =
            !(binding.etAccountEmail.text.isNullOrEmpty() || binding.etVerifyCode.text.isNullOrEmpty())
    }

    /**
     * 更新界面样式
     */
    fun updateViewState() {
        // The clear button shows only while the code field has text; the next line repeats the
        // updateSaveEnabled rule.
        binding.ibClearVerifyCode.visibility = if (binding.etVerifyCode.text.isNullOrEmpty()) GONE else VISIBLE
        binding.btnSaveAccountEmail.isEnabled = !(binding.etAccountEmail.text.isNullOrEmpty() || binding.etVerifyCode.text.isNullOrEmpty())
    }
}
