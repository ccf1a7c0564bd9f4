/*
 * Listens to an animator: when the animation is cancelled it applies a zero translation with the
 * extra flag set and clears dismissing. Start, end and repeat do nothing.
 */
package com.tencent.wemeet.module.warmupmedia.view

import android.animation.Animator

internal class ZoomAnimationCancelListener(private val zoomImageView: ZoomImageView) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        // no-op
    }

    override fun onAnimationCancel(animator: Animator) {
        zoomImageView.translateBy(0f, 0f, true)
        zoomImageView.dismissing = false
    }

    override fun onAnimationEnd(animator: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animator: Animator) {
        // no-op
    }
}
