/*
 * Marks the sheet DISMISSING when the slide-out starts; at the end it marks it DISMISS, then
 * removes or hides the root according to removeOnDismiss and hides the background.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.animation.Animator
import com.tencent.wemeet.sdk.view.setVisible

class SlideOutListener(private val delegate: Delegate) : SheetAnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        delegate.mStatus = SweetSheet.Status.DISMISS

        if (delegate.removeOnDismiss) {
            delegate.getParentGroup()?.removeView(delegate.mRootView)
        } else {
            delegate.hideRoot()
        }
        delegate.mBg.setVisible(false)
    }

    override fun onAnimationStart(animation: Animator) {
        delegate.mStatus = SweetSheet.Status.DISMISSING
    }
}
