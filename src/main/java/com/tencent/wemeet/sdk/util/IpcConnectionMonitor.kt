package com.tencent.wemeet.sdk.util

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the losses of this process's connection to the main process.
 */
object IpcConnectionMonitor {
    private val disconnections = AtomicInteger()

    /**
     * @param fromRemote whether the loss was seen on the remote (web) process side
     */
    fun onDisconnected(fromRemote: Boolean) {
        val count = disconnections.incrementAndGet()
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "ipc disconnected, fromRemote = $fromRemote, count = $count", null, "unknown_file", "unknown_method", 0)
    }

    fun getDisconnectionCount(): Int = disconnections.get()
}
