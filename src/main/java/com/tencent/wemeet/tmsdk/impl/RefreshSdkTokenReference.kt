/*
 * Exposes the dispatcher's refreshSDKToken as a String-to-Int function; invoke returns the
 * dispatcher's integer result unchanged.
 */
package com.tencent.wemeet.tmsdk.impl

private class RefreshSdkTokenReference(private val receiver: CallbackDispatcher): (String) -> Int {
    fun refreshSDKToken(value: String): Int = receiver.refreshSDKToken(value)
    override fun invoke(value: String): Int = refreshSDKToken(value)
}
