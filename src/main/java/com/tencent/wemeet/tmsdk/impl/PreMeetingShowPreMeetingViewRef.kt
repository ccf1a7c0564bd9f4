/*
 * Function object that spreads an IntArray into the handler's vararg showPreMeetingView, so an
 * empty array passes no values.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingShowPreMeetingViewRef(private val receiver: PreMeetingServiceHandler) : (IntArray) -> Unit {
    override operator fun invoke(p1: IntArray) = receiver.showPreMeetingView(*p1)
}
