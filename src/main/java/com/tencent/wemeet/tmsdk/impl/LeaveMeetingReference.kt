/*
 * Exposes the service's leaveMeeting as a Boolean consumer; invoke forwards the flag without any
 * change.
 */
package com.tencent.wemeet.tmsdk.impl

private class LeaveMeetingReference(private val receiver: InMeetingServiceImpl): (Boolean) -> Unit {
    fun leaveMeeting(value: Boolean): Unit = receiver.leaveMeeting(value)
    override fun invoke(value: Boolean): Unit = leaveMeeting(value)
}
