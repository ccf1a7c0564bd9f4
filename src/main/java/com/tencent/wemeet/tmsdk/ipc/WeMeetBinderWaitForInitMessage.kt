/*
 * A single shared function object returning a fixed log text about waiting for the application to
 * initialize.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderWaitForInitMessage private constructor() : () -> String {
    private fun waitForInitMessage() = "wait for application to init"

    override operator fun invoke() = waitForInitMessage()

    companion object {
        val instance = WeMeetBinderWaitForInitMessage()
    }
}
