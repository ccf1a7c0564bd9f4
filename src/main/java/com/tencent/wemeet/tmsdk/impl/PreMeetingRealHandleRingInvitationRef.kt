/*
 * Function object that passes its Boolean and String arguments, in the same order, to the
 * handler's sendRingInvitationResponse.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingRealHandleRingInvitationRef(private val receiver: PreMeetingServiceHandler) : (Boolean, String) -> Unit {
    override operator fun invoke(p1: Boolean, p2: String) = receiver.sendRingInvitationResponse(p1, p2)
}
