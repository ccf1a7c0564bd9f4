/*
 * Exposes the dispatcher's setMeetingNotificationConfig as a NotificationConfig consumer; invoke
 * passes the same config reference on without copying it in this class.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.tmsdk.data.NotificationConfig

private class MeetingNotificationConfigReference(private val receiver: CallbackDispatcher): (NotificationConfig) -> Unit {
    fun setMeetingNotificationConfig(value: NotificationConfig): Unit = receiver.setMeetingNotificationConfig(value)
    override fun invoke(value: NotificationConfig): Unit = setMeetingNotificationConfig(value)
}
