/*
 * Builds a binder by creating a factory object from a class name and handing it the caller's
 * Bundle and callback. createFactory uses reflection to call the no-argument constructor and cast
 * the result to IBinderFactory. createBinderFromFactory reports a failed factory to the callback
 * as null. Otherwise it runs createBinder on the UI thread when the factory asks for that, or else
 * on the calling thread. BinderFactoryLauncher only forwards to the top-level function.
 */
package com.tencent.wemeet.ipc

import android.os.Bundle
import android.os.IBinder
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

private fun createFactory(factoryClsName: String): IBinderFactory? {
    return try {
        // isAccessible lets a private constructor be used. A bad cast, a missing class or a
        // missing constructor all land in the catch below as an Exception.
        Class.forName(factoryClsName).getDeclaredConstructor().apply {
            isAccessible = true
        }.newInstance() as IBinderFactory
    } catch (e: Exception) {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "failed, factoryClsName = $factoryClsName. \n${e.stackTraceToString()}", null, "unknown_file", "unknown_method", 0)
        null
    }
}

/**
 * 使用继承IBinderFactory的类名实例化
 */
fun createBinderFromFactory(factoryClsName: String, bundle: Bundle?, callback: (IBinder?) -> Unit) {
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "factoryClsName = $factoryClsName", null, "unknown_file", "unknown_method", 0)
    // Failure returns early after callback(null), so a caller waiting on the callback still gets
    // an answer.
    val factory = createFactory(factoryClsName) ?: run {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "create factory failed, factoryClsName = $factoryClsName", null, "unknown_file", "unknown_method", 0)
        callback(null)
        return
    }
    // createOnUiThread is false unless the factory overrides it.
    if (factory.createOnUiThread) {
        AppGlobals.runOnUiThread {
            factory.createBinder(bundle, callback)
        }
    } else {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "call factory.createBinder immediate, factoryClsName = $factoryClsName", null, "unknown_file", "unknown_method", 0)
        factory.createBinder(bundle, callback)
    }
}

/**
 * [createBinderFromFactory] for callers that take it as a member.
 */
object BinderFactoryLauncher {
    /**
     * The parameter is named initParams here but is passed through unchanged as the bundle.
     */
    fun createBinderFromFactory(factoryClsName: String, initParams: Bundle?, callback: (IBinder?) -> Unit) =
        com.tencent.wemeet.ipc.createBinderFromFactory(factoryClsName, initParams, callback)
}
