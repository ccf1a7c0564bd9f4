package com.tencent.wemeet.sdk.util

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Hidden gesture that opens debug tools; [Listener] is told when it fires.
 */
object DebugTrigger {
    interface Listener {
        fun onTriggered() {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "debug trigger fired", null, "unknown_file", "unknown_method", 0)
        }
    }
}
