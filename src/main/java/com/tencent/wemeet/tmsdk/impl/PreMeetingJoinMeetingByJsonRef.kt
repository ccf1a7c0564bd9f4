/*
 * Function object that passes a JSON string, which may be null, to the handler's
 * joinMeetingByJSON.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingJoinMeetingByJsonRef(private val receiver: PreMeetingServiceHandler) : (String?) -> Unit {
    override operator fun invoke(p1: String?) = receiver.joinMeetingByJSON(p1)
}
