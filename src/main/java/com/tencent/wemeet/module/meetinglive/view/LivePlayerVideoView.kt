/*
 * Turns view model state updates into calls on the hosting LivePlayerActivity. onFinishInflate
 * caches the activity, onStateChange reads an int state and a data map and picks an action, and
 * requestStop sends an event back to the view model. Updates are dropped when the host isn't a
 * LivePlayerActivity or is finishing.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.tencent.wemeet.module.meetinglive.activity.LivePlayerActivity
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "meeting_live")
class LivePlayerVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {

    private var activity: LivePlayerActivity? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        activity = getActivity() as LivePlayerActivity
    }

    fun requestStop() {
        // Forwards a stop request to the bound view model as a handled event.
        getViewModel().handle(841059)
    }

    override fun onStateChange(value: Variant.Map) {
        super.onStateChange(value)
        getActivity().let {
            if (it == null || it !is LivePlayerActivity) return
            if (it.isFinishing) return

            val state = value.getInt("state")
            val data = value.getMap("data")
            // data may be absent, which makes describe and button_title null.
            val describe = data?.getString("describe")
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "state changed: $state", null, "unknown_file", "unknown_method", 0)

            // Any other state value changes nothing.
            when (state) {
                -1 -> {
                    // The layout mode is switched before the error text is set; describe and
                    // button_title are passed through even if null.
                    activity?.applyLayoutMode(4)
                    activity?.setErrorMessage(
                        describe,
                        data?.getString("button_title")
                    )
                }
                3 -> {
                    activity?.stopLoading()
                }
                2 -> {
                    // For example, state 2 with describe "x" sets the playing state to "x" and
                    // hides the ready view; an empty describe only hides it.
                    if (!describe.isNullOrEmpty()) {
                        activity?.setPlayingState(describe)
                    }
                    activity?.setReadyVisibility(View.GONE)
                }
            }
        }
    }

    override val viewModelType = 595474458
}
