/*
 * Lazy log-message supplier reporting the strategy's retry count and recorded timestamp count.
 */
package com.tencent.wemeet.tmsdk.ipc

private class RetryCountLog(private val strategy: WeMeetServiceDeamon.DefaultRetryStrategy) : () -> Any? {
    override fun invoke() = "retry count: ${strategy.retryCount}, retry time list size: ${strategy.retryTimestamps.size}"
}
