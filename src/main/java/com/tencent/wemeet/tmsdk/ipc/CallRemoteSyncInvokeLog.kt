/*
 * Function object that formats a sync-invoke log line from the service type, action and params; a
 * null Bundle prints as "null".
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.Bundle

internal class CallRemoteSyncInvokeLog(
    private val serviceType: Const.ServiceType,
    private val action: Const.Action,
    private val params: Bundle?,
) : () -> String {

    private fun invokeSyncMessage(): String {
        return "invoke sync service: $serviceType, cmd: $action, params: $params"
    }

    override fun invoke() = invokeSyncMessage()
}
