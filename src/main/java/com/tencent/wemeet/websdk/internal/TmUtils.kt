/*
 * Runs actions on the Android main thread in three ways: inline when already there and posted
 * otherwise, always posted, or blocking the caller until the result comes back.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal object TmUtils {

    // 已在主线程时直接执行，否则分发到主线程
    fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
            return
        }
        GlobalScope.launch(Dispatchers.Main) { action() }
    }

    // 异步分发到主线程
    fun runOnMainThreadAsync(action: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) { action() }
    }

    // 同步分发到主线程
    fun runOnMainThreadBlock(action: () -> Any?): Any? {
        // Running directly here is needed because runBlocking on the main thread would block it
        // while withContext waits for that same thread, so the call would never finish.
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
