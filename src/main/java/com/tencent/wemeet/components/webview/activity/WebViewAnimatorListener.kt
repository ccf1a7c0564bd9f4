/*
 * Mirrors an animation's lifecycle into UIWebViewActivity flags. The animating flag is true from
 * start until end or cancel. animationFinish is set to true only in onAnimationEnd, and nothing
 * here resets it. Repeats are ignored.
 */
package com.tencent.wemeet.components.webview.activity

import android.animation.Animator

class WebViewAnimatorListener(private val webViewActivity: UIWebViewActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
        this@WebViewAnimatorListener.webViewActivity.animating = true
    }

    override fun onAnimationEnd(animation: Animator?) {
        this@WebViewAnimatorListener.webViewActivity.animating = false
        this@WebViewAnimatorListener.webViewActivity.animationFinish = true
    }

    override fun onAnimationCancel(animation: Animator?) {
        this@WebViewAnimatorListener.webViewActivity.animating = false
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }
}
