package com.tencent.wemeet.sdk.vmlaunch

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The launcher's background threads, made on first use. */
object ExecutorHolder {
    private val pool: ExecutorService by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getExecutor(): ExecutorService? = pool
}
