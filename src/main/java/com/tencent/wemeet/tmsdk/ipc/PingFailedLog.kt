/*
 * Singleton function object that returns the fixed log text for a failed ping.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object PingFailedLog : () -> String {

    private fun pingFailedMessage(): String {
        return "ping failed"
    }

    override fun invoke() = pingFailedMessage()
}
