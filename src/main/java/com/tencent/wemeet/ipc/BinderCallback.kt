/*
 * Receives the binder a remote factory built for factoryClsName and completes the deferred with
 * it, which resumes the await in MainCommunicateCtrl.createRemoteBinder.
 */
package com.tencent.wemeet.ipc

import android.os.IBinder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CompletableDeferred

internal class BinderCallback(
    private val deferred: CompletableDeferred<IBinder?>,
    private val factoryClsName: String
) : ICreateBinderCallback.Stub() {
    override fun createBinder(binder: IBinder?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "callback, factoryClsName = $factoryClsName, binder = $binder", null, "unknown_file", "unknown_method", 0)
        // A null binder also completes the deferred, so the waiter gets null.
        deferred.complete(binder)
    }
}
