/*
 * Function object with no arguments that calls the handler's showMeetingSettingView method.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingShowMeetingSettingViewRef(private val receiver: PreMeetingServiceHandler) : () -> Unit {
    override operator fun invoke() = receiver.showMeetingSettingView()
}
