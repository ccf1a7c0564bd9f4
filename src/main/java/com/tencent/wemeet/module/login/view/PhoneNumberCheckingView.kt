/*
 * Login screen view where the user enters a phone number, reading the launch extras "from",
 * "phone" and "area" from the hosting activity's intent. onFinishInflate reads those extras, wires
 * the back button and click handlers, and hooks a PhoneNumberCheckingTextWatcher onto the nested
 * input. When an area code was passed, handling is deferred to a
 * PhoneNumberCheckingLayoutListener. onAttachedToWindow fills the stored number once and focuses
 * the input. Clicks send area, from and phone to the view model, while the @VMProperty methods
 * receive title, button and email-guide state.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.PhoneNumberCheckingBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.privacy.PrivacyAlertHandler
import com.tencent.wemeet.sdk.view.setVisible
import java.util.concurrent.atomic.AtomicBoolean

@WemeetModule(name = "login")
class PhoneNumberCheckingView (
    context: Context,
    attrs: AttributeSet
): TouchHideImmConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {
    //入口来源
    private var from = -1
    ///手机号填充
    private val phoneFilled = AtomicBoolean(false)
    //填充手机号
    private var phoneNumber = ""

    /**
     * Inflated in init with this view as parent, so every child view already exists when
     * onFinishInflate and the view-model callbacks use it.
     */
    val binding: PhoneNumberCheckingBinding;

    
    /**
     * After the base setup, gives the new view model a PrivacyAlertHandler built from this view's
     * context.
     */
    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        // 特例：绑定隐私声明弹出view
        vm.bindAlertUI(PrivacyAlertHandler(context))
    }

    init {
        binding = PhoneNumberCheckingBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * 标题
     */
    @VMProperty(name = 132108623)
    fun onBindTextTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * 下一步文案
     */
    @VMProperty(name = 80138065)
    fun onBindBtnNextText(text: String) {
        binding.nextButton.setText(text)
    }

    /**
     * 下一步可点击状态
     */
    @VMProperty(name = 594653104)
    fun onBindBtnNextEnable(enable: Boolean) {
        binding.nextButton.isEnabled = enable
    }

    /**
     * 引导用户使用邮箱登录的文案
     */
    @VMProperty(name = 931549329)
    fun onBindGuideToEmailText(title: String) {
        binding.guideToEmailFindText.text = title
    }

    /**
     * 引导用户使用邮箱登录的可见性
     */
    @VMProperty(name = 888263710)
    fun onBindGuideToEmailVisible(visible: Boolean) {
        binding.guideToEmailFindText.setVisible(visible)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Null when the activity was started without extras; then from stays -1 and phoneNumber
        // keeps its initial empty value.
        val params = getActivity().intent?.extras?.toVariant()
        params?.let { it ->
            from = it.getInt("from")
            // The phone value is only read when the key is present, unlike "from", which is read
            // unconditionally.
            if (it.has("phone")) {
                phoneNumber = it.getString("phone")
            }
        }
        binding.headerView.apply {
            setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
            setLeftClickListener {
                getActivity().finish()
            }
        }
        binding.nextButton.setOnClickListener(this)
        // Besides registering it on the EditText, addPhoneNumberWatcher keeps this watcher so that
        // PhoneNumberInputView.setPhoneNumber can notify it directly.
        binding.phoneNumberInput.addPhoneNumberWatcher(PhoneNumberCheckingTextWatcher(this))
        binding.guideToEmailFindText.setOnClickListener(this)
        // 启动参数带区号时，在布局完成后处理
        if (params != null && params.has("area")) {
            // The listener is given this view and the raw "area" string and runs on the input's
            // global layout passes.
            binding.phoneNumberInput.viewTreeObserver.addOnGlobalLayoutListener(
                PhoneNumberCheckingLayoutListener(this, params.getString("area"))
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // compareAndSet makes the prefill run only on the first attach, so a later re-attach does
        // not overwrite what the user typed; focus is still requested on every attach.
        if (phoneFilled.compareAndSet(false, true)) {
            binding.phoneNumberInput.setPhoneNumber(phoneNumber)
        }
        binding.phoneNumberInput.requestFocus()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNext -> {
                // getAreaCode strips "+", so a label showing "+86" is sent as "86", alongside the
                // launch "from" value and the raw input text.
                getViewModel().handle(
                    474315811, Variant.ofMap(
                        "area" to binding.phoneNumberInput.getAreaCode(),
                        "from" to from,
                        "phone" to binding.phoneNumberInput.getPhoneNumber()
                    )
                )
            }
            R.id.tvGuideToEmailFind -> {
                getViewModel().handle(666688270)
            }
        }
    }

    override val viewModelType: Int = 247887902
}
