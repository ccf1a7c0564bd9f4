/*
 * Shows the agree or disagree screen for vocal enhancement and turns each choice into an event for
 * its view model. Both buttons are wired when inflation finishes, and each sends its own event id
 * with no payload.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.settings.binding.VocalEnhancementPermissionBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

/**
 * desc   : 人声增强权限界面
 */
@WemeetModule(name = "settings")
class VocalEnhancementPermissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), MVVMView<StatefulViewModel> {

    override val viewModelType: Int get() = 922635378

    private lateinit var binding: VocalEnhancementPermissionBinding

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The binding has to be created before the listeners below can be attached to its views.
        binding = VocalEnhancementPermissionBinding.bind(this)
        binding.tvAgree.setOnThrottleClickListener {
            getViewModel().handle(174625)
        }

        binding.tvDisagree.setOnThrottleClickListener {
            getViewModel().handle(241310)
        }
    }

    /**
     * The hosting activity reports a tap on the policy link through this, with an event id
     * separate from the buttons'.
     */
    fun onPolicyClicked() {
        // Nothing in this class calls this method, so the policy event is sent only when outside
        // code invokes it, and it carries no payload.
        getViewModel().handle(1085720)
    }

}
