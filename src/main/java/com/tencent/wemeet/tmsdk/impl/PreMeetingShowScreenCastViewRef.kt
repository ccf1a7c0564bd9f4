/*
 * Function object with no arguments that calls the handler's showScreenCastView method.
 */
package com.tencent.wemeet.tmsdk.impl

internal class PreMeetingShowScreenCastViewRef(private val receiver: PreMeetingServiceHandler) : () -> Unit {
    override operator fun invoke() = receiver.showScreenCastView()
}
