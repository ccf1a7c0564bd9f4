/*
 * Runs actions on the Android main thread in three ways: inline when already there, always posted
 * for later, or blocking the caller until the action's result is ready.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal object MainThreadDispatcher {
    private val scope = CoroutineScope(Dispatchers.Main)

    fun runOnMainThread(action: () -> Unit) {
        // Main.immediate runs the action straight away when the caller is already on the main
        // thread, instead of queuing it.
        scope.launch(Dispatchers.Main.immediate) {
            action()
        }
    }

    fun runOnMainThreadAsync(action: () -> Unit) {
        scope.launch {
            action()
        }
    }

    fun <R> runOnMainThreadBlocking(
        action: () -> R
    ): R {
        // Already on the main thread: run directly instead of blocking on it
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return action()
        }
        return runBlocking {
            withContext(Dispatchers.Main) {
                action()
            }
        }
    }
}
