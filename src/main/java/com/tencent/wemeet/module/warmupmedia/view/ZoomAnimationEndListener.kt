/*
 * Listens to an animator and clears the view's dismissing flag when the animation ends. A cancel
 * alone leaves the flag as it was.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.animation.Animator

internal class ZoomAnimationEndListener(private val zoomImageView: ZoomImageView) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animator: Animator) {
        zoomImageView.dismissing = false
    }

    override fun onAnimationCancel(animator: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animator: Animator) {
        // no-op
    }
}
