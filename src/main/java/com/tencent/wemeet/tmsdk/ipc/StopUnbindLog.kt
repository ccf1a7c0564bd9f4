/*
 * Formats the stop-and-unbind log line from the captured un-init flag and the
 * IpcStateHolder.initParams JSON read when invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class StopUnbindLog(
    private val unInit: Boolean,
) : () -> String {

    private fun stopUnbindMessage(): String {
        return "stop and unbind WeMeetService, is un-init: $unInit, init params: ${IpcStateHolder.initParams?.toJSON()}"
    }

    override fun invoke() = stopUnbindMessage()
}
