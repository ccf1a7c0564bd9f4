/*
 * Returns the preload-finished log line, stamped with System.currentTimeMillis when it is invoked,
 * not when it is created.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object PreloadFinishedLog : () -> String {

    private fun preloadFinishedMessage(): String {
        return "preload finished time:${System.currentTimeMillis()}"
    }

    override fun invoke() = preloadFinishedMessage()
}
