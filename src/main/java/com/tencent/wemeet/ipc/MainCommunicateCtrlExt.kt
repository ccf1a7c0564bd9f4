/*
 * Suspending helpers that fetch a remote binder, wait for the remote control or app readiness, and
 * announce connection state through sticky EventBus events, all reading or waiting on state held
 * by MainCommunicateCtrl.
 */
package com.tencent.wemeet.ipc

import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CompletableDeferred
import org.greenrobot.eventbus.EventBus

/**
 * 拿到一个远程的binder
 *
 * [remoteId] 远程id
 * [factoryClsName], 工厂类名称
 * [params] 用来创建 远程Binder 的参数
 */
internal suspend fun createRemoteBinderBlock(
        remoteId: Int,
        factoryClsName: String,
        params: Bundle
): IBinder? {
    // On the main thread a disconnected remote is refused up front with null; elsewhere, or when
    // connected, the request goes through.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        if (!MainCommunicateCtrl.isConnected(remoteId)) {
            LoggerHolder.e("createRemoteBinderBlock can't be called at ui thread when disconnected")
            return null
        }
    }
    /*通过 param 创建 binder*/
    return MainCommunicateCtrl.createRemoteBinderInternal(remoteId, factoryClsName, params, false)
}

internal suspend fun awaitRemoteCtrl(deferred: CompletableDeferred<IRemoteCommunicateCtrl>) : IRemoteCommunicateCtrl {
    return deferred.await()
}

internal suspend fun notifyConnectListeners(remoteId: Int) {
    val connected = MainCommunicateCtrl.isConnected(remoteId)
    LoggerHolder.d("MainCommunicateCtrl::notifyConnectListeners, remoteId = $remoteId, connected = $connected")

    // Sticky posts reach subscribers that register later, and the event class tells them whether
    // the remote was connected when checked.
    if (connected) {
        EventBus.getDefault().postSticky(RemoteIdHolder(remoteId))
    } else {
        EventBus.getDefault().postSticky(RemoteIdCarrier(remoteId))
    }
}

internal suspend fun remoteBinderOrNull(remoteId: Int): IBinder? {
    // Null when no remote control is returned; otherwise its binder.
    val remoteCtrl = MainCommunicateCtrl.getRemoteCommunicateCtrl(remoteId, 0L) ?: return null
    return remoteCtrl.asBinder()
}

internal suspend fun waitAppReady() {
    LoggerHolder.d("loading")
    MainCommunicateCtrl.appReady.await()
    LoggerHolder.d("loaded")
}
