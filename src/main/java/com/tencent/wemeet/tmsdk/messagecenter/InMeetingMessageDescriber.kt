/*
 * Formats an in-meeting callback's action, error code, message and result bundle as one log line,
 * printing the bundle in its default string form.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import com.tencent.wemeet.tmsdk.ipc.Const

class InMeetingMessageDescriber(
    private val action: Const.Callback,
    private val errorCode: Int,
    private val msg: String?,
    private val result: Bundle?
) {
    fun describe() = "inmeeting message action:${action} errorCode:${errorCode} msg:${msg} result:${result}"
}
