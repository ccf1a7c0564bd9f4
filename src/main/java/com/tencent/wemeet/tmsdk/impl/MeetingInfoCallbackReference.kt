/*
 * Exposes the service's enableMeetingInfoCallback as a two-Boolean function; invoke keeps argument
 * order, so value goes first and value2 second.
 */
package com.tencent.wemeet.tmsdk.impl

private class MeetingInfoCallbackReference(private val receiver: InMeetingServiceImpl): (Boolean, Boolean) -> Unit {
    fun enableMeetingInfoCallback(value: Boolean, value2: Boolean): Unit = receiver.enableMeetingInfoCallback(value, value2)
    override fun invoke(value: Boolean, value2: Boolean): Unit = enableMeetingInfoCallback(value, value2)
}
