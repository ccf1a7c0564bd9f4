/*
 * Contract for binding a schedule item to a view, with optional Variant arguments, and for
 * registering a listener on whether the meeting list is empty.
 */
package com.tencent.wemeet.module.meetingview

import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.meeting.premeeting.home.VisibilityListener

interface ScheduleModuleEntry {
    fun bindItem(view: View, arguments: Variant.Map?)
    fun setMeetingListEmptyListener(listener: VisibilityListener)
}
