/*
 * Shows an external sign-in confirmation screen driven by a view model: it fills the header, tips,
 * nickname and button labels from a string map and toggles the "use another account" entry. Taps
 * become view-model handle calls, activity finishes, or both. The binding is attached in
 * onFinishInflate, and the click listeners are set in onViewModelAttached. So data pushes and
 * clicks rely on inflation having finished and the view model being attached first.
 */
package com.tencent.wemeet.sdk.account.external_auth.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.binding.ExternalAuthBinding
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "app")
class ExternalAuthView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {
    /**
     * Assigned in onFinishInflate; touching it before inflation completes throws, because it is
     * lateinit.
     */
    lateinit var binding: ExternalAuthBinding
    override val viewModelType: Int = 242
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = ExternalAuthBinding.bind(this)
    }

    /**
     * Receives the whole UI text set in one map and rewrites every label on each push, so a later
     * push fully replaces the earlier text.
     */
    @VMProperty(name = 288329)
    fun onReceiveUiData(data: Variant.Map) {
        binding.let {
            it.headerView.setMiddleText(
                data.getString("ExternalAuthExternalAuthUIDataFields_kStringTitle")
            )
            // The header chrome is set again on every push: the right image is not gone and the
            // left image is hidden.
            it.headerView.setRightImageGone(false)
            it.headerView.setLeftImageVisible(false)
            it.headerView.setRightTextImage(0)
            it.tvWelcome.text = data.getString("ExternalAuthExternalAuthUIDataFields_kStringTips")
            it.tvTips.text = data.getString("ExternalAuthExternalAuthUIDataFields_kStringSubTips")
            it.tvNickname.text = data.getString("ExternalAuthExternalAuthUIDataFields_kStringNickname")
            it.headerView.setRightText(data.getString("ExternalAuthExternalAuthUIDataFields_kStringCancelTitle"))
            it.btnConfirmLogin.text = data.getString("ExternalAuthExternalAuthUIDataFields_kStringButtonConfirmText")
            it.tvUseOtherAccountLogin.text = data.getString("ExternalAuthExternalAuthUIDataFields_kStringButtonSelectText")
        }
    }

    @VMProperty(name = 932207)
    fun onReceiveOtherLoginButtonVisible(visible: Boolean) {
        binding.tvUseOtherAccountLogin.setVisible(visible)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Listeners are attached only once a view model exists, because every handler below either
        // calls viewModel or finishes the activity.
        binding.tvUseOtherAccountLogin.setOnClickListener(::onOtherLoginClick)
        binding.btnConfirmLogin.setOnClickListener(::onConfirmClick)
        binding.headerView.setRightTextClickLister(::onCancelClick)
    }

    private fun onOtherLoginClick(view: View) {
        // Only notifies the view model; the screen stays open.
        viewModel.handle(232589)
    }

    private fun onConfirmClick(view: View) {
        // The view model is notified before the activity finishes, so the confirm event is sent
        // while this view is still attached.
        viewModel.handle(161116)
        activity.finish()
    }

    /**
     * Cancel closes the screen without sending anything to the view model.
     */
    private fun onCancelClick(view: View) {
        activity.finish()
    }
}
