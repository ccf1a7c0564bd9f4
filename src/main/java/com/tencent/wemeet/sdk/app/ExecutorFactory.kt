/*
 * Builds a pool of three threads with an unbounded queue, so extra tasks wait instead of adding
 * threads or being rejected; allowCoreThreadTimeOut lets even core threads end after 60 idle
 * seconds.
 */
package com.tencent.wemeet.sdk.app

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ExecutorFactory {

    private var poolSize = 3

    /**
     * 创建一个ThreadFactory，用于创建ExecutorService
     */
    fun createThreadFactory(): ThreadFactory {
        return ExecutorThreadFactory()
    }

    /**
     * 创建ExecutorService的实现类
     */
    fun createExecutorService(): ExecutorService {
        return ThreadPoolExecutor(
            poolSize, poolSize,
            60L, TimeUnit.SECONDS,
            LinkedBlockingQueue(), createThreadFactory()
        ).apply {
            allowCoreThreadTimeOut(true)
        }
    }
}
