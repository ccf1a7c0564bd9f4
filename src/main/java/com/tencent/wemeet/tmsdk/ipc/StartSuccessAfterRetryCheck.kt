package com.tencent.wemeet.tmsdk.ipc

import android.os.SystemClock
import java.util.concurrent.TimeUnit

/**
 * @param useWait true: wait on the init condition for the service; false: sleep before checking
 */
internal object StartSuccessAfterRetryCheck : (Boolean) -> Boolean {

    /**
     * 检测主进程服务是否已创建
     */
    private fun awaitServiceReady(useWait: Boolean): Boolean {
        // With useWait, waits up to 20 s on the init condition, but only if the lock is free right
        // now; if another thread holds it, checks immediately.
        if (useWait) {
            if (IpcStateHolder.lock.tryLock()) {
                try {
                    // An interrupt just ends the wait early; the result still comes from the final
                    // check.
                    IpcStateHolder.lockCondition.await(20 * 1000, TimeUnit.MILLISECONDS)
                } catch (e: InterruptedException) {
                    // do nothing
                } finally {
                    IpcStateHolder.lock.unlock()
                }
            }
        } else {
            // Without useWait, a fixed 1 s pause before checking.
            SystemClock.sleep(1000)
        }
        // Success means the remote service is set, regardless of how the wait ended.
        return IpcStateHolder.service != null
    }

    override fun invoke(useWait: Boolean) = awaitServiceReady(useWait)
}
