package com.tencent.wemeet.sdk.app

import android.os.IBinder

/**
 * Completes the shared deferred with a stub wrapping the connected binder, so code awaiting the
 * connection resumes.
 */
private object BinderConnectedCallback : (IBinder) -> Unit {
    override fun invoke(binder: IBinder) {
        ConnectCallback.deferred.complete(
            ConnectCallback.CallbackStub(
                ApplicationActivityManagerStub.asInterface(binder)
            )
        )
    }
}
