/*
 * Wraps the service's getCurrentMeetingInfo as a no-argument function; invoke returns the
 * service's string unchanged.
 */
package com.tencent.wemeet.tmsdk.impl

private class CurrentMeetingInfoReference(private val receiver: InMeetingServiceImpl): () -> String {
    fun getCurrentMeetingInfo(): String = receiver.getCurrentMeetingInfo()
    override fun invoke(): String = getCurrentMeetingInfo()
}
