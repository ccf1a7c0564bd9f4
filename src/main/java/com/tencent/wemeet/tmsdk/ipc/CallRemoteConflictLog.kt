/*
 * Function object that formats a same-task log line from the service type and action captured at
 * construction, using their toString.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class CallRemoteConflictLog(
    private val serviceType: Const.ServiceType,
    private val action: Const.Action,
) : () -> String {

    private fun taskConflictMessage(): String {
        return "same task for serviceType:$serviceType cmd:$action"
    }

    override fun invoke() = taskConflictMessage()
}
