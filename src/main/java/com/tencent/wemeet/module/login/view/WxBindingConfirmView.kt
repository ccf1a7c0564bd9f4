/*
 * Screen view that reads area, phone, code, auth_code and wechat_nickname from the hosting
 * activity's intent extras, shows titles, texts and confirm button state through its @VMProperty
 * methods, and reports to a StatefulViewModel through handle. When attached, it sends area, phone
 * and nickname, and a confirm click sends area, phone, code and auth_code. The extras are read in
 * onFinishInflate, which runs before attachment, so both requests carry the values taken from the
 * intent.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.LoginViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant

@WemeetModule(name = "login")
class WxBindingConfirmView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs),
    View.OnClickListener,
    MVVMView<StatefulViewModel> {
    /**
     * Filled from the activity's intent extras in onFinishInflate; they stay empty strings when
     * the intent has no extras.
     */
    private var area: String = ""
    private var phone: String = ""
    private var code: String = ""
    private var authCode: String = ""
    private var wechatNickname: String = ""
    /**
     * The binding's root is inflated into this view, which shows it.
     */
    val binding: LoginViewBinding = LoginViewBinding.inflate(LayoutInflater.from(context), this, true)

    override val viewModelType: Int = 814125866

    @VMProperty(name = 193471470)
    fun onBindTextTitle(title: String) {
        binding.titleText.text = title
    }

    @VMProperty(name = 178526294)
    fun onBindTextInfo(text: String) {
        binding.infoText.text = text
    }

    @VMProperty(name = 177758603)
    fun onBindTextTips(text: String) {
        binding.tipsText.text = text
    }

    @VMProperty(name = 547758547)
    fun onBindBtnConfirmText(text: String) {
        binding.confirmButton.setText(text)
    }

    @VMProperty(name = 261135207)
    fun onBindBtnConfirmEnable(enable: Boolean) {
        binding.confirmButton.isEnabled = enable
    }

    @VMProperty(name = 733959530)
    fun onBindBtnConfirmInProgress(enable: Boolean) {
        binding.confirmButton.setProgressEnable(enable)
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        getActivity().intent?.extras?.toVariant()?.let {
            area = it.getString("area")
            phone = it.getString("phone")
            code = it.getString("code")
            authCode = it.getString("auth_code")
            wechatNickname = it.getString("wechat_nickname")
        }
        binding.headerView.setDefaultAction(getActivity())
        binding.confirmButton.setOnClickListener(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sends area, phone and nickname, but not code or auth_code, on every attach, so a
        // re-attached view sends them again.
        getViewModel().handle(450984779,
            Variant.ofMap(
                "area" to area,
                "phone" to phone,
                "wechat_nickname" to wechatNickname
            ))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Only clicks from the btnConfirm id act here; the confirm request carries area,
            // phone, code and auth_code, but not the nickname.
            R.id.btnConfirm -> getViewModel().handle(703461949,
                Variant.ofMap(
                    "area" to area,
                    "phone" to phone,
                    "code" to code,
                    "auth_code" to authCode
                ))
        }
    }
}
