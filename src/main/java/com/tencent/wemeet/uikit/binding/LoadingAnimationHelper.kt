/*
 * Runs an endless rotation on a view to show loading. The ObjectAnimator and an animating flag are
 * kept in view tags. LoadingAnimatorListener writes that flag, and start, stop and
 * updateLoadingState read it to decide whether to act.
 */
package com.tencent.wemeet.uikit.binding

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.tencent.wemeet.uikit.R
import com.tencent.wemeet.uikit.widget.WMViewState

object LoadingAnimationHelper {
    @JvmStatic
    fun startLoading(loadingView : View) {
        // The flag is set true in onAnimationStart, so a second start while spinning returns
        // early.
        val isAnimating = loadingView.getTag(R.id.wm_uikit_loading_animating) as Boolean?
        if (isAnimating == true) return
        // Cached in a tag, so repeated starts reuse one animator rotating 0 to 360 degrees.
        val animator = (loadingView.getTag(R.id.wm_uikit_loading_animator) as ObjectAnimator?)
                ?: ObjectAnimator.ofFloat(loadingView, View.ROTATION, 0f, 360f).also {
                    loadingView.setTag(R.id.wm_uikit_loading_animator, it)
                }
        animator?.apply {
            // Clearing old listeners keeps exactly one LoadingAnimatorListener attached per run.
            removeAllListeners()
            // One full turn per 1000 ms at constant speed, repeating forever. It ends only through
            // cancel.
            duration = 1000
            interpolator = LinearInterpolator()
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            addListener(LoadingAnimatorListener(loadingView))
            start()
        }
    }

    @JvmStatic
    fun stopLoading(loadingView: View) {
        val isAnimating = loadingView.getTag(R.id.wm_uikit_loading_animating) as Boolean?
        if (isAnimating == true) {
            (loadingView.getTag(R.id.wm_uikit_loading_animator) as Animator?)?.apply {
                // A running animator's cancel calls onAnimationCancel and onAnimationEnd first,
                // which reset rotation and flag. The listeners are removed only afterwards.
                cancel()
                removeAllListeners()
            }
        }
    }

    @JvmStatic
    fun updateLoadingState(loadingView: View, state: WMViewState) {
        val isAnimating = loadingView.getTag(R.id.wm_uikit_loading_animating) as Boolean?
        if (state == WMViewState.STATE_LOADING && isAnimating == false) {
            startLoading(loadingView)
        }
    }
}
