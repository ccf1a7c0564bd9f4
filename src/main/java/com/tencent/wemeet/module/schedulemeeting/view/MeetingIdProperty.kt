/*
 * A property delegate that copies each newly assigned meeting id into the shared
 * InviteLauncher.meetingId. The initial value passed to the constructor is not copied; only later
 * assignments are.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import com.tencent.wemeet.sdk.meeting.premeeting.schedule.InviteLauncher
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MeetingIdProperty(val owner: Any?, initialValue: Long) :
    ObservableProperty<Long>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Long,
        newValue: Long
    ) {
        InviteLauncher.meetingId = newValue
    }
}
