/*
 * Function object that forwards one Int argument to the handler's showScheduleMeetingView method.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingShowScheduleMeetingViewRef(private val receiver: PreMeetingServiceHandler) : (Int) -> Unit {
    override operator fun invoke(p1: Int) = receiver.showScheduleMeetingView(p1)
}
