/*
 * Forwards taps on this layout to its view model. Once inflation finishes it installs a throttled
 * click listener, and each accepted tap sends one fixed numeric action to the view model resolved
 * from viewModelMetadata; repeat taps within 1000 ms are dropped.
 */
package com.tencent.wemeet.module.screenshare.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule

@WemeetModule(name = "screen_share")
class ScreenShareMoreMenuStopView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    // интервал защиты от повторного нажатия, мс
    private val clickThrottleInterval = 1000

    override val viewModelMetadata: ViewModelMetadata
        get() {
        return ViewModelMetadata(272994182)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnThrottleClickListener(clickThrottleInterval) {
            // getViewModel() runs inside the listener, so the view model is looked up when a tap
            // arrives, not when the layout is inflated.
            getViewModel().handle(546443939)
        }
    }

}
