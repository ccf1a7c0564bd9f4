/*
 * Asynchronous counterpart of createWMPService for the view-model channel. After
 * requireRemoteProcess guards the call, createMainBinderAsync delivers a binder built by
 * ViewModelServerBinderFactory. The callback receives that binder wrapped by asInterface, which
 * yields null for a null binder, so the callback must handle null.
 */
@file:JvmName("ViewModelServerKt")

package com.tencent.wemeet.sdk.appcommon.remote

import android.os.IBinder
import com.tencent.wemeet.ipc.RemoteCommunicateCtrl
import com.tencent.wemeet.ipc.requireRemoteProcess
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

fun createVMService(callback: (ViewModelInterface?) -> Unit) {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createVMService", null, "unknown_file", "unknown_method", 0)
    requireRemoteProcess("createVMService")
    RemoteCommunicateCtrl.createMainBinderAsync(
        ViewModelServerBinderFactory::class.java.name,
        null,
        true
    ) { binder: IBinder? ->
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createVMService, binder = $binder", null, "unknown_file", "unknown_method", 0)
        callback(ViewModelInterface.Stub.asInterface(binder))

    }
}
