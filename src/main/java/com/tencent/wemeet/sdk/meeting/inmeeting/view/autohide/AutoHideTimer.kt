/*
 * A 3-second countdown that ticks every 10 ms and reads the controller's flags. Each tick cancels
 * hideTimer while not docked left. On finish, if docked, not dragging and hideTimer is set, it
 * undocks and updates the dock position.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.autohide

import android.os.CountDownTimer

class AutoHideTimer(private val controller:AutoHideController): CountDownTimer(3000L, 10L) {

    override fun onTick(millisUntilFinished: Long) {
        if(!controller.dockedLeft){
            controller.hideTimer?.cancel()
        }
    }

    override fun onFinish() {
        if (!controller.dockedLeft) {
            controller.hideTimer?.cancel()
        } else {
            if (!controller.dragging) {
                if (controller.hideTimer != null) {
                    controller.dockedLeft = false
                    controller.updateDockPosition()
                }
            }
        }
    }
}
