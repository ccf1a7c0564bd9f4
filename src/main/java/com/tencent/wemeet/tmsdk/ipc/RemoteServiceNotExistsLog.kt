/*
 * Singleton function object that returns a fixed log text saying the remote service is absent and
 * will be started.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object RemoteServiceNotExistsLog : () -> String {

    private fun notExistsMessage(): String {
        return "remote service not exists, try to start"
    }

    override fun invoke() = notExistsMessage()
}
