/*
 * Builds a router parameter map from a path, an action flag and extras, logs it, and sends it to
 * the cross-process router service client from a coroutine on MainImmediateScope. The sync variant
 * sends through callSync and runs the send at once only when
 * WebClient.CROSS_PROCESS_BIND_CONDITION is true; otherwise it hands the send to
 * IPCQueueProcessingCenter.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import android.content.Context
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.Constant
import kotlinx.coroutines.launch

/**
 * 跨进程路由服务的类型
 */
private val RouterServiceType = -1

/**
 * 通过跨进程调用全局路由跳转WEB页面：
 *
 * @param path 目的地路由地址，是必须传入的
 * @param extras 路由参数（可选传入）
 * @param actionFlags 路由动作（可选传入）
 */
fun Context.webNavigateGlobally(path: String,
                                extras: Map<String, Any> = emptyMap(),
                                actionFlags: Int = Constant.RouterActionFlag.kRouterActionFlagDefault.flag) {
    // Extras are nested whole under router_param rather than merged, so an extras key named
    // router_scheme cannot overwrite the path.
    val params = mutableMapOf<String, Any>().apply {
        put("router_scheme", path)
        put("router_action_flag", actionFlags)
        put("router_param", extras)
    }
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "web router, params= $params", null, "unknown_file", "unknown_method", 0)
    // The lookup and send happen inside launch, so this function returns before the service is
    // fetched or called, and no result reaches the caller.
    MainImmediateScope().launch {
        val routerService = WebClient.getServiceClient(RouterServiceType)
        LogHelper.logInfo("webService: routerService is $routerService")
        // If getServiceClient returns null, the ?. skips the send and the request is dropped,
        // leaving only the log line above.
        routerService?.call(4, params)
    }
}

/**
 * 通过跨进程调用同步全局路由跳转WEB页面：
 *
 * @param path 目的地路由地址，是必须传入的
 * @param extras 路由参数（可选传入）
 * @param actionFlags 路由动作（可选传入）
 */
fun Context.webNavigateGloballySync(path: String,
                                    extras: Map<String, Any> = emptyMap(),
                                    actionFlags: Int =
                                        Constant.RouterActionFlag.kRouterActionFlagDefault.flag) {
    val params = mutableMapOf<String, Any>().apply {
        put("router_scheme", path)
        put("router_action_flag", actionFlags)
        put("router_param", extras)
    }
    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "web router, params= $params", null, "unknown_file", "unknown_method", 0)
    // Wrapping the launch in a closure lets the same send either run now or be queued; the closure
    // captures params by reference.
    val function: () -> Unit = {
        MainImmediateScope().launch {
            val routerService = WebClient.getServiceClient(RouterServiceType)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "webService: sync routerService is $routerService", null, "unknown_file", "unknown_method", 0)
            routerService?.callSync(4, params)
        }
    }
    // When the flag is false, the closure goes into an IPCUnitMessage on the queue, and when it
    // runs depends on that queue.
    if (WebClient.CROSS_PROCESS_BIND_CONDITION) {
        function.invoke()
    } else {
        IPCQueueProcessingCenter.addIPCMessageToQueue(IPCQueueProcessingCenter.IPCUnitMessage(function))
    }
}
