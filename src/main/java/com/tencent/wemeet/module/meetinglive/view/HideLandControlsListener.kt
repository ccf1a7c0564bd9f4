/*
 * Hides the landscape title and bottom bar once a fade-out animation ends, so the faded views stop
 * taking space and touches.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.animation.Animator
import android.view.View
import android.widget.RelativeLayout

class HideLandControlsListener(
    private val titleView: View,
    private val landBottomLayout: RelativeLayout
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    /**
     * This also runs after a cancel, since Animator calls onAnimationEnd following
     * onAnimationCancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        titleView.visibility = View.GONE
        landBottomLayout.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
