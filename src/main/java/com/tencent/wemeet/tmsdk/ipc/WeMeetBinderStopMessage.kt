/*
 * A single shared function object returning a fixed log text announcing that the binder is
 * stopping.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderStopMessage private constructor() : () -> String {
    private fun stopMessage() = "WeMeetBinder stop"

    override operator fun invoke() = stopMessage()

    companion object {
        val instance = WeMeetBinderStopMessage()
    }
}
