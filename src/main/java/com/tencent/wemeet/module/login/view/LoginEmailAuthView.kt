/*
 * Shows the email-entry step of a login flow and links it to a StatefulViewModel. The view model
 * pushes title, button, hint and label texts, plus the button's enabled state, into the bound
 * views through the @VMProperty setters. User actions go back to it through handle calls. Intent
 * extras are read in onFinishInflate, and the email they carry is placed in the input on the first
 * attach, which comes after inflation.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.LoginEmailAuthBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.privacy.PrivacyAlertHandler
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.atomic.AtomicBoolean

@WemeetModule(name = "login")
class LoginEmailAuthView constructor(
    context: Context, attrs: AttributeSet
) : TouchHideImmConstraintLayout(context, attrs), View.OnClickListener,
    MVVMView<StatefulViewModel> {
    /**
     * Fixed identifier this view reports to the MVVM layer as its viewModelType.
     */
    override val viewModelType: Int
        get() = 923675794
    /**
     * Inflates the layout into this view during construction, so every binding field exists before
     * onFinishInflate runs.
     */
    val binding = LoginEmailAuthBinding.inflate(LayoutInflater.from(context), this)

    @VMProperty(name = 1214040669)
    fun onBindTextTitle(title: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onBindTextTitle = $title", null, "unknown_file", "unknown_method", 0)
        binding.tvTitle.text = title
    }

    @VMProperty(name = 632449956)
    fun onBindBtnNextText(text: String) {
        binding.btnNext.setText(text)
    }

    @VMProperty(name = 1149692851)
    fun onBindBtnNextEnable(enable: Boolean) {
        binding.btnNext.isEnabled = enable
    }

    @VMProperty(name = 64899626)
    fun onBindEmailText(title: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onBindTextTitle = $title", null, "unknown_file", "unknown_method", 0)
        // The pushed text goes to tvGuideToPhoneFind, the same view whose click sends the second
        // action in onClick.
        binding.tvGuideToPhoneFind.text = title
    }

    @VMProperty(name = 131996383)
    fun onBindEmailHintText(title: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onBindEmailHintText = $title", null, "unknown_file", "unknown_method", 0)
        binding.viewEmailInput.hint = title
    }

    @VMProperty(name = 482321973)
    fun onBindEmailInputText(title: String) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onBindEmailHintText = $title", null, "unknown_file", "unknown_method", 0)
        // Sets the label tvEmailTitle, not the text inside the input field.
        binding.tvEmailTitle.text = title
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
        // Registers a PrivacyAlertHandler built on this view's context as the view model's alert
        // UI.
        vm.bindAlertUI(PrivacyAlertHandler(context))
    }

    private var fromSource = -1
    private var email = ""

    override fun onFinishInflate() {
        super.onFinishInflate()

        // If the activity intent has no extras, fromSource and email keep their defaults;
        // otherwise both keys are read from the converted Variant.
        getActivity().intent?.extras?.toVariant()?.let {
            fromSource = it.getInt("from")
            email = it.getString("email")
        }

        binding.headerView.setLeftImage(R.drawable.wm_back_normal, R.string.wm_abt_common_back)
        // The header's back button closes the whole hosting activity, not just this view.
        binding.headerView.setLeftClickListener {
            getActivity().finish()
        }

        binding.btnNext.setOnClickListener(this)
        binding.tvGuideToPhoneFind.setOnClickListener(this)
        // The watcher receives this view, so text edits can be routed back through it.
        binding.viewEmailInput.addTextChangedListener(LoginEmailAuthTextWatcher(this))
    }

    // The email from the intent is only filled in on the first attach.
    private val emailInitialized = AtomicBoolean(false)
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (emailInitialized.compareAndSet(false, true)) {
            binding.viewEmailInput.setText(email)
        }
        // Focus is requested on every attach, so a returning user gets the cursor back in the
        // input while earlier typed text stays.
        binding.viewEmailInput.requestFocus()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnNext -> {
                // Sends the input's current text, which may differ from the intent email, under
                // the "email" key.
                getViewModel().handle(
                    610900065,
                    Variant.ofMap("email" to binding.viewEmailInput.text.toString())
                )
            }
            R.id.tvGuideToPhoneFind -> {
                // This action carries no arguments; clicks on any other view id fall through and
                // do nothing.
                getViewModel().handle(327555754)
            }
        }
    }


}
