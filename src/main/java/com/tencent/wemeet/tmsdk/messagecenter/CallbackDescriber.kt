/*
 * Builds a one-line log description of a callback delivered for a service type. The result bundle
 * is rendered through toLogString, or as null when absent.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.toLogString

class CallbackDescriber(
    private val serviceType: Const.ServiceType,
    private val callback: Const.Callback,
    private val code: Int,
    private val msg: String?,
    private val result: Bundle?
) {
    fun describe() = "callback service: $serviceType, callback: $callback, code: $code, msg:$msg, result: ${result?.toLogString()}"
}
