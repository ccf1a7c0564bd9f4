/*
 * Exposes the service's enableInviteCallback as a two-Boolean function; invoke keeps argument
 * order, so value goes first and value2 second.
 */
package com.tencent.wemeet.tmsdk.impl

private class InviteCallbackReference(private val receiver: InMeetingServiceImpl): (Boolean, Boolean) -> Unit {
    fun enableInviteCallback(value: Boolean, value2: Boolean): Unit = receiver.enableInviteCallback(value, value2)
    override fun invoke(value: Boolean, value2: Boolean): Unit = enableInviteCallback(value, value2)
}
