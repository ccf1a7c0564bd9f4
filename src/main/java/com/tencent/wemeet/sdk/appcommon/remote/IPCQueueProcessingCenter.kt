/*
 * Runs queued IPC tasks one at a time on the main thread. Callers add tasks with
 * addIPCMessageToQueue and then call processNextMessage, which posts a message to a handler on the
 * main looper. Each handled message runs at most one task and then posts the next message, so the
 * chain goes on until the queue is empty. If WebClient's cross-process bind condition is false,
 * pending tasks are thrown away instead of run.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

object IPCQueueProcessingCenter {
    @Volatile
    private var mIPCWaitQueue = LinkedBlockingQueue<IPCMessageInterface>()
    private val IPC_PROCESS_TIME_OUT = 100L //最多等待时长，单位ms
    private val IPC_MESSAGE_NEXT: Int = 0

    /**
     * Bound to the main looper, so every task runs on the main thread whichever thread queued it.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                IPC_MESSAGE_NEXT -> {
                    execMessageFunc()
                }
                else -> {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "invalid message, ${msg.what}", null, "unknown_file", "unknown_method", 0)
                }
            }
        }
    }

    private fun execMessageFunc() {
        synchronized(mIPCWaitQueue) {
            if (mIPCWaitQueue.isNotEmpty() && WebClient.CROSS_PROCESS_BIND_CONDITION) {
                // Nothing else removes items while this lock is held, so the queue is still
                // non-empty and this poll returns at once.
                val ipcmi = mIPCWaitQueue.poll(IPC_PROCESS_TIME_OUT, TimeUnit.MILLISECONDS)

                // The task runs while the queue lock is held, so addIPCMessageToQueue on another
                // thread waits until the task finishes.
                ipcmi?.let { ipcmi.process() }
                // Posting a message instead of looping lets other main-thread messages run between
                // tasks.
                mHandler.sendEmptyMessage(IPC_MESSAGE_NEXT)
            } else {
                // Reached on an empty queue or a false bind condition. In the second case, queued
                // tasks are dropped and not kept for later.
                mIPCWaitQueue.clear()
            }
        }

    }

    /**
     * 若有消息则执行消息空余时间到自动执行下一条message
     */
    fun processNextMessage() {
        synchronized(this) {
            if (isNotEmpty()) {
                mHandler.sendEmptyMessage(IPC_MESSAGE_NEXT)
            }
        }
    }

    /**
     * 添加Message
     */
    fun addIPCMessageToQueue(message: IPCMessageInterface) {
        // Adding does not start processing; processNextMessage must be called afterwards.
        synchronized(this) {
            synchronized(mIPCWaitQueue) {
                try {
                    mIPCWaitQueue.offer(message, IPC_PROCESS_TIME_OUT, TimeUnit.MILLISECONDS)
                } catch (e: IllegalArgumentException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "error: ${e.message}", null, "unknown_file", "unknown_method", 0)
                } catch (e: NullPointerException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "error: ${e.message}", null, "unknown_file", "unknown_method", 0)
                }
            }
        }
    }

    /**
     * 判断队列是否为空
     */
    private fun isNotEmpty(): Boolean {
        return !mIPCWaitQueue.isEmpty()
    }

    interface IPCMessageInterface {
        fun process()

    }

    class IPCUnitMessage(private val function: () -> Unit) : IPCMessageInterface {
        override fun process() = function()

    }
}
