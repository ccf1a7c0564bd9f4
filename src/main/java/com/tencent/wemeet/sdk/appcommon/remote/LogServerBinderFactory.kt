/*
 * Hands the LogServer singleton to the callback right away and ignores params.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import android.os.Bundle
import android.os.IBinder
import com.tencent.wemeet.ipc.IBinderFactory

internal class LogServerBinderFactory : IBinderFactory {
    override fun createBinder(params: Bundle?, callback: (IBinder) -> Unit) {
        callback(LogServer)
    }
}
