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
        // If callSafely never completes the action, the deferred is completed with an empty
        // result so await returns.
        var invoked = false
        service.callSafely {
            action(this, callback)
            invoked = true
        }
        if (!invoked) deferred.complete(Bundle())
        deferred.await()
    }
}
