package com.tencent.wemeet.tmsdk.ipc

/**
 * Lazy log message naming the process that called initWithParams.
 */
internal object InitCalledLog : () -> String {

    private fun initCalledMessage(): String {
        return "initWithParams called: ${IpcStateHolder.processName()}"
    }

    override fun invoke() = initCalledMessage()
}
