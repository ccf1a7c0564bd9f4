/*
 * Builds a log line for one callback dispatch without doing the work up front: the string joins
 * the handler type, callback type, code, message and result Bundle only when invoke runs.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.Bundle

internal class CallbackDescription(
    private val callbackService: IpcHandler,
    private val callbackType: Const.Callback,
    private val code: Int,
    private val msg: String,
    private val result: Bundle,
) : Function0<String> {

    override fun invoke(): String {
        return "callback service: ${callbackService.type}, " +
            "callback: $callbackType, " +
            "code: $code, " +
            "msg: $msg, " +
            "result: $result"
    }
}
