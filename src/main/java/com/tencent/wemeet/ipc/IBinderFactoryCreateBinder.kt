/*
 * A deferred action that holds a factory, a parameter bundle and a callback. When invoked, it
 * writes one info log entry naming the factory class. It then asks the factory to build a binder
 * from the bundle and passes the callback along to receive it.
 */
package com.tencent.wemeet.ipc

import android.os.Bundle
import android.os.IBinder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

private class IBinderFactoryCreateBinder(
    private val factory: IBinderFactory,
    private val params: Bundle,
    private val callback: (IBinder) -> Unit,
    private val factoryClassName: String
) : () -> Unit {
    override fun invoke() {
        // LEVEL_INFO with placeholder file and method names, so this entry carries no real source
        // location.
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "call factory.createBinder on ui thread, factoryClsName = $factoryClassName",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        // The log entry comes before this call, so it is still written if createBinder throws.
        factory.createBinder(params, callback)
    }
}
