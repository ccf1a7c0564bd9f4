/*
 * Forwards toolbar events to the in-meeting activity. Dispose flag changes go straight to
 * disposeInMeeting. Entering or leaving immersive mode sets the root view's immersive state to
 * true or false.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingToolbarModuleView

class ToolbarCallback internal constructor(private val activity: InMeetingActivity) : InMeetingToolbarModuleView.ToolbarCallback {

    override fun onDisposeFlagChanged(disposed: Boolean) {
        activity.disposeInMeeting(disposed)
    }

    override fun onImmersiveEntered() {
        activity.mInMeetingRootView.onImmersiveModeChanged(true)
    }

    override fun onImmersiveExited() {
        activity.mInMeetingRootView.onImmersiveModeChanged(false)
    }
}
