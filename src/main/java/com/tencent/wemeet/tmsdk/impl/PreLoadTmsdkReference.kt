/*
 * Adapts the dispatcher's preLoadTMSDK to a no-argument function; invoke calls it directly.
 */
package com.tencent.wemeet.tmsdk.impl

private class PreLoadTmsdkReference(private val receiver: CallbackDispatcher): () -> Unit {
    override fun invoke(): Unit = receiver.preLoadTMSDK()
}
