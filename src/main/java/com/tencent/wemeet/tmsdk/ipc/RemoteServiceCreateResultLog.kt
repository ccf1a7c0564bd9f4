/*
 * Formats the service-creation log line from the captured flag and time cost, printing the cost as
 * given with an "s" label.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class RemoteServiceCreateResultLog(
    private val created: Boolean,
    private val timeCost: Long,
) : () -> String {

    private fun createResultMessage(): String {
        return "wemeet service create result:$created, time cost = $timeCost s"
    }

    override fun invoke() = createResultMessage()
}
