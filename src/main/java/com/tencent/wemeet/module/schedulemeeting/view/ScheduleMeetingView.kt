/*
 * LinearLayout that acts as an MVVM view. When the whole layout is tapped, it sends a fixed action
 * code to its view model through handle, with clicks throttled by a set interval.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

@WemeetModule(name = "schedule_meeting")
class ScheduleMeetingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle),
    MVVMView<StatefulViewModel> {

    private val clickThrottleInterval = 1000

    /**
     * Reported to the MVVM framework as the view-model type this view works with.
     */
    override val viewModelType get() =
        398781794

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each throttled click looks up the view model when the click happens and passes it the
        // fixed code 96172140.
        setOnThrottleClickListener(clickThrottleInterval) {
            getViewModel().run {
                handle(96172140)
            }
        }
    }
}
