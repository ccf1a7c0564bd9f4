/*
 * A single shared function object that returns a fixed log text about doing the real invoke after
 * initialization.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderAfterInitMessage private constructor() : () -> String {
    private fun afterInitMessage() = "after init do real invoke"

    override operator fun invoke() = afterInitMessage()

    companion object {
        val instance = WeMeetBinderAfterInitMessage()
    }
}
