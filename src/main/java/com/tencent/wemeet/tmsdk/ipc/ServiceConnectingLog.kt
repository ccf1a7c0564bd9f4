/*
 * Singleton function object that returns the fixed log text for a connection still in progress.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object ServiceConnectingLog : () -> String {

    private fun connectingMessage(): String {
        return "service is connecting now"
    }

    override fun invoke() = connectingMessage()
}
