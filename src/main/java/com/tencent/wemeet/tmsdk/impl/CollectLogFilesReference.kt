/*
 * Exposes the dispatcher's collectLogFiles as a two-Long function; invoke forwards both arguments
 * in their original order and returns the dispatcher's list.
 */
package com.tencent.wemeet.tmsdk.impl

private class CollectLogFilesReference(private val receiver: CallbackDispatcher): (Long, Long) -> List<String> {
    fun collectLogFiles(first: Long, second: Long): List<String> = receiver.collectLogFiles(first, second)
    override fun invoke(first: Long, second: Long): List<String> = collectLogFiles(first, second)
}
