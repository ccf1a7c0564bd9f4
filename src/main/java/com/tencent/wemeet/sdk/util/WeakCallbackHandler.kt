/*
 * A Handler that forwards each message to a Callback held only through a weak reference, so the
 * handler does not keep the callback alive. Without a callback, or once it is collected, messages
 * are dropped.
 */
package com.tencent.wemeet.sdk.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tencent.wemeet.sdk.util.log.LogTag
import java.lang.ref.WeakReference

class WeakCallbackHandler : Handler {

    constructor(looper: Looper) : super(looper)

    constructor(looper: Looper, cb: Callback) : this(looper) {
        callbackRef = WeakReference(cb)
    }

    private var callbackRef: WeakReference<Callback>? = null

    override fun handleMessage(msg: Message) {
        callbackRef?.get()?.run {
            handleMessage(msg)
        } ?: run {
            LogTag.DEFAULT
        }
    }

    override fun toString(): String {
        return "WH${callbackRef?.get()}"
    }
}
