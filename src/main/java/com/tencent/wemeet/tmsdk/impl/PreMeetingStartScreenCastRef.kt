/*
 * Function object that forwards one String argument to the handler's startScreenCast method.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingStartScreenCastRef(private val receiver: PreMeetingServiceHandler) : (String) -> Unit {
    override operator fun invoke(p1: String) = receiver.startScreenCast(p1)
}
