package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.meeting.inmeeting.view.InMeetingToolbarModuleView

/**
 * Forwards toolbar events to the activity and its root view.
 */
class ToolbarCallback internal constructor(private val activity: InMeetingActivity) : InMeetingToolbarModuleView.Callback {

    override fun onDisposeFlagChanged(disposed: Boolean) {
        // The flag is passed straight through to the activity's dispose.
        activity.dispose(disposed)
    }

    override fun onImmersiveEntered() {
        activity.rootView.enterImmersive()
    }

    override fun onImmersiveExited() {
        activity.rootView.exitImmersive()
    }
}
