/*
 * Base for per-service handlers, holding at most one pending MethodCallback per action in a
 * concurrent map. enqueueMethodCallback registers a one-shot answer target before a request is
 * sent. A subclass's handleMessage later claims it through getCallback, which removes it so that
 * it fires once.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import com.tencent.wemeet.tmsdk.callback.MethodCallback
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import java.util.concurrent.ConcurrentHashMap

abstract class MessageHandler {

    private val callbacks: ConcurrentHashMap<Const.Callback, MethodCallback> = ConcurrentHashMap()

    abstract fun handleMessage(action: Const.Callback, code: Int, message: String?, data: Bundle?)

    fun enqueueMethodCallback(
        action: Const.Callback,
        call: MethodCallback
    ) {
        try {
            // If the action already has a pending call, the new one is rejected at once with
            // -3002, and the earlier one keeps the slot.
            if (callbacks.putIfAbsent(action, call) != null) {
                call.onMethodCallback(
                    -3002,
                    "duplicate call error",
                    Bundle()
                )
                LogUtils.warn { DuplicateCallDescriber(action).describe() }
                return
            }
            // Check and insert are one atomic step above, so only one concurrent caller can take
            // the slot.
        } catch (e: IllegalStateException) {
            LogUtils.logError(e)
        }
    }

    fun getCallback(action: Const.Callback): MethodCallback? {
        return try {
            // Removing rather than reading consumes the entry, which frees the action for the next
            // enqueue.
            callbacks.remove(action)
        } catch (e: IllegalStateException) {
            LogUtils.logError(e)
            null
        }
    }
}
