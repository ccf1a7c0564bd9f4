/*
 * A shutdown-hook thread that only logs an exit message when the runtime runs it.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class ExitHook internal constructor() : Thread() {
    override fun run() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "exit", null, "unknown_file", "unknown_method", 0)
    }
}
