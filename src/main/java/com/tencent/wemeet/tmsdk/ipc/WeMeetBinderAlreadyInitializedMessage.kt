/*
 * A single shared function object whose invoke returns a fixed log text saying initialization has
 * already happened.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderAlreadyInitializedMessage private constructor() : () -> String {
    private fun alreadyInitializedMessage() = "already initialized"

    override operator fun invoke() = alreadyInitializedMessage()

    companion object {
        val instance = WeMeetBinderAlreadyInitializedMessage()
    }
}
