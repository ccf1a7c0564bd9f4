/*
 * Gives a process other than the main one a ServiceInterface proxy to ServiceServer. After
 * requireRemoteProcess guards the call, createMainBinderBlock synchronously returns a binder built
 * by ServiceServerBinderFactory, which it identifies by class name, and asInterface wraps that
 * binder.
 */
@file:JvmName("ServiceServerKt")

package com.tencent.wemeet.sdk.appcommon.remote

import com.tencent.wemeet.ipc.RemoteCommunicateCtrl
import com.tencent.wemeet.ipc.requireRemoteProcess
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

fun createWMPService(): ServiceInterface? {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createWMPService", null, "unknown_file", "unknown_method", 0)
    requireRemoteProcess("createWMPService")
    val binder = RemoteCommunicateCtrl.createMainBinderBlock(
        ServiceServerBinderFactory::class.java.name,
        null
    )
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createWMPService, binder = $binder", null, "unknown_file", "unknown_method", 0)
    return ServiceInterface.Stub.asInterface(binder)
}
