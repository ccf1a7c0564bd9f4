/*
 * Holds the target of a synchronous invoke and builds a log line naming service type, action and
 * params only when invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.Bundle
import com.tencent.wemeet.tmsdk.util.toLogString

internal class WeMeetBinderInvokeSyncMessage(
    private val serviceType: Const.ServiceType,
    private val action: Const.Action,
    private val params: Bundle?
) : () -> String {
    /**
     * Null params render as the text null.
     */
    private fun invokeSyncMessage() = "invoke sync service: $serviceType, cmd: $action, params: ${params?.toLogString()}"

    override operator fun invoke() = invokeSyncMessage()
}
