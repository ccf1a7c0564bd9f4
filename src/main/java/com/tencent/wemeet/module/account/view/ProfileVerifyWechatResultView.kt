/*
 * Shows the outcome of a WeChat verification. The view model pushes a UI data map that fills the
 * header, title, subtitle and button text and picks a success or failure icon. A tap on the action
 * text is sent back to the view model. The binding inflates into this ConstraintLayout from init,
 * so the children already exist when onFinishInflate sizes the header and attaches the click
 * listener.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.VerifyWechatResultBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

@WemeetModule(name = "account")
class ProfileVerifyWechatResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    val binding: VerifyWechatResultBinding
    /**
     * Tells the MVVM layer which view model type to attach to this view.
     */
    override val viewModelType: Int = 263025914

    init {
        binding = VerifyWechatResultBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.headerView.setMiddleTextSize(resources.getDimension(R.dimen.wm_core_text_size_16))
        binding.actionText.setOnThrottleClickListener {
            viewModel.handle(259039)
        }
    }

    @VMProperty(name = 103616)
    fun onUIDataChanged(uiData: Variant.Map) {
        // The header and the large title both show the same title string.
        binding.headerView.setMiddleText(uiData.getString("VerifyWechatResultUIDataFields_kStringTitle"))
        binding.titleText.setText(uiData.getString("VerifyWechatResultUIDataFields_kStringTitle"))
        binding.subTitleText.setText(uiData.getString("VerifyWechatResultUIDataFields_kStringSubtitle"))
        binding.actionText.setText(uiData.getString("VerifyWechatResultUIDataFields_kStringButtonTitle"))
        // Any value other than true selects the failure icon.
        val isSuccess = uiData.getBoolean("VerifyWechatResultUIDataFields_kBooleanSuccess")
        binding.iconImage.setImageResource(
            if (isSuccess) {
                R.drawable.wm_vector_success
            } else {
                R.drawable.wm_vector_fail
            }
        )
    }
}
