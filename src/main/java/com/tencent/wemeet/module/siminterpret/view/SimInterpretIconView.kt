/*
 * Makes a toolbar icon for simultaneous interpretation that sends throttled taps to its view
 * model, or shows a toast with the disable tip while the feature is off. The view model can ask it
 * to show an arrow tip bubble anchored to the icon, and both dismissing the bubble and tapping it
 * report the same event back. The enabled flag and tip text change only through onUiParamsChanged,
 * which is also what dims the icon.
 */
package com.tencent.wemeet.module.siminterpret.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMCall
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.isViewModelAttached
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleManager
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag

@WemeetModule(name = "sim_interpret")
class SimInterpretIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata(198437593)

    private val tipsDurationMs = 5000L

    /**
     * Starts enabled with an empty tip, so taps reach the view model until onUiParamsChanged
     * reports otherwise.
     */
    private var isSimultaneousEnabled: Boolean = true
    private var simultaneousDisableTips: String = ""
    private val throttleInterval = 1000

    override fun onFinishInflate() {
        super.onFinishInflate()

        setOnThrottleClickListener(throttleInterval) {
            // While disabled, the tap never reaches the view model and only the stored tip is
            // shown.
            if (!isSimultaneousEnabled) {
                WmToast.makeText(context, simultaneousDisableTips).show()
                return@setOnThrottleClickListener
            }
            getViewModel().handle(386216793)
        }
    }

    /**
     * Returns false to the view model when ArrowTipsBubbleManager declines to show a tip for this
     * anchor; otherwise it binds a new toolbar bubble to the icon and returns true.
     */
    @VMCall(1000088264)
    fun showSimultaneousTips(params: Variant.Map): Boolean {
        val anchorView: View = this@SimInterpretIconView
        if (!ArrowTipsBubbleManager.shouldShowTips(anchorView, params)) return false

        ArrowTipsBubbleManager.bindBubble(
            ArrowTipsBubbleManager.createToolbarBubble(
                params,
                { onTipsDismissed() },
                { onTipsClicked(it) }
            ),
            anchorView
        )

        ArrowTipsBubbleManager.refreshOnBarsChange(context)

        return true
    }

    private fun onTipsDismissed() {
        // The bubble can be dismissed after the view model is gone, so the event is sent only
        // while one is attached.
        if (!isViewModelAttached()) return
        getViewModel().handle(314779502)
    }

    /**
     * Reports the same event as a dismissal, then closes the bubble itself.
     */
    private fun onTipsClicked(view: View) {
        if (isViewModelAttached()) {
            getViewModel().handle(314779502)
        }
        ArrowTipsBubbleManager.dismissBubble()
    }

    // is_internal_meeting 为 true 时才更新可用状态、禁用提示和透明度
    @VMProperty(717447492)
    fun onUiParamsChanged(params: Variant.Map) {
        val isInternalMeeting = params.getBoolean("is_internal_meeting")

        // For other meetings the previous enabled state, tip and alpha are kept. For example, an
        // internal meeting with translation disabled sets alpha to 0.3, and a tap then shows the
        // disable tip.
        if (isInternalMeeting) {
            isSimultaneousEnabled = params.getBoolean("is_enable_simultaneous_translate")
            simultaneousDisableTips = params.getString("simultaneous_translate_disable_tips")
            alpha = if (isSimultaneousEnabled) 1.0f else 0.3f
        }
    }

    @VMProperty(94666704)
    fun onUpdateUIChange(data: Variant) {
        LogTag.DEFAULT
    }

    @VMProperty(246632585)
    fun onFreeInfoChanged(data: Variant) {
        LogTag.DEFAULT
    }
}
