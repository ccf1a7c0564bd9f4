/*
 * Shows the single-sign-on login screen where a user types a sub-domain, sends taps and launch
 * extras to a StatefulViewModel, and displays the values the view model publishes back. onClick
 * maps each view id to an integer event that the view model handles. The @VMProperty methods
 * receive values keyed by their annotation and copy them into widgets of the inflated binding.
 * Typed text passes through an EnableTextWatcher wrapping SsoDomainTextWatcher, which onSubDomain
 * switches off while it writes the field itself. The view also listens on the default EventBus for
 * EventLoginSuc and finishes its activity when one arrives.
 */
package com.tencent.wemeet.module.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.tencent.wemeet.module.login.R
import com.tencent.wemeet.module.login.binding.SsoDomainLoginBinding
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
class SSODomainLoginView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : TouchHideImmConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, MVVMView<StatefulViewModel> {
    override val viewModelType: Int = 279591309
    /**
     * Inflated with this view as parent, so every widget reached through binding lives inside this
     * layout.
     */
    internal val binding = SsoDomainLoginBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Used by inflation, attach, detach and onSubDomain; the enable wrapper is what lets
     * onSubDomain silence it around programmatic writes.
     */
    private val domainTextWatcher = EnableTextWatcher(SsoDomainTextWatcher(this@SSODomainLoginView))

    override fun onClick(v : View?) {
        when(v?.id) {
            R.id.tvGuideEnterpriseDomainLogin -> {
                // The view model handles the event before the activity is finished, so it runs
                // while the screen still exists.
                viewModel.handle(442760412)
                activity.finish()
            }
            R.id.btnLogin -> viewModel.handle(1079483743)
            R.id.tvSSOBuyingGuideLink -> viewModel.handle(598469629)
            // The watcher stays enabled here, unlike in onSubDomain, so clearing reaches it as if
            // the user had edited the field.
            R.id.btnClearDomain -> binding.ssoSubDomainInput.setText("")
            R.id.btnOtherLoginMethods -> viewModel.handle(101394707)
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        vm.handle(
            144527640,
            activity.intent.extras?.toVariant() ?: return
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The watcher is added after inflation and again on each attach, and removed on detach so
        // it does not outlive the view.
        binding.ssoSubDomainInput.addTextChangedListener(domainTextWatcher)
        // Example: gaining focus with text "abc" shows the clear button, while gaining focus on an
        // empty field or losing focus hides it.
        binding.ssoSubDomainInput.setOnFocusChangeListener { _, hasFocus ->
            binding.clearDomainButton.visibility =
                if (hasFocus && binding.ssoSubDomainInput.text.isNotEmpty()) View.VISIBLE
                else View.GONE
        }
        binding.headerView.setDefaultAction(activity)
        binding.clearDomainButton.setOnClickListener(this)
        binding.guideEnterpriseDomainText.setOnClickListener(this)
        binding.loginButton.setOnClickListener(this)
        binding.ssoBuyingGuideLinkText.setOnClickListener(this)
        binding.otherLoginMethodsText.setOnClickListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.ssoSubDomainInput.removeTextChangedListener(domainTextWatcher)
    }

    @VMProperty(name = 319545933)
    fun onTitleChanged(title: String) {
        binding.titleText.text = title
    }

    @VMProperty(name = 5146382)
    fun onSubDomain(subDomain: String) {
        // Keep the watcher quiet while the text is set programmatically
        domainTextWatcher.setEnabled(false)
        binding.ssoSubDomainInput.setText(subDomain)
        domainTextWatcher.setEnabled(true)
        // The focus listener runs only on focus changes, so visibility is recomputed here once the
        // new text is in place.
        binding.clearDomainButton.visibility =
            if (binding.ssoSubDomainInput.hasFocus() && binding.ssoSubDomainInput.text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 565380818)
    fun onDomainChanged(domain: String) {
        binding.ssoDomainText.text = domain
    }

    @VMProperty(name = 262056038)
    fun onLabelChanged(subTitle: String) {
        binding.ssoLoginLabelText.text = subTitle
    }

    @VMProperty(name = 421960305)
    fun onHintChanged(hint: String) {
        binding.ssoSubDomainInput.hint = hint
    }

    @VMProperty(name = 291332748)
    fun onIKnowDomainTextChanged(str: String) {
        binding.guideEnterpriseDomainText.text = str
    }

    @VMProperty(name = 593683153)
    fun onAnnotationTextChanged(str: String) {
        binding.ssoLoginHintText.text = str
    }

    @VMProperty(name = 186070249)
    fun onCommitButtonTextChanged(str: String) {
        binding.loginButton.setText(str)
    }

    @VMProperty(name = 928259900)
    fun onButtonEnableChanged(enable: Boolean) {
        // The view never decides enablement itself; the button follows whatever the view model
        // publishes.
        binding.loginButton.isEnabled = enable
    }

    @VMProperty(name = 873737971)
    fun onSSOHelpChanged(text: String) {
        binding.ssoBuyingGuideLinkText.text = text
    }

    @VMProperty(name = 87937336)
    fun onSSOHelpVisible(visible: Boolean) {
        // GONE also takes the link out of layout, so constrained neighbours can shift.
        binding.ssoBuyingGuideLinkText.visibility = if (visible) VISIBLE else GONE
    }

    @VMProperty(name = 425685564)
    fun onButtonOtherLoginMethodText(text: String) {
        binding.otherLoginMethodsText.text = text
    }

    @VMProperty(name = 555077654)
    fun onShowOtherLoginMethods(data: Variant.List) {
        showLoginMethodsActionSheet(resources, data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
        // Removing before adding keeps the watcher from being registered twice, because
        // onFinishInflate has already added it and TextView calls a listener once per
        // registration.
        binding.ssoSubDomainInput.removeTextChangedListener(domainTextWatcher)
        binding.ssoSubDomainInput.addTextChangedListener(domainTextWatcher)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
        // Registration happens on window attach, but release happens here, when the view model
        // detaches.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onLoginSuc(event: EventLoginSuc) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$event", null, "unknown_file", "unknown_method", 0)
        activity.finish()
    }
}
