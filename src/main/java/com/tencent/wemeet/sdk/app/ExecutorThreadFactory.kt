package com.tencent.wemeet.sdk.app

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names the pool threads of [ExecutorFactory] one after another.
 */
class ExecutorThreadFactory : ThreadFactory {
    private val threadCount = AtomicInteger(0)

    override fun newThread(runnable: Runnable): Thread {
        return Thread(runnable, "wemeet-executor-${threadCount.incrementAndGet()}")
    }
}
