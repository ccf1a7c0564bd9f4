/*
 * Reports onDismissed to the state listener when the background fade-out ends.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.animation.Animator

class FadeOutListener(private val delegate: Delegate) : SheetAnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        delegate.notifyDismissed()
    }
}
