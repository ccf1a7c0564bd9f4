/*
 * Task that times one log-setup action with measureTimeMillis and writes the elapsed time to the
 * default log tag at info level.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.timing.measureTimeMillis
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class InitLogTask : Task("InitLogTask", true) {
    override fun run() {
        // The result is in milliseconds and is only logged, for example as "init log: 42ms".
        val duration = measureTimeMillis(InitLogDurationAction)
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "init log: " + duration + "ms",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
    }
}
