/*
 * Builds a TmWebKitHost proxy for a WebKitSession. It gives the session's binder to
 * RemoteCommunicateCtrl and wraps the binder that comes back.
 */
package com.tencent.wemeet.websdk.internal

import android.os.Bundle
import com.tencent.wemeet.ipc.RemoteCommunicateCtrl
import com.tencent.wemeet.ipc.requireRemoteProcess
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

fun createWebKitHost(session: WebKitSession): TmWebKitHost {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createTmWebKitHost", null, "unknown_file", "unknown_method", 0)

    requireRemoteProcess("createTmWebKitHost")

    // The session binder goes under the "session" key, and the factory is named by the class-name
    // string of TmWebKitHostBinderFactory.
    val bundle = Bundle().apply {
        putBinder("session", session.asBinder())
    }
    val binder = RemoteCommunicateCtrl.createMainBinderBlock(
        TmWebKitHostBinderFactory::class.java.name,
        bundle
    )
    LoggerHolder.log(
        LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "createTmWebKitHost, binder = $binder", null,
        "unknown_file", "unknown_method", 0
    )
    return TmWebKitHost.Stub.asInterface(binder)
}
