/*
 * A single shared function object returning a fixed log text saying startup is needed because
 * initialization has not happened.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderNotInitializedMessage private constructor() : () -> String {
    private fun notInitializedMessage() = "not initialized should startup"

    override operator fun invoke() = notInitializedMessage()

    companion object {
        val instance = WeMeetBinderNotInitializedMessage()
    }
}
