/*
 * Singleton function object that returns the fixed service-stop failure log text.
 */
package com.tencent.wemeet.tmsdk.ipc

internal object StopServiceFailLog : () -> String {

    private fun stopFailMessage(): String {
        return "stop WeMeetService fail"
    }

    override fun invoke() = stopFailMessage()
}
