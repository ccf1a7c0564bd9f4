/*
 * Function object that forwards one Boolean flag to the handler's enableRingInvitationView method.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingEnableRingInvitationViewRef(private val receiver: PreMeetingServiceHandler) : (Boolean) -> Unit {
    override operator fun invoke(p1: Boolean) = receiver.enableRingInvitationView(p1)
}
