/*
 * Turns a binder result into a call on the remote ICreateBinderCallback. Each result is logged
 * with the factory name, then forwarded through callSafely to createBinder. A null binder is
 * forwarded in the same way.
 */
package com.tencent.wemeet.ipc

import android.os.IBinder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class CreateRemoteBinderCallback(
    private val service: ICreateBinderCallback,
    private val factoryClsName: String
) : (IBinder?) -> Unit {
    override fun invoke(binder: IBinder?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteCommunicateCtrl::createRemoteBinder, callback, factoryClsName = $factoryClsName, it = $binder", null, "unknown_file", "unknown_method", 0)
        service.callSafely { createBinder(binder) }
    }
}
