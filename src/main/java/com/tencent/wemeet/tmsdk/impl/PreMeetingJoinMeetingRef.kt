/*
 * Function object that forwards a nullable JoinParams, including a null value, to the handler's
 * joinMeeting method.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.tmsdk.data.JoinParams

internal class PreMeetingJoinMeetingRef(private val receiver: PreMeetingServiceHandler) : (JoinParams?) -> Unit {
    override operator fun invoke(p1: JoinParams?) = receiver.joinMeeting(p1)
}
