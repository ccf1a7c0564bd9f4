/*
 * Forwards service binding callbacks to RemoteManager. A connect passes the Binder on, and the
 * three ways of losing a binding all go to handleDisconnected, told apart only by their reason
 * strings.
 */
package com.tencent.wemeet.ipc

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

/**
 * 进程间绑定连接
 *
 * 职责：
 * 1. 监听 Service 连接状态变化
 * 2. 转发到 RemoteManager 处理（onConnected/handleDisconnected）
 */
internal class RemoteServiceConnection : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        RemoteManager.handleConnected(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        RemoteManager.handleDisconnected("onServiceDisconnected")
    }

    override fun onBindingDied(name: ComponentName) {
        RemoteManager.handleDisconnected("onBindingDied")
    }

    override fun onNullBinding(name: ComponentName) {
        RemoteManager.handleDisconnected("onNullBinding")
    }
}
