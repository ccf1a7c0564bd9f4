/*
 * A single shared function object returning a fixed log text saying startup is still awaited.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderWaitingForStartupMessage private constructor() : () -> String {
    private fun waitingForStartupMessage() = "waiting for startup"

    override operator fun invoke() = waitingForStartupMessage()

    companion object {
        // The private constructor means this companion value is the only instance.
        val instance = WeMeetBinderWaitingForStartupMessage()
    }
}
