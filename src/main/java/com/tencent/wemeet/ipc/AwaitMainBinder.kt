/*
 * Suspends while the named factory creates the binder on the main side, and returns that binder.
 * On the UI thread it will not wait while disconnected. It logs an assertion and returns null
 * instead.
 */
package com.tencent.wemeet.ipc

import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 获取主窗口[BaseService]对象，在UI线程且未连接时返回null
 *
 * @param factoryClsName 需调用服务端的[BaseService]工厂类全名称，如：FooFactory::class.java.name
 * @param params 传给服务端的私参，用于定制化创建服务对象
 */
public suspend fun awaitMainBinder(factoryClsName:String, params: Bundle? = null): IBinder? {
    // Off the UI thread, or once connected, the call goes on to createMainBinderInternal with
    // autoConnect set to false.
    if (Looper.myLooper() == Looper.getMainLooper() && !RemoteCommunicateCtrl.isConnected()) {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "RemoteCommunicateCtrl::createMainBinderBlock, can't be called at ui thread when disconnected", null, "unknown_file", "unknown_method", 0)
        return null

    }
    return RemoteCommunicateCtrl.createMainBinderInternal(factoryClsName, params, autoConnect = false)
}
