package com.tencent.wemeet.sdk.meeting.inmeeting.view.autohide

import android.os.CountDownTimer

class AutoHideTimer(private val controller:AutoHideController): CountDownTimer(3000L, 10L) {

    override fun onTick(millisUntilFinished: Long) {
        if(!controller.isShowing){
            controller.countDownTimer?.cancel()
        }
    }

    override fun onFinish() {
        if (!controller.isShowing) {
            // Only a shown controller may hide; if it is no longer showing, the countdown is
            // simply cancelled instead of re-hiding views.
            controller.countDownTimer?.cancel()
        } else {
            if (!controller.isPaused) {
                if (controller.countDownTimer != null) {
                    controller.updateShowState(isShow = false)
                    controller.hideViews()
                }
            }
        }
    }
}
