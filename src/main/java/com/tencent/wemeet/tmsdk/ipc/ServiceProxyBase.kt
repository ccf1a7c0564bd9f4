/*
 * Client-side counterpart of IpcHandler: packs a call's arguments into a Bundle and hands it, with
 * the action and this proxy's service type, to IpcStateHolder, either one-way (callRemote) or
 * blocking (callRemoteSync). Each Bundle carries "argCount" and the arguments under "param1" to
 * "param4". A call without arguments sends a null Bundle, which the handler runs as a no-argument
 * function. invokeAsync and invokeSync choose the packer by the number of arguments.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.Bundle
import com.tencent.wemeet.tmsdk.util.put
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

/**
 * 基类，封装 Android 的 IPC 调用接口，参数通过 Bundle 传递。
 */
abstract class ServiceProxyBase(private val serviceType: Const.ServiceType) {

    private fun dispatchBundle(cmd: Const.Action,  bundle: Bundle?) {
        IpcStateHolder.callRemote(serviceType, cmd, bundle)
    }

    fun <T1> sendOne(cmd: Const.Action,  param1: T1) {
        val bundle = Bundle()
        // The receiving handler reads this count to pick how many params to pass.
        bundle.putInt("argCount", 1)
        bundle.put("param1", param1)
        dispatchBundle(cmd, bundle)
    }

    fun <T1, T2> sendTwo(cmd: Const.Action, param1: T1, param2: T2) {
        val bundle = Bundle()
        bundle.putInt("argCount", 2)
        bundle.put("param1", param1)
        bundle.put("param2", param2)
        dispatchBundle(cmd, bundle)
    }

    fun <T1, T2, T3, T4> sendFour(cmd: Const.Action, param1: T1, param2: T2, param3: T3, param4: T4) {
        val bundle = Bundle()
        bundle.putInt("argCount", 4)
        bundle.put("param1", param1)
        bundle.put("param2", param2)
        bundle.put("param3", param3)
        bundle.put("param4", param4)
        dispatchBundle(cmd, bundle)
    }

    fun sendNoArgs(cmd: Const.Action) {
        dispatchBundle(cmd, null)
    }

    /**
     * One-way call with 0, 1, 2 or 4 arguments (the arities the service side dispatches).
     */
    fun invokeAsync(cmd: Const.Action, vararg args: Any?) {
        // Three arguments have no packer here, so they throw just as five or more do;
        // invokeAsync(cmd, a, b) builds a Bundle with argCount 2, param1 a and param2 b.
        when (args.size) {
            0 -> sendNoArgs(cmd)
            1 -> sendOne(cmd, args[0])
            2 -> sendTwo(cmd, args[0], args[1])
            4 -> sendFour(cmd, args[0], args[1], args[2], args[3])
            else -> throw IllegalArgumentException("unsupported argument count ${args.size} for $cmd")
        }
    }

    /**
     * Always one argument, so a null param still makes a one-argument call.
     */
    fun callAction(cmd: Const.Action, param: Any?) = invokeAsync(cmd, param)

    // 同步调用接口

    /**
     * Blocking call with 0, 1 or 2 arguments; throws [SyncCallException] on failure.
     */
    fun invokeSync(cmd: Const.Action, vararg args: Any?): Any? = when (args.size) {
        0 -> callSyncNoArgs<Any?>(cmd)
        1 -> callSync<Any?, Any?>(cmd, args[0])
        2 -> callSyncTwo(cmd, args[0], args[1])
        else -> throw IllegalArgumentException("unsupported argument count ${args.size} for $cmd")
    }

    private fun <R> callRemoteSyncInner(action: Const.Action, bundle: Bundle?): R {
        return try {
            IpcStateHolder.callRemoteSync(serviceType, action, bundle)
        } catch (e: SyncCallException) {
            // Logged here as JSON and rethrown, so the caller still sees the failure.
            LogUtils.error(e) { e.toJson() }
            throw e
        }
    }

    fun <T1, R> callSync(cmd: Const.Action, param1: T1): R {
        val bundle = Bundle()
        bundle.putInt("argCount", 1)
        bundle.put("param1", param1)
        return callRemoteSyncInner(cmd, bundle)
    }

    fun <T1, T2> callSyncTwo(cmd: Const.Action, param1: T1, param2: T2): Any? {
        val bundle = Bundle()
        bundle.putInt("argCount", 2)
        bundle.put("param1", param1)
        bundle.put("param2", param2)
        return callRemoteSyncInner(cmd, bundle)
    }

    fun <R> callSyncNoArgs(cmd: Const.Action): R {
        // As in sendNoArgs, a null Bundle marks the call as having no arguments.
        return callRemoteSyncInner(cmd, null)
    }

}
