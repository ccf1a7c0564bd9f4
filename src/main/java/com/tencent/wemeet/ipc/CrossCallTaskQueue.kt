/*
 * Lets the main thread and one other thread call each other while either is blocked waiting on the
 * other. A blocked side loops in waitUiTask or waitBinderTask. Each pass takes the newest closure
 * from its deque and runs it, stopping at the first closure that returns true. The other side
 * queues work with runUiTask or runBinderTask. awakeUiTask and awakeBinderTask queue a closure
 * that only returns true, which ends that loop. The main thread has one deque. Other threads get
 * one deque each in binderTaskMap, keyed by thread id. Emptied deques go back to a pool that holds
 * up to 100.
 */
package com.tencent.wemeet.ipc

import android.os.Handler
import android.os.Looper
import androidx.core.util.Pools
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.atomic.AtomicLong

object CrossCallTaskQueue {
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Holds the id of the thread whose crossRunOnUiBlock block is running on the main thread, or
     * -1 when no block is running.
     */
    val uiThreadId = AtomicLong(-1)
    private val uiTaskList = LinkedBlockingDeque<() -> Boolean>()
    private val binderTaskMap = ConcurrentHashMap<Long, LinkedBlockingDeque<() -> Boolean>>()
    private val listPool = Pools.SynchronizedPool<LinkedBlockingDeque<() -> Boolean>>(100)

    /**
     * Only the thread named by uiThreadId adds straight to uiTaskList, which the main thread is
     * draining in waitUiTask. Any other thread posts the action to the main Looper, where it runs
     * without a wait loop.
     */
    fun runUiTask(action: () -> Boolean) {
        if (uiThreadId.get() != Thread.currentThread().id) {
            mainHandler.post { runAction(action) }
            return
        }
        uiTaskList.apply {
            if (this.size > 0) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "runUiTask, uiTaskList.size > 0, size = ${this.size}", null, "unknown_file", "unknown_method", 0)
            }
            // addFirst paired with takeFirst makes the newest queued task run first.
            addFirst(action)
        }
    }

    private fun runAction(action: () -> Boolean) {
        action()
    }

    fun awakeUiTask() {
        runUiTask { true }
    }

    // 依次执行队列中的任务，直到某个任务返回true
    fun waitUiTask() {
        uiTaskList.also {
            while (true) {
                // takeFirst blocks until a task arrives. Tasks that return false leave the loop
                // waiting for a later true.
                if (it.takeFirst()()) break
            }
            if (it.size > 0) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "waitUiTask, uiTaskList.size > 0, size = ${it.size}", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    private fun getBinderTaskList(binderId: Long): LinkedBlockingDeque<() -> Boolean> {
        // A missing deque is taken from the pool when one is free; otherwise a new one is created.
        return binderTaskMap.getOrPut(binderId) { listPool.acquire() ?: LinkedBlockingDeque<() -> Boolean>() }
    }

    fun runBinderTask(binderId: Long, action: () -> Boolean) {
        getBinderTaskList(binderId).apply {
            if (this.size > 0) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "runBinderTask, binderTaskList.size > 0, size = ${this.size}", null, "unknown_file", "unknown_method", 0)
            }
            addFirst(action)
        }
    }

    fun awakeBinderTask(binderId: Long) {
        runBinderTask(binderId) { true }
    }

    fun waitBinderTask(binderId: Long) {
        getBinderTaskList(binderId).also {
            while (true) {
                if (it.takeFirst()()) break
            }
            if (it.size > 0) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "waitBinderTask, binderTaskList.size > 0, size = ${it.size}", null, "unknown_file", "unknown_method", 0)
            }
        }

        // 由于uiThread回复binder的时候已经在主线程，所以这里不需要去回收它的信息
        if (binderId != uiThreadId.get()) {
            // The deque is cleared before release so a reused deque starts empty.
            binderTaskMap.remove(binderId)?.also {
                it.clear()
                listPool.release(it)
            }
        }
    }
}
