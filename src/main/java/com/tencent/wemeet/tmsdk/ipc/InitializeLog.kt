/*
 * Formats the initialize log line from the given params as JSON and the
 * IpcStateHolder.isInitDeferred value read at invoke time.
 */
package com.tencent.wemeet.tmsdk.ipc

import com.tencent.wemeet.tmsdk.data.InitParams

internal class InitializeLog(
    private val params: InitParams,
) : () -> String {

    private fun initializeMessage(): String {
        return "initialize with params ${params.toJSON()}, wait for init ${IpcStateHolder.isInitDeferred}"
    }

    override fun invoke() = initializeMessage()
}
