/*
 * Award card shown after a meeting. The view model pushes a data map that fills the title, body,
 * main button text, an optional second button and a background image. The three buttons send fixed
 * action ids back through handle. Clicks are wired only when a view model attaches, so the buttons
 * do nothing before that. The preload property is answered at once with another action to the same
 * view model.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.binding.AfterMeetingAwardBinding
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "app")
class AfterMeetingAwardView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {
    /**
     * Inflated with this layout as parent during construction, so every binding view exists before
     * any view-model callback touches it.
     */
    val binding = AfterMeetingAwardBinding.inflate(LayoutInflater.from(context), this)
    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        binding.btnMain.setOnClickListener(::onConfirmClick)
        binding.btnSecond.setOnClickListener(::onSecondaryClick)
        binding.btnClose.setOnClickListener(::onTertiaryClick)
    }

    private fun onConfirmClick(v: View) {
        getViewModel().handle(728343)
    }

    private fun onSecondaryClick(v: View) {
        getViewModel().handle(184857)
    }

    private fun onTertiaryClick(v: View) {
        getViewModel().handle(721329)
    }

    @VMProperty(name = 431789)
    fun onPreLoadDataByStyle() {
        getViewModel().handle(446384)
    }

    @VMProperty(name = 547155)
    fun onReceiveData(data: Variant.Map) {
        // The whole map is logged at LEVEL_INFO each time data arrives.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on receive after meeting award data:" + data, null, "unknown_file", "unknown_method", 0)
        // Each arrival rewrites every field, and the background URL is handed to Glide to load
        // into ivCardBg.
        data.apply {
            binding.tvTitle.text = getString("AfterMeetingAwardDataFields_kStringTitle")
            binding.tvContent.text = getString("AfterMeetingAwardDataFields_kStringContent")
            binding.btnMain.text = getString("AfterMeetingAwardDataFields_kStringBtnText")
            // 只有kStringSecondBtnText有值才显示此按钮
            getString("AfterMeetingAwardDataFields_kStringSecondBtnText")
                .apply {
                    // isBlank hides the button for empty or whitespace-only text. Because both
                    // branches set visibility, a later map that has text shows the button again.
                    if (isBlank()) {
                        binding.btnSecond.visibility = GONE
                    } else {
                        binding.btnSecond.text = this
                        binding.btnSecond.visibility = VISIBLE
                    }
                }
            // 背景图url
            Glide.with(context)
                .load(getString("AfterMeetingAwardDataFields_kStringBackgroundUrl"))
                .into(binding.ivCardBg)
        }
    }

    override val viewModelType: Int get() = 160
}
