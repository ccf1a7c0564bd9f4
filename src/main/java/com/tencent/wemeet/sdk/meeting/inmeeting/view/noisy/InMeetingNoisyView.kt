/*
 * A 14dp badge that shows or hides itself and an arrow tips bubble from the map pushed through
 * property 240400. showTips replaces any current bubble and then waits for
 * ImmersiveBarsLayout.runWhenIdle, which calls repositionTips to show the bubble anchored to this
 * view. The tipsHidden flag tells apart dismissals this view makes and dismissals from the user.
 * Only user dismissals are reported to the view model, through handle(0).
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.noisy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.R
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.ImmersiveBarsLayout
import com.tencent.wemeet.sdk.uikit.bubble.ArrowTipsBubble
import com.tencent.wemeet.sdk.util.DensityUtil

@WemeetModule(name = "app")
class InMeetingNoisyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    private var tipsBubble: ArrowTipsBubble? = null
    private lateinit var arrowTipsBubbleAnchor: View
    /**
     * Set to true only around dismissals this view makes itself; onTipsDismissed reads it and then
     * resets it.
     */
    private var tipsHidden = false

    override val viewModelType: Int
        get() = 31

    init {
        // After the layout is inflated, the view's own size is fixed at 14dp by 14dp.
        inflate(context, R.layout.wm_popup_noisy, this)
        val size =
            ConstraintLayout.LayoutParams(DensityUtil.dpToPx(14.0f), DensityUtil.dpToPx(14.0f))
        layoutParams = size
    }

    @VMProperty(name = 240400)
    fun onBindUiData(map: Variant.Map) {
        // The badge's visibility is set apart from the tips, so a hidden badge can still get a
        // tips update.
        this.visibility = if (map.getBoolean("badge_hidden")) GONE else VISIBLE
        if (map.getBoolean("tips_hidden")) {
            // The flag is set before dismissing, so the dismiss listener does not report back a
            // hide the view model asked for.
            tipsHidden = true
            dismissTips()
        } else {
            showTips(map.getString("tips_text"))
        }
    }

    // ── Tips ────────────────────────────────────────

    private fun showTips(text: String) {
        // The flag is raised only while the old bubble is dismissed, so replacing it is not
        // reported. It is cleared before the new bubble exists, so the new bubble's later
        // dismissal is reported.
        tipsHidden = true
        dismissTips()
        tipsHidden = false
        val bubble =
            ArrowTipsBubble(context).apply {
                this.text = text
                onDismissListener = PopupWindow.OnDismissListener { onTipsDismissed(this) }
            }
        tipsBubble = bubble
        getActivity()
        arrowTipsBubbleAnchor = this
        registerImmersiveListener()
    }

    private fun dismissTips() {
        tipsBubble?.dismiss()
        tipsBubble = null
    }

    private fun onTipsDismissed(bubble: ArrowTipsBubble) {
        // Notify the view model only when the tips were not hidden at its request
        if (!tipsHidden) {
            getViewModel().handle(0)
        }
        bubble.dismiss()
        tipsBubble = null
        tipsHidden = false
    }

    private fun registerImmersiveListener() {
        val owner = this
        // The bubble is shown only when the idle callback runs, not at once.
        ImmersiveBarsLayout.runWhenIdle(owner) {
            repositionTips()
        }
    }

    private fun repositionTips() {
        // If the bubble was dismissed before the idle callback ran, tipsBubble is null and nothing
        // is shown.
        val bubble = tipsBubble ?: return
        bubble.show(getActivity(), arrowTipsBubbleAnchor)
    }
}
