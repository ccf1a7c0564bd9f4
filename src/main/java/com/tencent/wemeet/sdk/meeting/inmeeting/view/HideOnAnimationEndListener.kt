/*
 * Animator listener that sets the member menu dialog view to GONE when its animation ends, which
 * also happens after a cancel.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.animation.Animator
import android.view.View
import android.animation.AnimatorListenerAdapter

internal class HideOnAnimationEndListener(private val dialogView: MemberMenuDialogView) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        dialogView.visibility = View.GONE
    }
}
