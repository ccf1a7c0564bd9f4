/*
 * Singleton function object that returns the fixed log text for stopping the foreground service.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object StopForegroundLog : () -> String {

    private fun stopForegroundMessage(): String {
        return "stop InMeetingForegroundService"
    }

    override fun invoke() = stopForegroundMessage()
}
