/*
 * Runs a cross-process call through callSafely, then suspends until deferred holds a Bundle and
 * returns it.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle
import android.os.IInterface
import com.tencent.wemeet.ipc.callSafely
import kotlinx.coroutines.CompletableDeferred

/**
 * 跨进程方法安全调用
 */
internal suspend fun callSafelyBlock(
    binder: IInterface?,
    deferred: CompletableDeferred<Bundle>,
    function: (IInterface, DeferredBundleCallback) -> Unit,
    params: DeferredBundleCallback
): Bundle {
    if (binder.callSafely { function.invoke(this, params) } == null) {
        // A null result from callSafely completes deferred with an empty Bundle so await can
        // return; if deferred is already complete, this call has no effect.
        deferred.complete(Bundle())
    }
    return deferred.await()
}
