/*
 * Delegates a no-argument callback to the in-meeting controller's view-init handler.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

class InitViewCallback(private val meetingView: InMeetingView) : () -> Unit {
    override fun invoke() {
        meetingView.inMeetingController.handleViewInit()
    }
}
