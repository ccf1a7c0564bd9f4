/*
 * Singleton function object that returns the fixed service-stop log text.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object StopServiceLog : () -> String {

    private fun stopMessage(): String {
        return "stop WeMeetService"
    }

    override fun invoke() = stopMessage()
}
