/*
 * When an animator ends, sets targetView to GONE only if visible is false.
 */
package com.tencent.wemeet.module.record.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideOnAnimationEndListener(
    private val visible: Boolean, private val targetView: View
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // With visible true, this does nothing beyond the adapter's default, so the view stays as
        // the animation left it.
        if (!visible) {
            targetView.visibility = View.GONE
        }
    }
}
