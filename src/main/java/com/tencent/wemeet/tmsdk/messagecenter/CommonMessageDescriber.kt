/*
 * Formats a common-message callback's action, error code, message and result bundle into one log
 * line. The bundle uses its default string form.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import com.tencent.wemeet.tmsdk.ipc.Const

class CommonMessageDescriber(
    private val action: Const.Callback,
    private val errorCode: Int,
    private val msg: String?,
    private val result: Bundle?
) {
    fun describe() = "common message action:${action} errorCode:${errorCode} msg:${msg} result:${result}"
}
