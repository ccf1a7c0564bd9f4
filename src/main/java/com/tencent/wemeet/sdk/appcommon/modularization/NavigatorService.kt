/*
 * Bridges a native navigator Service to the global RouterNavigator: native events 0 and 1 become
 * push and pop requests, and event 2 asks for the top scheme. pageDidPop reports a finished pop
 * back through native call 2. initNativeNavigator must run once before pageDidPop or
 * unInitNavigatorService, which otherwise throw on the unset lateinit field. Schemes are resolved
 * to RouterTarget values through routerMapping using only the scheme, host and path, so a query
 * string does not affect the lookup.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import android.net.Uri
import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class NavigatorService(
    private val routerMapping: RouterMapping,
    private val currentModuleName: String
) {
    /**
     * Reads the global navigator on each access; the !! throws if RouterNavigator.global is unset
     * when an event arrives.
     */
    private val navigator: RouterNavigator
        get() = RouterNavigator.global!!

    private lateinit var nativeNavigatorService: Service

    internal fun initNativeNavigator(nativeNavigatorService: Service) {
        // A second call fails with IllegalStateException, so the three subscriptions are never
        // made twice.
        check(!this::nativeNavigatorService.isInitialized)
        this.nativeNavigatorService = nativeNavigatorService

        nativeNavigatorService.subscribe(0, object : Service.OnEventCallback {
            override fun onEvent(params: Variant.Map) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "navigator ${params.toString().take(100)}", null, "unknown_file", "unknown_method", 0)
                navigatorPush(params)
            }
        })
        nativeNavigatorService.subscribe(1, object : Service.OnEventCallback {
            override fun onEvent(params: Variant.Map) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "navigator $params", null, "unknown_file", "unknown_method", 0)
                navigatorPop(params)
            }
        })
        nativeNavigatorService.subscribe(2, object : Service.OnEventCallback {
            override fun onEvent(params: Variant.Map) {
                // Only the app module answers this query; it writes the answer into the event's
                // own params map.
                if (currentModuleName != "app") {
                    LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "not app module", null, "unknown_file", "unknown_method", 0)
                    return
                }

                params["top_scheme"] = navigator.queryTopScheme()
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$params", null, "unknown_file", "unknown_method", 0)
            }
        })
    }

    private fun withAppModuleRuntime(func: () -> Unit) {
        if (currentModuleName != "app") {
            LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "not app module", null, "unknown_file", "unknown_method", 0)
            return
        }
        func.invoke()
    }

    private fun navigatorPush(params: Variant.Map) {
        val (target, arguments) = params.parseParams()
        val push = RouterNavigator.NavigatorPush(
            params.getString("scheme"),
            target,
            arguments,
            params.getVariant(),
            params["router_params"],
            params.getInt("action").getPushAction()
        )
        navigator.navigatePush(push)
    }

    /**
     * Maps the native action code to a push action; any other code throws IllegalArgumentException
     * inside the event callback.
     */
    private fun Int.getPushAction(): RouterNavigator.NavigationPushAction {
        return when (this) {
            RouterNavigator.NavigationPushAction.Push.action -> RouterNavigator.NavigationPushAction.Push
            RouterNavigator.NavigationPushAction.PushWithClosingOthers.action -> RouterNavigator.NavigationPushAction.PushWithClosingOthers
            else -> throw IllegalArgumentException("unknown params $this")
        }
    }

    /**
     * The returned arguments Bundle is always empty; the target is null when the path has no
     * mapping.
     */
    private fun Variant.Map.parseParams(check: Boolean = true): Pair<RouterTarget?, Bundle> {
        val rawUri = Uri.parse(getString("scheme"))
        val path = "${rawUri.scheme ?: ""}://${rawUri.host ?: ""}${rawUri.path ?: ""}"
        val arguments = Bundle()

        val target = routerMapping.getRouterTarget(path) ?: run {
            if (check) {
                // The assert-level log is written only when check is true.
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unknown path: $path, rawUri = $this, currentModule: $currentModuleName ", null, "unknown_file", "unknown_method", 0)
            }
            return Pair(null, arguments)
        }

        return Pair(target, arguments)
    }

    private fun navigatorPop(params: Variant.Map) {
        val popAction = getPopAction(params.getInt("action"))
        // For PopUntil an unmapped path is not logged, and the pop still proceeds with a null
        // target.
        val (target, _) = params.parseParams(check = (popAction != RouterNavigator.NavigationPopAction.PopUntil))
        val pop = RouterNavigator.NavigatorPop(
            params,
            popAction,
            target
        )
        navigator.navigatePop(pop)
    }

    private fun getPopAction(action: Int): RouterNavigator.NavigationPopAction {
        return when (action) {
            RouterNavigator.NavigationPopAction.Pop.action -> RouterNavigator.NavigationPopAction.Pop
            RouterNavigator.NavigationPopAction.PopUntil.action -> RouterNavigator.NavigationPopAction.PopUntil
            RouterNavigator.NavigationPopAction.PopAll.action -> RouterNavigator.NavigationPopAction.PopAll
            else -> throw IllegalArgumentException("unknown params $action")
        }
    }

    /**
     * Reports a popped page to the native side through call 2; this throws if initNativeNavigator
     * has not run.
     */
    fun pageDidPop(params: Variant.Map) {
        nativeNavigatorService.call(2, params)
    }

    /**
     * Drops the event subscriptions, but the field stays set, so initNativeNavigator cannot be
     * called again on this instance.
     */
    fun unInitNavigatorService() {
        nativeNavigatorService.unsubscribeAll()
    }
}
