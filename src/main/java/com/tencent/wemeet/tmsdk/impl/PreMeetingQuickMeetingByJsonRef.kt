/*
 * Function object that passes a JSON string, which may be null, to the handler's
 * quickMeetingByJSON.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingQuickMeetingByJsonRef(private val receiver: PreMeetingServiceHandler) : (String?) -> Unit {
    override operator fun invoke(p1: String?) = receiver.quickMeetingByJSON(p1)
}
