/*
 * Counts println calls separately for each thread. Looper prints one line before and one after
 * each message it dispatches, so each message adds two.
 */
package com.tencent.wemeet.sdk.os

import android.util.Printer

/**
 * 消息记数器
 * 使用 [android.os.Looper.setMessageLogging] 机制
 * 对线程消息记数
 * 线程安全
 */
object LooperMessageCounter : Printer {

    private val counter = CounterThreadLocal(0L)

    fun getMessageCount(): Long {
        return counter.get()
    }

    override fun println(x: String?) {
        // Needs no locking, because each thread reads and writes only its own slot.
        counter.set(counter.get() + 1)
    }

    private class CounterThreadLocal(
        private val initialCount: Long,
    ) : ThreadLocal<Long>() {
        override fun initialValue(): Long = initialCount

        override fun get(): Long = super.get()!!

        override fun set(value: Long) = super.set(value)
    }
}
