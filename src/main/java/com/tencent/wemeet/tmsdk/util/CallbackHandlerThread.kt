package com.tencent.wemeet.tmsdk.util

import android.os.Handler
import android.os.HandlerThread

/**
 * A started worker thread with a looper and a [handler] posting to it.
 *
 * @param daemon whether the thread may not keep the process alive
 * @param priority the thread's priority (android.os.Process THREAD_PRIORITY_*)
 */
class CallbackHandlerThread(name: String, daemon: Boolean, priority: Int) {
    val thread: HandlerThread = HandlerThread(name, priority).also {
        it.isDaemon = daemon
        it.start()
    }

    val handler: Handler = Handler(thread.looper)
}
