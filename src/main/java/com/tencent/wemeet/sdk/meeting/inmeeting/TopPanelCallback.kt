/*
 * Forwards the top panel's exit click to the activity's leaveMeeting.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingTopPanel

class TopPanelCallback internal constructor(private val activity: InMeetingActivity) : InMeetingTopPanel.ExitCallback {

    override fun onExitClicked() {
        activity.leaveMeeting()
    }
}
