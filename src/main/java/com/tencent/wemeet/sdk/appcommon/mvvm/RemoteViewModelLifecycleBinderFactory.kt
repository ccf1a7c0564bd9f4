/*
 * Hands the same shared RemoteViewModelLifecycleStub object to the callback on every createBinder
 * call and ignores params.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.os.Bundle
import android.os.IBinder
import com.tencent.wemeet.ipc.IBinderFactory

internal class RemoteViewModelLifecycleBinderFactory : IBinderFactory {
    override fun createBinder(params: Bundle?, callback: (IBinder) -> Unit) {
        callback.invoke(RemoteViewModelLifecycleStub)
    }
}
