/*
 * Restores the visibility of the video top and bottom layouts when the fade-in animator finishes;
 * the start, cancel and repeat callbacks do nothing.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.animation.Animator
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

class ShowVideoControlsListener(
    private val videoTopLayout: ConstraintLayout,
    private val videoBottomLayout: RelativeLayout
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * Cancellation also lands here, so the layouts end up VISIBLE either way.
     */
    override fun onAnimationEnd(animation: Animator) {
        videoTopLayout.visibility = View.VISIBLE
        videoBottomLayout.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
