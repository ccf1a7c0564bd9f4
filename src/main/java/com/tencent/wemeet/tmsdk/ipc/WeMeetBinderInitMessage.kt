/*
 * A function object that returns a fixed log text announcing binder initialization.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderInitMessage private constructor() : () -> String {
    private fun initMessage() = "WeMeetBinder init"

    override operator fun invoke() = initMessage()

    companion object {
        // The private constructor makes this companion value the only instance.
        val instance = WeMeetBinderInitMessage()
    }
}
