/*
 * Function object that takes a possibly null binder, logs it with the factory class name, and
 * forwards it to the wrapped callback's createBinder through callSafely.
 */
package com.tencent.wemeet.ipc

import android.os.IBinder
import com.tencent.wemeet.sdk.util.log.LoggerHolder

private class CreateMainBinderCallback(
    /* 接收 binder 的回调 */
    private val callback: ICreateBinderCallback,
    private val factoryClsName: String
) : (IBinder?) -> Unit {
    override fun invoke(it: IBinder?) {

        LoggerHolder.d("callback, factoryClsName = $factoryClsName, it = $it")
        callback.callSafely { createBinder(it) }
        /*把 IBinder 实例通过 createBinder 方法传回来。*/
    }
}
