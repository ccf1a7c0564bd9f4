/*
 * init() logs, then registers one lazily created ExitHook with the runtime, and logs any exception
 * the registration throws.
 */
package com.tencent.wemeet.sdk

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object ShutdownHookInstaller {
    private val hooker by lazy { ExitHook() }

    fun init() {
        installHook()
    }

    private fun installHook() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "add", null, "unknown_file", "unknown_method", 0)

        try {
            // A second init() passes the same hook instance, which Runtime rejects with an
            // exception that is caught and logged here.
            Runtime.getRuntime().addShutdownHook(hooker)
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, " add hooker error ", e, "unknown_file", "unknown_method", 0)
        }
    }
}
