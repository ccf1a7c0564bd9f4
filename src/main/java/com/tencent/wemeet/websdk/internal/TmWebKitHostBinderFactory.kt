/*
 * Builds the host binder by unwrapping the session binder from params and attaching it to
 * WebKitHostManager, then handing WebKitHostManager back as the binder.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle
import android.os.IBinder
import com.tencent.wemeet.ipc.IBinderFactory

internal class TmWebKitHostBinderFactory : IBinderFactory {

    override fun createBinder(params: Bundle?, callback: (IBinder) -> Unit) {
        // If asInterface yields null, an IllegalStateException is thrown and callback is never
        // invoked.
        val session = WebKitSession.WebKitSessionStub.asInterface(params?.getBinder("session"))
            ?: throw IllegalStateException("session proxy is null")
        WebKitHostManager.attachSessionProxy(session)
        callback.invoke(WebKitHostManager)
    }

}
