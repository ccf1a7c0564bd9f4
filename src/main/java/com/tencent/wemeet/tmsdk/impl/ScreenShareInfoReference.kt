/*
 * Wraps the service's getScreenShareInfo as a no-argument function returning its string unchanged.
 */
package com.tencent.wemeet.tmsdk.impl

private class ScreenShareInfoReference(private val receiver: InMeetingServiceImpl): () -> String {
    fun getScreenShareInfo(): String = receiver.getScreenShareInfo()
    override fun invoke(): String = getScreenShareInfo()
}
