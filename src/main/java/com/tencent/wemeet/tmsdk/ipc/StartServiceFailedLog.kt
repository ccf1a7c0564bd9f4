/*
 * Formats the start-failure log line with the captured exception's full stack trace from
 * Log.getStackTraceString.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.util.Log

internal class StartServiceFailedLog(
    private val exception: Exception,
) : () -> String {

    private fun startFailedMessage(): String {
        return "initService failed:${Log.getStackTraceString(exception)}"
    }

    override fun invoke() = startFailedMessage()
}
