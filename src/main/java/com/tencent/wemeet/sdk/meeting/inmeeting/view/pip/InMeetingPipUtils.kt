/*
 * Compares the exact canonical class name, so subclasses don't match, and also needs the manager's
 * view to be attached and visible.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.pip

import android.app.Activity

/**
 * InMeetingActivity 是否在 Pip 的状态
 */
fun Activity.isInMeetingPipActive(): Boolean {
    return javaClass.canonicalName == "com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity" &&
            PipViewManager.isFloatingViewShowing()
}
