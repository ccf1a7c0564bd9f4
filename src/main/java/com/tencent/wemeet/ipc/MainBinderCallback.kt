/*
 * Binder callback that carries a factory-made Binder, possibly null, back to a coroutine waiting
 * on a CompletableDeferred. It logs the factory name and completes that deferred.
 */
package com.tencent.wemeet.ipc

import android.os.IBinder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CompletableDeferred

/**
 * 跨进程 Binder 创建回调
 *
 * 收到回调的 Binder 后通过 CompletableDeferred 完成异步等待。
 *
 * @param deferred 协程等待信号，用于接收跨进程回调的 Binder
 * @param factoryClsName 关联的工厂类名，仅用于日志
 */
internal class MainBinderCallback(
    private val deferred: CompletableDeferred<IBinder?>,
    private val factoryClsName: String,
) : ICreateBinderCallback.Stub() {

    override fun createBinder(binder: IBinder?) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::createMainBinderSafely, callback, factoryClsName = $factoryClsName, binder = $binder",
            null, "unknown_file", "unknown_method", 0
        )
        // complete takes effect only on the first call. A repeated callback, or one arriving after
        // the waiter already completed the deferred with null, returns false and changes nothing.
        deferred.complete(binder)
    }
}
