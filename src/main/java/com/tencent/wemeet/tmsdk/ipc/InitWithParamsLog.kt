/*
 * Formats the init log line from the captured auto flag and the service and JSON params read from
 * IpcStateHolder when invoked; null params print "null".
 */
package com.tencent.wemeet.tmsdk.ipc

internal class InitWithParamsLog(
    private val autoInit: Boolean,
) : () -> String {

    private fun initParamsMessage(): String {
        return "initWithParams: auto = $autoInit, service = ${IpcStateHolder.service}, params = ${IpcStateHolder.initParams?.toJSON()}"
    }

    override fun invoke() = initParamsMessage()
}
