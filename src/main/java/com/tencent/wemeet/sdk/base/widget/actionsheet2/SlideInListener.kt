/*
 * When the slide-in starts, it marks the sheet SHOWING, makes the background and root visible and
 * calls onShowing; when it ends, it marks the sheet SHOW.
 */
package com.tencent.wemeet.sdk.base.widget.actionsheet2

import android.animation.Animator
import android.view.View

class SlideInListener(
    private val delegate: Delegate
) : SheetAnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        delegate.mStatus = SweetSheet.Status.SHOW
    }

    override fun onAnimationStart(animation: Animator) {
        delegate.mStatus = SweetSheet.Status.SHOWING
        delegate.mBg.visibility = View.VISIBLE
        delegate.showRoot()
        delegate.notifyShowing()
    }
}
