package com.tencent.wemeet.tmsdk.ipc

/**
 * Lazy log message; the process name is read from IpcStateHolder when invoked.
 */
internal object KillMainProcessLog : () -> String {

    private fun killMainProcessMessage(): String {
        return "kill WeMeet main process ${IpcStateHolder.processName()}"
    }

    override fun invoke() = killMainProcessMessage()
}
