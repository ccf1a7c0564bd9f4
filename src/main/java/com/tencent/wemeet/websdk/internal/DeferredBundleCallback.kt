/*
 * Completes a CompletableDeferred with the Bundle passed to onResult, so a coroutine can await the
 * remote reply.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle
import kotlinx.coroutines.CompletableDeferred

internal class DeferredBundleCallback(
    val deferred: CompletableDeferred<Bundle>
) : WebKitCallback.CallbackStub() {
    override fun onResult(bundle: Bundle) {
        deferred.complete(bundle)
    }

}
