/*
 * Sets the video title and bottom layouts to GONE when the fade-out animator it listens to
 * finishes, so they end up hidden rather than just transparent.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.animation.Animator
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout

class HideVideoControlsListener(
    private val titleLayout: ConstraintLayout,
    private val bottomLayout: RelativeLayout
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * This runs on a cancel too, because Animator reports end after cancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        titleLayout.visibility = View.GONE
        bottomLayout.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
