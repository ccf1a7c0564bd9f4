/*
 * Wraps the dispatcher's getProxyInfo as a no-argument function returning its string.
 */
package com.tencent.wemeet.tmsdk.impl

private class ProxyInfoReference(private val receiver: CallbackDispatcher): () -> String {
    fun getProxyInfo(): String = receiver.getProxyInfo()
    override fun invoke(): String = getProxyInfo()
}
