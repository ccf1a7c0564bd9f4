/*
 * Ties an animation's lifecycle to the browser view: the operation button is toggled on at start
 * and off at end or cancel, and the navigator is hidden at end.
 */
package com.tencent.wemeet.components.webcore.view

import android.animation.Animator

class AnimationStateListener internal constructor(private val browserView: CommonBrowserView) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        browserView.toggleOperationBtn(false)
        // Android reports onAnimationEnd after onAnimationCancel, so a cancelled animation still
        // hides the navigator.
        browserView.setNavigatorVisibility(false)
    }

    override fun onAnimationCancel(animation: Animator) {
        browserView.toggleOperationBtn(false)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        browserView.toggleOperationBtn(true)

    }

}
