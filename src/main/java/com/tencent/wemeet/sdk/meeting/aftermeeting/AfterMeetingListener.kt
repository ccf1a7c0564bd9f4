package com.tencent.wemeet.sdk.meeting.aftermeeting

/**
 * Callbacks a feedback view or dialog uses to hand dismissal and back presses to its owner.
 */
interface AfterMeetingListener {

    /**
     * view request to dismiss.
     */
    fun onDismissRequested()

    /**
     * when back pressed.
     */
    fun onBackPressed()
}
