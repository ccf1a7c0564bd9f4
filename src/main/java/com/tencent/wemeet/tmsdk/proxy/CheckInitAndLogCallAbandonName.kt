/*
 * Builds the message "<method> call abandon" from the method name of the fourth stack frame, or
 * from "unknown" when the trace has three or fewer frames.
 */
package com.tencent.wemeet.tmsdk.proxy

internal class CheckInitAndLogCallAbandonName(private val stackTrace: Array<StackTraceElement>) : () -> String {
    private fun getCallAbandonName(): String {
        val methodName = stackTrace.takeIf { it.size > 3 }?.get(3)?.methodName ?: "unknown"
        return "$methodName call abandon"
    }

    override fun invoke(): String {
        return getCallAbandonName()
    }
}
