@file:JvmName("LogServerKt")

package com.tencent.wemeet.sdk.appcommon.remote

import com.tencent.wemeet.ipc.RemoteCommunicateCtrl
import com.tencent.wemeet.ipc.requireRemoteProcess
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

fun createLogServer(): LogInterface? {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createLogServer", null, "unknown_file", "unknown_method", 0)
    requireRemoteProcess("createLogServer")
    // The factory is named by its class, not passed as an instance. LogServerBinderFactory answers
    // with the LogServer binder.
    val binder =
        RemoteCommunicateCtrl.createMainBinderBlock(LogServerBinderFactory::class.java.name, null)
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createLogServer, binder = $binder", null, "unknown_file", "unknown_method", 0)
    // For a null binder asInterface gives null, so callers must handle a null result.
    return LogInterface.Stub.asInterface(binder)
}
