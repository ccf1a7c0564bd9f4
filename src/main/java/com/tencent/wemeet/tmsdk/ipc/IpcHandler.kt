/*
 * Runs, on the service side, the function registered for each action, with arguments unpacked from
 * a Bundle, and sends results back through a remote callback. dispatch looks up the action in
 * actionMap, remembers the caller's callback and calls the function with as many arguments as the
 * Bundle's "argCount" gives; callback later sends to that remembered callback. Before any
 * dispatch, callback falls back to WeMeetBinder's callback and, if that is null too, only logs an
 * error.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.Bundle
import android.os.RemoteException
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import kotlin.reflect.KFunction

/**
 * @param type 表示当前请求是由哪一个 Service 处理
 */
abstract class IpcHandler(val type: Const.ServiceType) {

    /**
     * A later registration of the same action replaces the earlier function.
     */
    private val actionMap = mutableMapOf<Const.Action, KFunction<*>>()
    private var remoteCallback: IRemoteCallback? = null

    fun registerAction(action: Const.Action, actionFunction: KFunction<*>) {
        actionMap[action] = actionFunction
    }

    fun registerHandler(action: Const.Action, actionFunction: KFunction<*>) = registerAction(action, actionFunction)

    fun dispatch(action: Const.Action, bundle: Bundle?, remoteCallback: IRemoteCallback?): Any? {
        // Kept even for an unknown action, so later callbacks reach this caller.
        this.remoteCallback = remoteCallback
        val fn = actionMap[action] ?: return null
        if (bundle == null) {
            // 无参函数
            return (fn as () -> Any?)()
        }
        // Keys match what ServiceProxyBase writes: argCount 2 passes param1 and param2 as the two
        // arguments; a count outside 1 to 4 throws.
        val result = when (bundle.getInt("argCount")) {
            1 -> (fn as (Any?) -> Any?)(bundle.get("param1"))
            2 -> (fn as (Any?, Any?) -> Any?)(bundle.get("param1"), bundle.get("param2"))
            3 -> (fn as (Any?, Any?, Any?) -> Any?)(bundle.get("param1"), bundle.get("param2"), bundle.get("param3"))
            4 -> (fn as (Any?, Any?, Any?, Any?) -> Any?)(
                bundle.get("param1"), bundle.get("param2"),
                bundle.get("param3"), bundle.get("param4")
            )
            else -> throw IllegalAccessException()
        }
        return result
    }

    fun sendCallback(callBackAction: Const.Callback, resultCode: Int, msg: String? = "", bundle: Bundle? = null) =
        callback(callBackAction, resultCode, msg ?: "", bundle)

    fun dispatchCallback(callBackAction: Const.Callback, resultCode: Int, msg: String? = "", bundle: Bundle? = null) =
        sendCallback(callBackAction, resultCode, msg, bundle)

    /**
     * 向 Client 返回结果
     */
    fun callback(callBackAction: Const.Callback, resultCode: Int, msg: String = "",
                 bundle: Bundle? = null) {
        if (remoteCallback == null){
            remoteCallback = WeMeetBinder.getInstance().getCallback()
        }
        if (remoteCallback == null) {
            LogUtils.error { "callback is null!!!" }
            return
        }
        try {
            LogUtils.info { "send callback, callBackAction: $callBackAction, resultCode: $resultCode, msg: $msg, bundle: $bundle" }
            // The service type and callback action go by ordinal, so both processes must order
            // these enums alike.
            remoteCallback?.notifyResult(
                type.ordinal,
                callBackAction.ordinal,
                resultCode,
                msg, bundle
            )
        } catch (e: RemoteException) {
            // A failed send is logged, not thrown.
            LogUtils.error(e) { e.toString() }
        }
    }
}
