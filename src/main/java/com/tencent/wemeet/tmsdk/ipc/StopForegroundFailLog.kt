/*
 * Singleton function object that returns the fixed log text for a failed foreground-service stop.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object StopForegroundFailLog : () -> String {

    private fun stopForegroundFailMessage(): String {
        return "stop InMeetingForegroundService fail"
    }

    override fun invoke() = stopForegroundFailMessage()
}
