/*
 * Serves as a factory function that builds a new ExitHook on each call.
 */
package com.tencent.wemeet.sdk

internal object RuntimeMonitorHooker : () -> ExitHook {
    override fun invoke(): ExitHook {
        return createHooker()
    }

    fun createHooker(): ExitHook {
        return ExitHook()
    }
}
