/*
 * A LinearLayout bound to a view model that sends one fixed action code to the view model when the
 * whole layout is clicked. Clicks go through a throttled listener.
 */
package com.tencent.wemeet.module.joinmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

@WemeetModule(name = "join_meeting")
class JoinMeetingView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel>  {

    override val viewModelType: Int
        get() = 264816894

    constructor(context: Context) : this(context, null)

    /**
     * Passes defStyleAttr 0, so no default style attribute is applied.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {
        private val THROTTLE_MS = 1000
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Registered once inflation is finished, with THROTTLE_MS of 1000 passed as the throttle
        // interval.
        setOnThrottleClickListener(THROTTLE_MS) {
            viewModel.handle(161931043)
        }
    }
}
