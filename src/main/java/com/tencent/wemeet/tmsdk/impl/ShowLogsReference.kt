/*
 * Adapts the dispatcher's showLogs to a no-argument function; invoke calls it directly.
 */
package com.tencent.wemeet.tmsdk.impl

private class ShowLogsReference(private val receiver: CallbackDispatcher): () -> Unit {
    override fun invoke(): Unit = receiver.showLogs()
}
