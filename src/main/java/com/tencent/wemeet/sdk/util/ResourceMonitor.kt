package com.tencent.wemeet.sdk.util

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentHashMap

/**
 * Tracks resources between open and close, and logs one that is finalized while still open (a
 * leak: it was never closed).
 */
object ResourceMonitor {
    interface Listener {
        /** Distinct per resource while it is open. */
        val resourceId: Int
    }

    private val openResources = ConcurrentHashMap<Int, String>()

    fun onOpen(listener: Listener) {
        openResources[listener.resourceId] = listener.toString()
    }

    fun onClose(listener: Listener) {
        openResources.remove(listener.resourceId)
    }

    fun onFinalize(listener: Listener) {
        val leaked = openResources.remove(listener.resourceId) ?: return
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT, "resource finalized without close: $leaked")
    }

    /** How many resources are open now. */
    fun openCount(): Int = openResources.size
}
