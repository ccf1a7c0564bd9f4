/*
 * Builds log text for a SyncCallException, calling IpcErrorMapper.describe only when invoke runs.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class SyncExceptionDescription(
    private val syncException: SyncCallException,
) : Function0<String> {

    override fun invoke(): String {
        return "invoke sync exception occurred: ${IpcErrorMapper.describe(syncException)}"
    }
}
