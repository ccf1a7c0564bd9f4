/*
 * Singleton function object that returns a fixed log text about only preloading the process
 * instead of initializing.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object CrashPreloadLog : () -> String {

    private fun crashPreloadMessage(): String {
        return "may crash in init, just preload process"
    }

    override fun invoke() = crashPreloadMessage()
}
