/*
 * When drive mode exits, asks the in-meeting view's gesture helper to scroll to its last page.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.meeting.inmeeting.view.DriveModeView

internal class DriveModeListener(private val base: InMeetingViewBase) :
    DriveModeView.DriveModeCallback {
    override fun onDriveModeExit() {
        base.gestureHelper.scrollToLastPage()
    }
}
