/*
 * Wraps remote-interface calls and main-thread work so that the main thread and a thread blocked
 * on it can still serve each other. invokeIfAlive runs a call only on a live binder and turns a
 * RemoteException or a dead binder into a logged null. crossRunOnUiBlock runs a block on the main
 * thread while the caller waits in waitBinderTask. During such a block, callSafely on the main
 * thread hands the remote call to that waiting thread and waits in waitUiTask.
 */
package com.tencent.wemeet.ipc

import android.os.IInterface
import android.os.Looper
import android.os.RemoteException
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Both checks must pass: the binder must report alive and also answer a ping.
 */
inline fun <T : IInterface> T.isBinderAvailable() = asBinder().isBinderAlive && asBinder().pingBinder()

private fun <T : IInterface, R> T?.invokeIfAlive(function: T.() -> R?):R? {
    if (this == null) return null
    if (isBinderAvailable()) {
        return try {
            this@invokeIfAlive.function()
        } catch (e: RemoteException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "this = $this, crossCall failed. \n${e.stackTraceToString()}", null, "unknown_file", "unknown_method", 0)
            null
        }
    }
    // Reached only when the binder failed the availability check.
    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "this = $this, binder is not alive", null, "unknown_file", "unknown_method", 0)
    return null
}

fun <T : IInterface, R> T?.callSafely(action: T.() -> R?):R? {
    // Off the main thread there is no wait loop to keep serving, so the call runs directly.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        return invokeIfAlive(action)
    }
    if (CrossCallTaskQueue.uiThreadId.get() == -1L) {
        // uiThread未初始化或已去活，此时可以直接调用
        return invokeIfAlive(action)
    }
    var result: R? = null
    // This closure runs on the thread blocked in crossRunOnUiBlock. It returns false so that
    // thread keeps waiting for its own awake. Its awakeUiTask runs on the thread named by
    // uiThreadId, so it goes into uiTaskList and ends waitUiTask below.
    CrossCallTaskQueue.runBinderTask(CrossCallTaskQueue.uiThreadId.get()) {
        result = invokeIfAlive(action)
        CrossCallTaskQueue.awakeUiTask()
        false
    }
    CrossCallTaskQueue.waitUiTask()
    return result
}

fun <T, R> T.crossRunOnUiBlock(action: T.() -> R):R {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        return action.invoke(this)
    }
    var result: R? = null
    val threadId = Thread.currentThread().id

    CrossCallTaskQueue.runUiTask {
        // Saving and restoring the previous id lets these blocks nest, for example −1 to 42 and
        // back to −1.
        val previousThreadId = CrossCallTaskQueue.uiThreadId.getAndSet(threadId)
        result = action(this)
        CrossCallTaskQueue.uiThreadId.set(previousThreadId)
        // Wakes the waiting caller only after result is set and uiThreadId is restored.
        CrossCallTaskQueue.awakeBinderTask(threadId)
        false
    }
    CrossCallTaskQueue.waitBinderTask(threadId)
    // Any null result throws, even when R is a nullable type.
    return result ?: throw IllegalStateException("crossRunOnUiBlock result = null")
}
