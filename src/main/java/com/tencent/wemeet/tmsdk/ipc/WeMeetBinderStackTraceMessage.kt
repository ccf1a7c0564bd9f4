/*
 * Holds an exception and renders its full stack trace as a string only when invoked.
 */
package com.tencent.wemeet.tmsdk.ipc

internal class WeMeetBinderStackTraceMessage(private val exception: Exception): () -> String {
    private fun stackTraceMessage() = exception.stackTraceToString()

    override operator fun invoke() = stackTraceMessage()
}
