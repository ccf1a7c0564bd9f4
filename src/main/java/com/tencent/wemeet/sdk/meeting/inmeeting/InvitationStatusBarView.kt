/*
 * Shows a tappable invitation status bar driven by the view model of type 215. onInitUi sets
 * title, subtitle and visibility from one map, and onSubTitleUpdate and onVisible later change the
 * subtitle and visibility on their own. Any tap on the bar is sent to the view model as event
 * 262294.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.binding.InvitationStatusBarBinding

@WemeetModule(name = "app")
class InvitationStatusBarView(ctx: Context, attrs: AttributeSet)
    : ConstraintLayout(ctx, attrs), MVVMView<StatefulViewModel> {
    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's children.
     */
    private val binding = InvitationStatusBarBinding.inflate(LayoutInflater.from(context), this, true)

    override val viewModelType: Int
        get() = 215

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This runs again on each attach, and setOnClickListener replaces the earlier listener
        // rather than adding a second one.
        setOnClickListener {
            getViewModel().handle(262294)
        }
    }

    @VMProperty(name = 365383)
    fun onSubTitleUpdate(title: String) {
        binding.subTitle.text = title
    }

    @VMProperty(name = 848972)
    fun onVisible(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @VMProperty(name = 371378)
    fun onInitUi(uiData: Variant.Map) {
        binding.title.text = uiData.getString("InvitationStatusBarDataFields_kStringTitle")
        // The subtitle is written only when the bar is visible, so a hidden bar keeps whatever
        // subtitle it had before.
        if (uiData.getBoolean("InvitationStatusBarDataFields_kBooleanVisible")) {
            binding.subTitle.text = uiData.getString("InvitationStatusBarDataFields_kStringSubTitle")
            this.visibility = VISIBLE
        } else {
            this.visibility = GONE
        }
    }
}
