/*
 * Exposes the dispatcher's setProxyInfo as a String consumer; invoke passes the string straight
 * through unchanged.
 */
package com.tencent.wemeet.tmsdk.impl

private class SetProxyInfoReference(private val receiver: CallbackDispatcher): (String) -> Unit {
    fun setProxyInfo(value: String): Unit = receiver.setProxyInfo(value)
    override fun invoke(value: String): Unit = setProxyInfo(value)
}
