/*
 * Shows a verification screen whose title, tip text, phone number and button label come from a
 * view-model map, and sends the button press to the view model. Data comes in through
 * onBindUIData, which splits the map into four text views. Actions go out through
 * viewModel.handle. When the view model is attached, the launching activity's intent extras are
 * passed to it first. Later, a state value of 2 opens a captcha prompt, and its ticket and random
 * string go back under the same action the button uses.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.ProfileAuthenticationBinding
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
class ProfileAuthenticationView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs),
    MVVMView<StatefulViewModel>, View.OnClickListener {

    companion object {
        private const val APP_ID = "2099486352"
    }

    /**
     * Inflates the layout with this view as the parent while the object is being constructed, so
     * the child views exist before onFinishInflate attaches the click listener.
     */
    val binding: ProfileAuthenticationBinding =
        ProfileAuthenticationBinding.inflate(LayoutInflater.from(context), this)

    override fun onFinishInflate() {
        super.onFinishInflate()
        bindListeners()
    }

    private fun bindListeners() {
        binding.btnGetVerCode.setOnClickListener(this)
    }

    override val viewModelType: Int = 485106205

    /**
     * Only the button id is matched, and clicks from any other view do nothing. The button sends
     * the same action as the captcha success callback, but its map holds only a ticket key and no
     * rand_string.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnGetVerCode ->
                viewModel.handle(304205605, Variant.ofMap("ticket" to ""))
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // The call is made only when the activity's intent carries extras; with none, the view
        // model gets nothing rather than an empty map.
        activity.intent.extras?.toVariant()?.run {
            viewModel.handle(159940085, this)
        }
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        // State 2 requires a captcha check before the code is sent
        if (value.getInt("state") == 2) {
            // On success the ticket and random string are handed back to the view model. On
            // failure the error is only logged, so the view model receives no call about it.
            CaptchaHelper.requestAuth(context,
                APP_ID,
                null,
                { ticket, _, randStr ->
                    viewModel.handle(
                        304205605,
                        Variant.ofMap("ticket" to ticket, "rand_string" to randStr)
                    )
                },
                { errCode, info ->
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "captcha check failed. errCode=$errCode, info=$info",
                        null, "unknown_file", "unknown_method", 0)
                })
        }
    }

    @VMProperty(name = 392666764)
    fun onBindUIData(data: Variant.Map) {
        // Each key is read with getString and written straight to its own view; no call depends on
        // another, so their order does not matter.
        onBindTitle(data.getString("title"))
        bindText(data.getString("text"))
        bindPhone(data.getString("phone"))
        bindButtonTitle(data.getString("button_title"))
    }

    fun onBindTitle(title: String) {
        binding.tvHeaderTitle.text = title
    }

    fun bindText(text: String) {
        binding.tvTipTitle.text = text
    }

    fun bindPhone(phone: String) {
        binding.tvPhoneText.text = phone
    }

    private fun bindButtonTitle(title: String) {
        binding.btnGetVerCode.text = title
    }
}
