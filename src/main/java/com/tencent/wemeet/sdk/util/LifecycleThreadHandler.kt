/*
 * Starts a background HandlerThread at construction and creates a Handler on its looper. When the
 * lifecycle owner reaches ON_DESTROY, it clears the handler's queue and then stops the thread.
 */
package com.tencent.wemeet.sdk.util

import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class LifecycleThreadHandler(
    private val lifecycleOwner: LifecycleOwner,
    callback: Handler.Callback? = null
) : LifecycleObserver {
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)

        handlerThread = HandlerThread("LifecycleHandlerThread").apply { start() }
        // getLooper blocks until the new thread has prepared its looper, and returns null only if
        // the thread is not alive, in which case handler stays null.
        handlerThread?.looper?.let { handler = Handler(it, callback) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
        handler?.removeCallbacksAndMessages(null)
        handler = null
        // The queue was emptied just above, so quitSafely has nothing left to run and simply stops
        // the looper and ends the thread.
        handlerThread?.quitSafely()
        handlerThread = null
    }
}
