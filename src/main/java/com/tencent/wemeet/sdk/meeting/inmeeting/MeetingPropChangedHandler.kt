package com.tencent.wemeet.sdk.meeting.inmeeting

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant

class MeetingPropChangedHandler internal constructor(private val activity: InMeetingActivity) : StatefulViewModel.PrimitivePropChangedHandler {

    override fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive) {
        // Only the new value is used; it is read as a boolean and passed to disposeInMeeting.
        activity.disposeInMeeting(newValue.asBoolean())
    }
}
