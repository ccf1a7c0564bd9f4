/*
 * Holds a service type, action and params, and builds a log line naming them only when the
 * function is invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.Bundle
import com.tencent.wemeet.tmsdk.util.toLogString

internal class WeMeetBinderInvokeMessage(
    private val serviceType: Const.ServiceType,
    private val action: Const.Action,
    private val params: Bundle?
) : () -> String {
    /**
     * Null params render as the literal text null instead of dropping the field.
     */
    private fun invokeMessage() =  "invoke service: $serviceType, cmd: $action, params: ${params?.toLogString()}"

    override fun invoke() = invokeMessage()
}
