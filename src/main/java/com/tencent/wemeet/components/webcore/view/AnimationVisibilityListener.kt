/*
 * Listener for the animation that ends by showing the navigator: the operation button is clickable
 * only while the animation runs.
 */
package com.tencent.wemeet.components.webcore.view

import android.animation.Animator

class AnimationVisibilityListener internal constructor(private val browserView: CommonBrowserView) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        browserView.setOperationBtnClickable(false)
        browserView.setNavigatorVisibility(true)
    }

    override fun onAnimationCancel(animation: Animator) {
        // Android follows a cancel with onAnimationEnd, so the navigator is still shown.
        browserView.setOperationBtnClickable(false)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        browserView.setOperationBtnClickable(true)
    }
}
