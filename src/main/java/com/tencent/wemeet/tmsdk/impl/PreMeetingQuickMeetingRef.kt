/*
 * Function object with no arguments that calls the handler's quickMeeting method.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingQuickMeetingRef(private val receiver: PreMeetingServiceHandler) : () -> Unit {
    override operator fun invoke() = receiver.quickMeeting()
}
