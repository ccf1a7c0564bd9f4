/*
 * Hands out increasing integer ids for callbacks and stores them in a sparse array so they can be
 * looked up by id later.
 */
package com.tencent.wemeet.sdk.appcommon.internal

import android.util.SparseArray

internal class NativeCallbacks<Callback : NativeCallback> {
    private var nextCallbackId = 1
    private val callbacks = SparseArray<Callback>()

    /**
     * Ids start at 1 and are not reset by clear.
     */
    fun bind(callback: Callback): Int {
        val callbackId = nextCallbackId++
        callbacks.put(callbackId, callback)
        return callbackId
    }

    fun get(id: Int): Callback {
        return callbacks.get(id)
    }

    fun clear() {
        callbacks.clear()
    }

    suspend fun test() : Int{
        return 0
    }
}
