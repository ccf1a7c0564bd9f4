/*
 * A Handler, on the main looper unless told otherwise, that registers itself as an observer of the
 * owner's lifecycle at construction and, on ON_DESTROY, unregisters and drops everything still
 * queued, so no posted work runs after the owner is destroyed.
 */
package com.tencent.wemeet.sdk.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class LifecycleHandler(
    private val lifecycleOwner: LifecycleOwner,
    looper: Looper = Looper.getMainLooper(),
    callback: Handler.Callback? = null
) : Handler(looper, callback), LifecycleObserver {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        lifecycleOwner.lifecycle.removeObserver(this)
        // A null token matches every pending callback and message.
        removeCallbacksAndMessages(null)
    }
}
