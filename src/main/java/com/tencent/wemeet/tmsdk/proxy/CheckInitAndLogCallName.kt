/*
 * Builds the message "<method> call" from the fourth stack frame's method name, and falls back to
 * "unknown" when the trace has at most three frames.
 */
package com.tencent.wemeet.tmsdk.proxy

internal class CheckInitAndLogCallName(private val stackTrace: Array<StackTraceElement>) : () -> String {
    private fun getCallName(): String {
        val methodName = stackTrace.takeIf { it.size > 3 }?.get(3)?.methodName ?: "unknown"
        return "$methodName call"
    }

    override fun invoke(): String {
        return getCallName()
    }
}
