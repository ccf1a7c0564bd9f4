/*
 * Runs the fade animations that show or hide the player's control bars, in a video layout and a
 * landscape layout. Callers post a toggle through AppGlobals.post rather than running it at once.
 * The toggle picks fade-out when isRunning is true and fade-in when it is false. Each fade builds
 * a 300 ms AnimatorSet that moves alpha between 0 and 1 on all its views together. It then
 * attaches a listener that sets visibility at the end. The singleton keeps only the newest
 * AnimatorSet and the newest posted runnable of each kind, and cancelPendingAnimations and
 * isAnimationIdle act on these.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.StatusBarHelper

object LiveViewAnimator {
    /**
     * Every fade call replaces this, so it points at the most recent animation only.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * This holds only the last runnable from postVideoControlsToggle, so cancelling removes just
     * that one.
     */
    private var pendingLayoutRunnable: Runnable? = null
    /**
     * The same holds for postLandControlsToggle.
     */
    private var pendingTitleRunnable: Runnable? = null

    /**
     * Cancelling the set still fires onAnimationEnd on its listener, so the views snap to their
     * final visibility. removeCallbacks drops any toggles that have not run yet.
     */
    fun cancelPendingAnimations() {
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
        pendingLayoutRunnable?.let { AppGlobals.removeCallbacks(it) }
        pendingTitleRunnable?.let { AppGlobals.removeCallbacks(it) }
    }

    fun postVideoControlsToggle(titleView: ConstraintLayout, bottomLayout: RelativeLayout, isRunning: Boolean) {
        val runnable =
            Runnable { applyVideoControlsVisibility(isRunning, titleView, bottomLayout) }
        pendingLayoutRunnable = runnable
        AppGlobals.post(runnable)
    }

    /**
     * isRunning true means the controls are to be hidden; false means they are to be shown.
     */
    private fun applyVideoControlsVisibility(isRunning : Boolean, titleLayout: ConstraintLayout, bottomLayout: RelativeLayout) {
        if (isRunning) {
            fadeOutVideoControls(titleLayout, bottomLayout)
        } else {
            fadeInVideoControls(titleLayout, bottomLayout)
        }
    }

    fun postLandControlsToggle(
        titleView: View,
        landBottomLayout: RelativeLayout,
        bottomBg: ImageView,
        isRunning: Boolean
    ) {
        val runnable =
            Runnable { applyLandControlsVisibility(isRunning, titleView, landBottomLayout, bottomBg) }
        pendingTitleRunnable = runnable
        AppGlobals.post(runnable)
    }

    private fun applyLandControlsVisibility(isRunning : Boolean, titleView: View, landBottomLayout: RelativeLayout, bottomBg: ImageView) {
        if (isRunning) {
            // The title view's context must be an Activity. Hiding the controls also hides the
            // status bar, and showing them restores it.
            StatusBarHelper.setActivityStatusBarVisible(titleView.context as Activity, false)
            fadeOutLandControls(titleView, landBottomLayout, bottomBg)
        } else {
            StatusBarHelper.setActivityStatusBarVisible(titleView.context as Activity, true)
            fadeInLandControls(titleView, landBottomLayout, bottomBg)
        }
    }

    /**
     * This is true when no fade has been made yet, or when the latest one has finished or been
     * cancelled.
     */
    fun isAnimationIdle(): Boolean {
        return animatorSet == null || !animatorSet!!.isRunning
    }

    fun fadeOutVideoControls(titleLayout: ConstraintLayout, videoBottomLayout: RelativeLayout) {
        animatorSet = AnimatorSet()
        val animatorTitle = ObjectAnimator.ofFloat(titleLayout, "alpha", 1f, 0f)
        val animatorBottom = ObjectAnimator.ofFloat(videoBottomLayout, "alpha", 1f, 0f)
        animatorSet!!.play(animatorTitle).with(animatorBottom)
        animatorSet!!.duration = 300
        animatorSet!!.start()
        animatorSet!!.addListener(HideVideoControlsListener(titleLayout, videoBottomLayout))
    }

    fun fadeInVideoControls(videoTopLayout: ConstraintLayout, videoBottomLayout: RelativeLayout) {
        animatorSet = AnimatorSet()
        val animatorTitle = ObjectAnimator.ofFloat(videoTopLayout, "alpha", 0f, 1f)
        val animatorBottom = ObjectAnimator.ofFloat(videoBottomLayout, "alpha", 0f, 1f)
        animatorSet!!.play(animatorTitle).with(animatorBottom)
        animatorSet!!.duration = 300
        animatorSet!!.start()
        animatorSet!!.addListener(ShowVideoControlsListener(videoTopLayout, videoBottomLayout))
    }

    fun fadeInLandControls(titleView: View, landBottomLayout: RelativeLayout, bottomBg: ImageView){
        animatorSet = AnimatorSet()
        val animatorTitle = ObjectAnimator.ofFloat(titleView, "alpha", 0f, 1f)
        val animatorBottom = ObjectAnimator.ofFloat(landBottomLayout, "alpha", 0f, 1f)
        val animatorBg = ObjectAnimator.ofFloat(bottomBg, "alpha", 0f, 1f)
        // bottomBg is faded but not passed to the listener, so its visibility is left as it is.
        animatorSet!!.play(animatorTitle).with(animatorBottom).with(animatorBg)
        animatorSet!!.duration = 300
        animatorSet!!.start()
        animatorSet!!.addListener(ShowLandControlsListener(titleView, landBottomLayout))
    }

    fun fadeOutLandControls(titleView: View, landBottomLayout: RelativeLayout, bottomBg: ImageView){
        animatorSet = AnimatorSet()
        val animatorTitle = ObjectAnimator.ofFloat(titleView, "alpha", 1f, 0f)
        val animatorBottom = ObjectAnimator.ofFloat(landBottomLayout, "alpha", 1f, 0f)
        val animatorBg = ObjectAnimator.ofFloat(bottomBg, "alpha", 1f, 0f)
        animatorSet!!.play(animatorTitle).with(animatorBottom).with(animatorBg)
        animatorSet!!.duration = 300
        animatorSet!!.start()
        // The listener hides only the title and bottom layout; bottomBg is left at alpha 0 with
        // its visibility unchanged.
        animatorSet!!.addListener(HideLandControlsListener(titleView, landBottomLayout))
    }
}
