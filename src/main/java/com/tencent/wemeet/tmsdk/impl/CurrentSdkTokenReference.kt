/*
 * Wraps the dispatcher's getCurrentSDKToken as a no-argument function that returns the
 * dispatcher's string unchanged.
 */
package com.tencent.wemeet.tmsdk.impl

private class CurrentSdkTokenReference(private val receiver: CallbackDispatcher): () -> String {
    fun getCurrentSDKToken(): String = receiver.getCurrentSDKToken()
    override fun invoke(): String = getCurrentSDKToken()
}
