/*
 * Acts as a picture-in-picture button and anchors a timed tip bubble. A click drops any bubble,
 * then in viewModelScope sends one event and asks the activity's pipController to enter PiP. A
 * second event is sent from that call's callback. The view model sets visibility and supplies tip
 * text. showPipTips only builds the bubble, and refreshTips must run afterwards to show it;
 * refreshTips instead discards the bubble while already in PiP. tipsBubble is shared by the click
 * handler, showPipTips, dismissTips and the bubble's own dismiss listener. The host context must
 * resolve to an activity implementing InMeetingController, or the casts throw.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import com.tencent.wemeet.ktextensions.asActivity
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.appcommon.coroutines.viewModelScope
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingController
import com.tencent.wemeet.sdk.meeting.inmeeting.bubble.ArrowTipsBubbleToolbar
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import kotlinx.coroutines.launch

@WemeetModule(name = "app")
class InMeetingPipIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle), MVVMStatefulView {

    /**
     * Holds at most one built bubble, shown or not yet shown; null when none is pending.
     */
    private var tipsBubble: ArrowTipsBubbleToolbar? = null
    init {
        // Throttled, so rapid repeated taps do not send the PiP events several times.
        setOnThrottleClickListener {
            // Unlike dismissTips, this calls dismiss without checking isShowing first.
            tipsBubble?.dismiss()
            tipsBubble = null
            viewModelScope.launch {
                (context.asActivity() as InMeetingController).pipController.let {
                    viewModel.handle(155079)
                    // The second event is sent only from the callback, that is, only when entering
                    // picture-in-picture fails.
                    it.enterPIPWhenHasPermission {
                        viewModel.handle(578570)
                    }
                }
            }
        }
    }

    override val viewModelMetadata: ViewModelMetadata
        get() {
            return ViewModelMetadata(294)
        }

    @VMProperty(name = 527499)
    fun onPipVisibleChanged(visible: Boolean) {
        setVisible(visible)
    }

    @VMProperty(name = 947839)
    fun showPipTips(tips: String) {
        // The bubble is only built and stored here; it is not shown until refreshTips runs. A new
        // tip dismisses an earlier bubble before replacing the reference.
        dismissTips()
        tipsBubble = ArrowTipsBubbleToolbar(
            context,
            Gravity.BOTTOM,
            R.layout.wm_layout_shadow_arrow_tips_bubble_toolbar,
            true,
            true
        ).also {
            it.text = tips
            // Sets a 5000 ms auto-dismiss time on the bubble.
            it.autoDismissMillis = 5000L
            it.onDismissListener = PopupWindow.OnDismissListener {
                // The identity check means that when an older bubble is dismissed after being
                // replaced, the newer reference is not cleared.
                if (tipsBubble === it) tipsBubble = null
            }
            // Clicking the bubble only dismisses it; the dismiss listener clears the reference.
            it.onClickListener = View.OnClickListener {
                    _ ->
                it.dismiss()
            }
            it.updateBounds(
                DensityUtil.dpToPx(10.0f),
                DensityUtil.dpToPx(0.0f),
                DensityUtil.dpToPx(0.0f),
                DensityUtil.dpToPx(0.0f),
            )
        }
    }

    fun dismissTips() {
        // A bubble that was built but never shown is not dismissed, just dropped with the
        // reference.
        tipsBubble?.takeIf { it.isShowing }?.dismiss()
        tipsBubble = null
    }

    fun refreshTips() {
        // Throws ClassCastException if the activity is not an InMeetingController.
        if ((context.asActivity() as InMeetingController).pipController.isInPip) {
            dismissTips()
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "don't show tips in pip mode", null, "unknown_file", "unknown_method", 0)
            return
        }
        // Does nothing when no bubble is pending, for example after a click or dismissTips cleared
        // it.
        tipsBubble?.showAt(this)
    }
}
