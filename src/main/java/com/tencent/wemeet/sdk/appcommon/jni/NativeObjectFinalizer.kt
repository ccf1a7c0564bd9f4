/*
 * Releases native memory of NativeObjects that are garbage-collected without an explicit release.
 * Each NativeObject created with shouldRelease gets a phantom NativeObjectReference tied to
 * refQueue and kept in the references set. One background thread, started from NativeObject's
 * class initialization, blocks on the queue, passes any nonzero pointer to the reference's
 * finalizer, then drops the reference. An earlier NativeObject.release() zeroes that pointer, so
 * the thread only counts the collection.
 */
package com.tencent.wemeet.sdk.appcommon.jni

import android.util.Log
import com.tencent.wemeet.sdk.appcommon.pooling.SimpleVariantPool
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.ref.ReferenceQueue
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * 它负责在非托管对象（NativeObject）不再被使用时进行资源释放。
 * 该对象通过虚引用（`PhantomReference`）机制来监控非托管对象的生命周期，
 * 并在对象被垃圾回收时执行清理操作。
 */
interface NativeObjectFinalizer {

    /**
     * 该方法释放与指定指针相关联的本地资源。
     *
     * @param pointer 非托管资源的指针。
     */
    fun release(pointer: Long)

    companion object {
        private const val TAG = "NativeObjectFinalizer"
        private const val DEBUG = false

        // 引用队列，用于存储已经被垃圾回收的 NativeObject的引用
        private val refQueue = ReferenceQueue<NativeObject>()
        // 一个线程安全的集合，用来存储所有的 NativeObjectReference 引用
        private val references =
            Collections.newSetFromMap<NativeObjectReference>(ConcurrentHashMap())

        // 线程启动标志，表示 finalizer 线程是否已启动
        @Volatile
        private var threadStarted = false
        // 用于记录 finalizer 线程的 ID
        private var finalizerThreadId: Long = 0

        /**
         * 当 NativeObject 被创建时调用，创建对应的 NativeObjectReference 并将其添加到引用集合中。
         *
         * @param nativeObject 被监控的非托管对象。
         */
        fun onNativeObjectCreate(nativeObject: NativeObject) {
            // Objects without shouldRelease get no reference, so their reference property stays
            // null and their collection triggers nothing.
            if (!nativeObject.shouldRelease) {
                return
            }

            val reference = NativeObjectReference(nativeObject, refQueue)
            references.add(reference)
            if (isDebug) {
                reference.stack = Thread.currentThread().stackTrace
            }
        }

        /**
         * 启动 finalizer 线程（如果尚未启动），用于监控非托管对象的回收。
         */
        internal fun startFinalizerThreadIfNeeded() {
            // 如果线程已启动，直接返回，避免重复启动
            if (threadStarted) {
                return
            }
            // The volatile read lets callers skip the lock once the thread runs.
            startFinalizerThread()
        }

        /**
         * 启动 finalizer 线程，负责监控非托管对象的回收并释放资源。
         * 该方法是同步的，防止多个线程同时尝试启动该线程。
         */
        @Synchronized
        private fun startFinalizerThread() {
            // Rechecks under the lock so two callers passing the unlocked check together start
            // only one thread.
            if (threadStarted) {
                return
            }

            // 创建一个新的线程来执行 `doFinalization()` 方法
            val finalizerThread = Thread { doFinalization() }
            finalizerThread.name = TAG
            finalizerThread.start()

            // 标记线程已启动
            threadStarted = true
            finalizerThreadId = finalizerThread.id
        }

        /**
         * 该方法是 finalizer 线程的核心逻辑，不断监听引用队列中的引用，
         * 当某个非托管对象被垃圾回收时，进行对应的清理操作。
         */
        private fun doFinalization() {
            // 记录 finalizer 开始的日志
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "start finalization", null, "unknown_file", "unknown_method", 0)
            // 线程循环，直到被中断
            while (!Thread.currentThread().isInterrupted) {
                // 从引用队列中取出一个引用，如果队列为空，线程会阻塞直到有引用加入队列
                val ref = refQueue.remove() as NativeObjectReference
                // The referent is unreachable by now, so the pointer copied at construction is the
                // only route to the native memory.
                val pointer = ref.pointer

                // 如果调试模式开启，记录释放的指针信息
                if (isDebug) {
                    Log.d(TAG, "release: pointer = $pointer, reference = $ref")
                }

                // 如果指针不为 0，表示该对象的本地资源尚未释放，调用 `release` 方法释放
                if (pointer != 0L) {
                    // For example, an object built with pointer 42 and never released leads to
                    // release(42); if release() ran earlier, the pointer is 0 and nothing is
                    // called.
                    ref.finalizer.release(pointer)
                    ref.pointer = 0
                }

                // 记录一次回收
                SimpleVariantPool.report.recordGc()

                // 清理引用并从集合中移除该引用
                ref.clear()
                // Removal lets the reference object itself be collected; recordGc above counts
                // every dequeued reference, released or not.
                references.remove(ref)
            }
        }

        /**
         * 判断当前是否处于调试模式。
         *
         * @return 当前是否为调试模式。
         */
        private val isDebug: Boolean
            get() = DEBUG
    }
}
