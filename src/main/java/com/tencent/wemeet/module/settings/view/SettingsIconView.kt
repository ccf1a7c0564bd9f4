/*
 * A ConstraintLayout that sends one fixed action id to its view model when clicked, routing clicks
 * through setOnThrottleClickListener with an interval of 1000.
 */
package com.tencent.wemeet.module.settings.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata

@WemeetModule(name = "settings")
class SettingsIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle),
    MVVMStatefulView {

    /**
     * Lazily holds 1000, the interval handed to setOnThrottleClickListener, whose units it
     * defines.
     */
    private val clickInterval: Int by lazy {
        1000
    }

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(350749451)


    /**
     * The listener is attached only after super finishes inflating the layout's children.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        setOnThrottleClickListener(clickInterval) {
            viewModel.handle(977918552)
        }
    }

}
