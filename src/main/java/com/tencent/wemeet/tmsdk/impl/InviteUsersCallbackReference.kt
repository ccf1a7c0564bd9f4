/*
 * Exposes the service's enableInviteUsersCallback as a two-Boolean function; invoke keeps argument
 * order, so value goes first and value2 second.
 */
package com.tencent.wemeet.tmsdk.impl

private class InviteUsersCallbackReference(private val receiver: InMeetingServiceImpl): (Boolean, Boolean) -> Unit {
    fun enableInviteUsersCallback(value: Boolean, value2: Boolean): Unit = receiver.enableInviteUsersCallback(value, value2)
    override fun invoke(value: Boolean, value2: Boolean): Unit = enableInviteUsersCallback(value, value2)
}
