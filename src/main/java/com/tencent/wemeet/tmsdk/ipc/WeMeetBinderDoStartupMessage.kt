/*
 * A single shared function object that returns a fixed log text announcing that startup is being
 * done.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderDoStartupMessage private constructor() : () -> String {
    private fun doStartupMessage() = "do startup"

    override operator fun invoke() = doStartupMessage()

    companion object {
        val instance = WeMeetBinderDoStartupMessage()
    }
}
