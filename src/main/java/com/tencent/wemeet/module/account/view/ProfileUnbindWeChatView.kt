/*
 * Shows a screen for unbinding a WeChat account. When the view model attaches, the launching
 * activity's intent extras are passed to it. A UI data property then fills in the header, the
 * WeChat title, the tip text and the button label. Tapping the button sends one event, and a
 * reported state of 1 closes the activity.
 */
package com.tencent.wemeet.module.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.ProfileUnbindWechatViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant

@WemeetModule(name = "account")
class ProfileUnbindWeChatView(
    context: Context, attrs: AttributeSet,
) : ConstraintLayout(context, attrs), View.OnClickListener, MVVMView<StatefulViewModel> {


    companion object {}

    override val viewModelType: Int
        get() = 295517198

    /**
     * Passing true attaches the inflated layout to this view during construction.
     */
    val binding = ProfileUnbindWechatViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onClick(view: View) {
        // Only the unbind button's id is handled, and other ids do nothing.
        when (view.id) {
            R.id.btnUnbindWechat -> {
                getViewModel<StatefulViewModel>().handle(123303414)
            }
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupClickListeners()
    }



    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Hand the launching intent's extras to the view model
        val intentVariant = getActivity().intent.extras?.toVariant()
        // Without extras, no event is sent and the view model gets no intent data.
        intentVariant ?: return
        getViewModel<StatefulViewModel>().handle(453697285, intentVariant)
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        val state = value.getInt("state")
        // Only state 1 finishes the activity.
        if (state == 1) {
            getActivity().finish()
        }
    }

    @VMProperty(name = 295093807)
    fun onUIDataChanged(data: Variant.Map) {
        // Each string is read by key from the map and handed straight to its setter.
        onBindHeaderTitle(data.getString("header_title"))
        setWechatTitle(data.getString("wechat_title"))
        setTipText(data.getString("text"))
        setActionText(data.getString("header_title"))
    }

    fun onBindHeaderTitle(headerStr: String) {
        binding.tvHeaderTitle.text = headerStr
    }

    fun setWechatTitle(wechatStr: String) {
        binding.tvWeChatTitle.text = wechatStr
    }

    fun setTipText(tipStr: String) {
        binding.tvTipText.text = tipStr
    }

    fun setActionText(title: String) {
        binding.btnUnbindWechat.text = title
    }

    /**
     * Runs from onFinishInflate, so the listener is set once after the layout has been inflated.
     */
    private fun setupClickListeners() {
        binding.btnUnbindWechat.setOnClickListener(this)
    }
}
