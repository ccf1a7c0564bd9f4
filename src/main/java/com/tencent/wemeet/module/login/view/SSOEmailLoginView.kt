/*
 * Shows the single-sign-on login screen where a user types an email, sends taps and launch extras
 * to a StatefulViewModel, and displays the values it publishes. onClick turns view ids into
 * integer events for the view model. The @VMProperty methods copy pushed values into widgets of
 * the inflated binding. Edits to the field pass through an EnableTextWatcher around
 * SsoEmailTextWatcher, which onDefaultEmail turns off while it writes the field. A subscription on
 * the default EventBus closes the activity when EventLoginSuc arrives.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.SsoEmailLoginBinding
import com.tencent.wemeet.sdk.account.view.TouchHideImmConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.auth.EventLoginSuc
import com.tencent.wemeet.sdk.base.widget.edittext.EnableTextWatcher
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@WemeetModule(name = "login")
class SSOEmailLoginView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : TouchHideImmConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, MVVMView<StatefulViewModel> {
    override val viewModelType: Int = 341320101
    internal val binding = SsoEmailLoginBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Added in onFinishInflate and removed in onDetachedFromWindow; onAttachedToWindow does not
     * add it again.
     */
    private val emailTextWatcher = EnableTextWatcher(SsoEmailTextWatcher(this@SSOEmailLoginView))

    override fun onClick(v : View?) {
        when(v?.id) {
            R.id.tvGuideEnterpriseDomainLogin -> {
                viewModel.handle(538516512)
                // The event is handled before finish, so the view model acts while the activity
                // still exists.
                activity.finish()
            }
            R.id.btnLogin -> viewModel.handle(44132089)
            R.id.tvSSOBuyingGuideLink -> viewModel.handle(826123469)
            // Clearing goes through the enabled watcher, so it is seen the same way as typing.
            R.id.btnClearSSOEmail -> binding.ssoEmailInput.setText("")
            // This is the same event key the domain view sends for this button.
            R.id.btnOtherLoginMethods -> viewModel.handle(101394707)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        vm.handle(
            764513935,
            activity.intent.extras?.toVariant() ?: return
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.ssoEmailInput.addTextChangedListener(emailTextWatcher)
        // The clear button shows only when the field is focused and non-empty; losing focus always
        // hides it.
        binding.ssoEmailInput.setOnFocusChangeListener { _, hasFocus ->
            binding.clearSsoEmailButton.visibility =
                if (hasFocus && binding.ssoEmailInput.text.isNotEmpty()) View.VISIBLE
                else View.GONE
        }
        binding.clearSsoEmailButton.setOnClickListener(this)
        binding.guideEnterpriseDomainText.setOnClickListener(this)
        binding.loginButton.setOnClickListener(this)
        binding.ssoBuyingGuideLinkText.setOnClickListener(this)
        binding.otherLoginMethodsText.setOnClickListener(this)
        binding.headerView.setDefaultAction(activity)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.ssoEmailInput.removeTextChangedListener(emailTextWatcher)
    }

    @VMProperty(name = 429247665)
    fun onTitleChanged(title: String) {
        binding.titleText.text = title
    }

    @VMProperty(name = 371072552)
    fun onBtnLoadingChanged(loading: Boolean) {
        binding.loginButton.setProgressEnable(loading)
    }

    @VMProperty(name = 360839553)
    fun onLabelChanged(subTitle: String) {
        binding.ssoLoginLabelText.text = subTitle
    }

    @VMProperty(name = 546646756)
    fun onHintChanged(hint: String) {
        binding.ssoEmailInput.hint = hint
    }

    @VMProperty(name = 792944022)
    fun onDefaultEmail(str: String) {
        // Keep the watcher quiet while the text is set programmatically
        emailTextWatcher.setEnabled(false)
        binding.ssoEmailInput.setText(str)
        emailTextWatcher.setEnabled(true)
        // Recomputed here because setText does not trigger the focus listener.
        binding.clearSsoEmailButton.visibility =
            if (binding.ssoEmailInput.hasFocus() && binding.ssoEmailInput.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 550704923)
    fun onIKnowDomainTextChanged(knowDomainText: String) {
        binding.guideEnterpriseDomainText.text = knowDomainText
    }

    @VMProperty(name = 362912067)
    fun onCommitButtonTextChanged(str: String) {
        binding.loginButton.setText(str)
    }

    @VMProperty(name = 495905032)
    fun onButtonEnableChanged(enable: Boolean) {
        binding.loginButton.isEnabled = enable
    }

    @VMProperty(name = 755989906)
    fun onSSOHelpText(str: String) {
        binding.ssoBuyingGuideLinkText.text = str
    }

    @VMProperty(name = 36115684)
    fun onSSOHelpVisible(visible: Boolean) {
        binding.ssoBuyingGuideLinkText.visibility = if (visible) VISIBLE else GONE
    }

    @VMProperty(name = 1113360786)
    fun onButtonOtherLoginMethodText(text: String) {
        binding.otherLoginMethodsText.text = text
    }

    /**
     * Shares its property key with the domain view's handler of the same name.
     */
    @VMProperty(name = 555077654)
    fun onShowOtherLoginMethods(data: Variant.List) {
        showLoginMethodsActionSheet(resources, data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only EventBus is set up on attach; unregistration waits for onViewModelDetached.
        EventBus.getDefault().register(this)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onLoginSuc(event: EventLoginSuc) {
        // Any EventLoginSuc delivered while registered logs the event's string form and then
        // closes the activity.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$event", null, "unknown_file", "unknown_method", 0)
        activity.finish()
    }
}
