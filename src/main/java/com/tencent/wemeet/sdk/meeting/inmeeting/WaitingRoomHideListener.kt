/*
 * Hides the waiting-room notification view with GONE once the animation it listens to ends, so it
 * no longer takes layout space.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.animation.Animator
import android.view.View
import android.animation.AnimatorListenerAdapter

internal class WaitingRoomHideListener(private val view: WaitingRoomNotificationView) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        view.setVisibility(View.GONE)
    }
}
