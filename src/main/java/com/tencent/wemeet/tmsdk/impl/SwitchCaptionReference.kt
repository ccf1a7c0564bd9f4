package com.tencent.wemeet.tmsdk.impl

/**
 * Binds one meeting service; the flag goes through static forwardFlag, not a member call.
 */
private class SwitchCaptionReference(private val receiver: InMeetingServiceImpl): (Boolean) -> Unit {
    // Static accessor for the service's private realSwitchCaption
    fun switchCaption(value: Boolean): Unit = receiver.sendFlag(value)
    override fun invoke(value: Boolean): Unit = switchCaption(value)
}
