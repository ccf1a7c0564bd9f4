/*
 * Singleton function object that returns the fixed log text for a service that is already
 * connected.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object ServiceConnectedSkipLog : () -> String {

    private fun connectedMessage(): String {
        return "service connected, just return"
    }

    override fun invoke() = connectedMessage()
}
