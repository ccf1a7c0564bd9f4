/*
 * Shows an email verification screen whose title, tip text, email address and button label come
 * from a view-model map, and sends the button press to the view model. onBindUIData fills the four
 * text views and then logs the email. When the view model is attached, the launching activity's
 * intent extras are passed to it first, before any user action. A state value of 2 opens a captcha
 * prompt. Its ticket and random string are returned under the same action ID the button sends, so
 * both paths lead to a single handler in the view model.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.ProfileEmailAuthenticationBinding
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

@WemeetModule(name = "account")
class ProfileEmailAuthenticationView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    MVVMView<StatefulViewModel>, View.OnClickListener {

    companion object {
        private const val APP_ID = "2099486352"
    }

    /**
     * The layout is inflated with this view as the parent during construction, so btnGetVerCode
     * already exists when onFinishInflate attaches the listener to it.
     */
    val binding: ProfileEmailAuthenticationBinding =
        ProfileEmailAuthenticationBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindListeners()
    }

    private fun bindListeners() {
        binding.btnGetVerCode.setOnClickListener(this)
    }

    override val viewModelType: Int = 1162413805

    /**
     * Only btnGetVerCode is matched. Its map carries just the ticket key, while the captcha
     * callback adds rand_string to the same action.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnGetVerCode ->
                viewModel.handle(643217353, Variant.ofMap("ticket" to ""))
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The call is skipped entirely when the intent has no extras; nothing is sent in their
        // place.
        activity.intent.extras?.toVariant()?.run {
            viewModel.handle(34956310, this)
        }
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        // State 2 requires a captcha check before the code is sent
        if (value.getInt("state") == 2) {
            // A successful check sends the ticket and random string back to the view model. A
            // failed check is only logged at error level and sends nothing, so the view model is
            // not told about it.
            CaptchaHelper.requestAuth(context,
                APP_ID,
                null,
                { ticket, _, randStr ->
                    viewModel.handle(
                        643217353,
                        Variant.ofMap("ticket" to ticket, "rand_string" to randStr)
                    )
                },
                { errCode, info ->
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "captcha check failed. errCode=$errCode, info=$info",
                        null, "unknown_file", "unknown_method", 0)
                })
        }
    }

    @VMProperty(name = 158570010)
    fun onBindUIData(data: Variant.Map) {
        // Each of the four keys goes straight to its view through getString, and the calls do not
        // depend on one another.
        onBindTitle(data.getString("title"))
        bindText(data.getString("text"))
        onBindEmail(data.getString("email"))
        bindButtonTitle(data.getString("button_title"))
        // Reads the email from the map a second time and writes it to the log at info level, after
        // all the views have been set.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "email=${data.getString("email")}",
            null, "unknown_file", "unknown_method", 0)
    }

    fun onBindTitle(title: String) {
        binding.tvHeaderTitle.text = title
    }

    fun bindText(text: String) {
        binding.tvTipTitle.text = text
    }

    fun onBindEmail(email: String) {
        binding.tvEmailText.text = email
    }

    private fun bindButtonTitle(title: String) {
        binding.btnGetVerCode.text = title
    }
}
