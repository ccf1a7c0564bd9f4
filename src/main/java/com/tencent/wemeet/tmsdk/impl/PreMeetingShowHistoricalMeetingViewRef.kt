/*
 * Function object with no arguments that calls the handler's showHistoricalMeetingView method.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingShowHistoricalMeetingViewRef(private val receiver: PreMeetingServiceHandler) : () -> Unit {
    override operator fun invoke() = receiver.showHistoricalMeetingView()
}
