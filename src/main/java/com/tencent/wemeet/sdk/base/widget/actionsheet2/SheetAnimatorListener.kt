package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.animation.Animator

/**
 * Animator listener whose callbacks other than onAnimationEnd do nothing by default.
 */
interface SheetAnimatorListener : Animator.AnimatorListener {
    /**
     * Implementers only need onAnimationEnd. Any other callback is overridden only where it
     * matters.
     */
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
