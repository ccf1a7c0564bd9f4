/*
 * Holds a flag that is read once, plus two hooks for the main process connecting and
 * disconnecting. Each hook only logs and runs the process and runtime checks.
 */
package com.tencent.wemeet.ipc

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object RemoteRuntime {

    /**
     * Evaluated once, on the object's first access. It is true only when getWebRemoteId returns 1,
     * and later changes are not seen.
     */
    val isEnabled = getWebRemoteId() == 1

    // 主进程连接
    fun handleConnected() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteRuntime::handleConnected, begin",
            null, "unknown_file", "unknown_method", 0
        )

        requireRemoteProcess("RemoteRuntime")
        requireRemoteRuntime("RemoteRuntime")

        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteRuntime::handleConnected, end",
            null, "unknown_file", "unknown_method", 0
        )
    }

    // 主进程断开
    fun handleDisconnected() {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteRuntime::handleDisconnected",
            null, "unknown_file", "unknown_method", 0
        )

        requireRemoteProcess("RemoteRuntime")
        requireRemoteRuntime("RemoteRuntime")
    }
}
