/*
 * Hands out the single ViewModelServer object as the binder for every request and ignores the
 * bundle params. createVMService names this factory class to obtain it.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import android.os.Bundle
import android.os.IBinder
import com.tencent.wemeet.ipc.IBinderFactory
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ViewModelServerBinderFactory : IBinderFactory {
    override fun createBinder(params: Bundle?, callback: (IBinder) -> Unit) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        callback(ViewModelServer)

    }
}
