/*
 * Retry policy contract that callers drive through tryRetry and reset.
 */
package com.tencent.wemeet.tmsdk.ipc

internal interface RetryStrategy {
    /**
     * 尝试进行一次重试，返回是否进行了重试。
     */
    fun tryRetry(block: () -> Unit): Boolean

    /**
     * 重置重试策略。
     */
    fun reset()
}
