/*
 * Mirrors an animator's lifecycle into the view's animating tag, which LoadingAnimationHelper
 * reads. Start sets the tag true. Both cancel and end put rotation back to 0 and set it false, so
 * a stopped spinner rests upright.
 */
package com.tencent.wemeet.uikit.binding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.tencent.wemeet.uikit.R

class LoadingAnimatorListener(private val loadingView: View) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        loadingView.setTag(R.id.wm_uikit_loading_animating, true)
    }

    override fun onAnimationCancel(animation: Animator) {
        with(loadingView) {
            rotation = 0f
            setTag(R.id.wm_uikit_loading_animating, false)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        with(loadingView) {
            rotation = 0f
            setTag(R.id.wm_uikit_loading_animating, false)
        }
    }
}
