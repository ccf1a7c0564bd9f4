/*
 * A clickable layout that, once inflated, turns throttled taps on itself into one handle call on
 * its view model. The view model is picked by the integer viewModelType.
 */
package com.tencent.wemeet.module.quickmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

@WemeetModule(name = "quick_meeting")
class QuickMeetingView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    override val viewModelType: Int
        get() = 393591524

    /**
     * Throttle interval passed to setOnThrottleClickListener; the name gives its unit as
     * milliseconds.
     */
    private val clickThrottleMs = 1_000

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is attached after inflation finishes, and it goes on the layout itself, not
        // on any child.
        setOnThrottleClickListener(clickThrottleMs) {
            viewModel.handle(664809697)
        }
    }

}
