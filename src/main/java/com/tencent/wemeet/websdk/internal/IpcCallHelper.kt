package com.tencent.wemeet.websdk.internal

import android.os.Bundle
import android.os.IInterface
import com.tencent.wemeet.ipc.callSafely
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

// Blocks until the remote side delivers its result through the callback
internal fun <T : IInterface> callSafelyBlock(
    service: T?, action: (T, WebKitCallback) -> Unit
): Bundle {
    // Completed only by the remote side calling onResult on the callback.
    val deferred = CompletableDeferred<Bundle>()
    val callback = DeferredBundleCallback(deferred)
    // runBlocking keeps the caller parked until the deferred completes.
    return runBlocking {
        // A null result from callSafely means the action never ran, so the deferred is completed
        // with an empty result and await returns.
        if (service.callSafely { action(this, callback) } == null) deferred.complete(Bundle())
        deferred.await()
    }
}
