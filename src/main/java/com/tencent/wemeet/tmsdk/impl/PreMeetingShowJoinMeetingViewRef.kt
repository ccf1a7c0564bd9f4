/*
 * Function object with no arguments that calls the handler's showJoinMeetingView method.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingShowJoinMeetingViewRef(private val receiver: PreMeetingServiceHandler) : () -> Unit {
    override operator fun invoke() = receiver.showJoinMeetingView()
}
