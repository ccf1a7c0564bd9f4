/*
 * A single shared function object whose invoke returns a fixed text reporting that initialization
 * is missing.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderNotInitMessage private constructor(): () -> String {
    private fun notInitMessage() = "not init!!"

    override operator fun invoke() = notInitMessage()

    companion object {
        val instance = WeMeetBinderNotInitMessage()
    }
}
