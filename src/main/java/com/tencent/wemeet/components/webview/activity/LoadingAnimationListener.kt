/*
 * Keeps the activity's animating flag in step with the loading animation. Start sets it, end or
 * cancel clears it, and repeats change nothing.
 */
package com.tencent.wemeet.components.webview.activity

import android.animation.Animator

class LoadingAnimationListener(private val activity: UIWebViewActivity) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        activity.setAnimating(false)
        // Only a normal end hides the debug version display, so a cancelled animation leaves it as
        // it was.
        activity.setShowVersionForDebug(false)
    }

    override fun onAnimationCancel(animation: Animator) {
        activity.setAnimating(false)

    }

    override fun onAnimationStart(animation: Animator) {
        activity.setAnimating(true)
    }
}
