/*
 * Obtains a RemoteProcessCallback proxy for the process identified by remoteId, and may run only
 * in the main process. It blocks until that process returns the binder built by
 * WebServiceCallbackBinderFactory, then wraps it with asInterface.
 */
@file:JvmName("WebServiceCallbackKt")

package com.tencent.wemeet.sdk.appcommon.remote

import com.tencent.wemeet.ipc.MainCommunicateCtrl
import com.tencent.wemeet.ipc.requireMainProcess
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@Throws(InterruptedException::class)
fun createWebServiceCallback(
    remoteId: Int
): RemoteProcessCallback? {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createWebServiceCallback", null, "unknown_file", "unknown_method", 0)
    requireMainProcess("createWebServiceCallback")
    // An interrupted wait surfaces as the declared InterruptedException.
    val binder = MainCommunicateCtrl.createRemoteBinderBlocking(
        remoteId,
        WebServiceCallbackBinderFactory::class.java.name,
        null
    )
    LoggerHolder.log(
        LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
        "createWebServiceCallback, binder = $binder",
        null, "unknown_file", "unknown_method", 0
    )
    return RemoteProcessCallback.Stub.asInterface(binder)
}
