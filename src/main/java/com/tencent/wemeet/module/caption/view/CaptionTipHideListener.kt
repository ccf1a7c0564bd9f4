/*
 * Hides a caption tip once it has been on screen long enough and tells the tip's dismiss callback.
 */
package com.tencent.wemeet.module.caption.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.tencent.wemeet.sdk.view.setVisible

class CaptionTipHideListener(private val tipView: CaptionTipView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // The show animation already used animDuration, so the remaining wait is showDuration -
        // animDuration. For example, 3000 - 300 gives a 2700 ms delay.
        tipView.postDelayed(
            { hideTip(tipView) },
            tipView.showDuration - tipView.animDuration
        )
    }

    private fun hideTip(tipView: CaptionTipView) {
        tipView.setVisible(false)
        val dismissCallback = tipView.tipsDismissCallback
        // false is passed to the callback on this timed hide, and a null callback is skipped.
        dismissCallback?.invoke(false)
    }
}
