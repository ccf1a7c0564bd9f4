/*
 * Posts the current connection state as a sticky EventBus event. Each call posts exactly one
 * ConnectedEvent or DisconnectedEvent. Because the event is sticky, subscribers that register
 * later still receive it.
 */
package com.tencent.wemeet.ipc

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import org.greenrobot.eventbus.EventBus

internal suspend fun notifyConnectListeners() {
    val connected = RemoteCommunicateCtrl.isConnected()
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteCommunicateCtrl::notifyConnectListeners, connected = $connected", null, "unknown_file", "unknown_method", 0)
    if (connected) {
        EventBus.getDefault().postSticky(ConnectedEvent())
    } else {
        EventBus.getDefault().postSticky(DisconnectedEvent())
    }
}
