package com.tencent.wemeet.ipc

import android.os.Bundle
import android.os.IBinder

/**
 * 内建进程提供binder，需要实现IBinderFactory
 */
interface IBinderFactory {

    /**
     * 创建binder
     * @param params 跨进程传递的bundle数据
     * @param callback 异步回调，参数为创建的binder
     */
    fun createBinder(params: Bundle?, callback: (IBinder) -> Unit)

    /**
     * 工厂是否在UI线程创建binder
     */
    val createOnUiThread: Boolean
        get() = false
}
