/*
 * Reconnects the IPC service in a loop until the caller's start action succeeds or the retry
 * strategy refuses. A granted retry probes the service and flags the old binding for teardown on
 * the next pass. The strategy keeps its attempt history across calls until reset.
 */
package com.tencent.wemeet.tmsdk.ipc

import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import java.util.LinkedList

// 看门狗
internal class WeMeetServiceDeamon(
    private val serviceHandler: ServiceController,
    private val retryStrategy: RetryStrategy = DefaultRetryStrategy()
) {
    fun getServiceHandler(): ServiceController {
        return serviceHandler
    }

    /**
     * startSuccessAction gets true whenever the strategy ran the retry block in this pass, and
     * returning false loops again.
     */
    fun startServiceMayRetry(startSuccessAction: (needRetry: Boolean) -> Boolean): Boolean {
        var retryCount = 0
        var needRetry = false
        while (true) {
            retryCount++
            if (needRetry) {
                // 重试前先释放掉原有的资源
                serviceHandler.stopAndUnbindService()
                needRetry = false
            }
            // 只有 needRetry 为 false 时，才检查是否允许重试
            if (!needRetry) {
                try {
                    // 如果判定不能重试，直接返回 false
                    val returnIfCannotRetry = retryStrategy.tryRetry {
                        // 重新连接服务
                        serviceHandler.isAlive()
                        needRetry = true
                    }
                    if (!returnIfCannotRetry) return false
                } catch (e: Exception) {
                    LogUtils.logError(e) { "startServiceMayRetry failed" }
                }
            }
            SdkStatsReporter.recordCount("ipc_reconnect_count", retryCount)
            if (startSuccessAction(needRetry)) {
                return true
            }
        }
    }

    fun reset() {
        retryStrategy.reset()
    }

    companion object

    class DefaultRetryStrategy constructor(
        private val maxRetries: Int = 3
    ) : RetryStrategy {
        internal var retryCount = 0
        internal var retryTimestamps = LinkedList<Long>()
        override fun tryRetry(retry: () -> Unit): Boolean {
            LogUtils.info { "afterCheck: retryCount = $retryCount, retryTimestamps = $retryTimestamps" }
            if (retryCount >= 10L) {
                return false
            }

            val currentTimestamp = System.currentTimeMillis()
            // Only reset removes timestamps. With maxRetries = 3, sizes 0 to 3 pass, so the fifth
            // call sees 4 and returns false. The limit of 10 only matters when maxRetries is 10 or
            // more.
            if (retryTimestamps.size <= maxRetries) {
                retryTimestamps.offer(currentTimestamp)
                retryCount++
                retry()
                return true
            }
            return false
        }

        override fun reset() {
            retryCount = 0
            retryTimestamps.clear()
        }
    }
}
