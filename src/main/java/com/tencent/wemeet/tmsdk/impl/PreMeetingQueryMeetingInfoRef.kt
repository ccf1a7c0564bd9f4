/*
 * Function object that forwards a non-null String to the handler's queryMeetingInfo method.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingQueryMeetingInfoRef(private val receiver: PreMeetingServiceHandler) : (String) -> Unit {
    override operator fun invoke(p1: String) = receiver.queryMeetingInfo(p1)
}
