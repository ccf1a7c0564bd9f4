/*
 * Makes the landscape title and bottom bar VISIBLE when the fade-in animation it is attached to
 * ends.
 */
package com.tencent.wemeet.module.meetinglive.view

import android.animation.Animator
import android.view.View
import android.widget.RelativeLayout

class ShowLandControlsListener(
    private val titleView: View,
    private val landBottomLayout: RelativeLayout
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}
    /**
     * A cancelled fade-in still reaches here, as Animator calls end after cancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        titleView.visibility = View.VISIBLE
        landBottomLayout.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
