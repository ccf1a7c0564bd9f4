/*
 * Connects a native router Service to the platform RouterNavigator. initNativeRouter must run
 * exactly once before anything else: it stores the service and subscribes to events 0 and 2, whose
 * Variant maps flow into navigate(Map) and navigateToBrowser. For scheme requests, parseUri
 * resolves the scheme through routerMapping into an activity class plus a Bundle of extras, and
 * the result is handed to RouterNavigator.global. Requests going the other way, from
 * navigate(path, params), are sent to the native service as call 4.
 */
package com.tencent.wemeet.sdk.appcommon.modularization

import android.net.Uri
import android.os.Bundle
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.Constant

class RouterService(
		private val routerMapping: RouterMapping,
        private val currentModuleName: String
){

	private lateinit var nativeRouterService: Service

	/**
	 * Read from the global holder on every use, so it throws NullPointerException if no navigator
	 * has been assigned.
	 */
	private val navigator: RouterNavigator
		get() = RouterNavigator.global!!

    internal fun initNativeRouter(nativeRouterService: Service) {
        // A second call throws IllegalStateException, so the subscriptions are never registered
        // twice.
        check(!this::nativeRouterService.isInitialized)
        this.nativeRouterService = nativeRouterService
        // event 0: scheme navigation requested by the native router
        this.nativeRouterService.subscribe(
				0,
				object : Service.OnEventCallback {
					override fun onEvent(params: Variant.Map) {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "router $params", null, "unknown_file", "unknown_method", 0)
						navigate(params)
					}
				}
        )
        // event 2: open a url in the browser
        this.nativeRouterService.subscribe(
				2,
				object : Service.OnEventCallback {
					override fun onEvent(params: Variant.Map) {
                        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "router $params", null, "unknown_file", "unknown_method", 0)
						navigateToBrowser(params)
					}
				}
        )
    }

	fun navigate(actionFlags: Int, path: String, extras: Bundle, intentFlags: Int = 0) {
        // Target is null when the mapping has no activity target for the scheme, and the extras
        // then pass through unchanged.
        val (target, params) = parseUri(path, extras)
		val routerNavigation =
            RouterNavigator.RouterNavigation(path, target, params, actionFlags, intentFlags)
        navigator.navigate(routerNavigation)
    }

	fun navigate(
		path: String,
        params: Variant.Map = Variant.NULLPTR.asMap(),
        actionFlags: Int = Constant.RouterActionFlag.kRouterActionFlagDefault.flag
	) {
        val req = Variant.ofMap(
                "router_scheme" to path,
                "router_action_flag" to actionFlags
            )
        // A NULLPTR map, which is the default, leaves router_param out of the request entirely.
        if (!params.isNullptr()) {
            req["router_param"] = params
        }
        nativeRouterService.call(4, req, null)
    }

	internal fun navigate(params: Variant.Map) {
		val actionFlag = params.getInt("router_action_flag")
        val originParams = params.getMap("router_param")
        // A missing router_param yields an empty Bundle rather than a failure.
        val routerParams = originParams?.toBundle() ?: Bundle()
        val scheme = params.getString("router_scheme")
		LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "RouterService : deprecated navigate was called, scheme is $scheme, the params is $routerParams",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        navigate(actionFlag, scheme, routerParams)
    }

	private fun parseUri(path: String, extras: Bundle): Pair<Class<*>?, Bundle> {
		val uri = Uri.parse(path)
        val realScheme = "${uri.scheme ?: ""}://${uri.host ?: ""}${uri.path ?: ""}"
        val target = routerMapping.getRouterTarget(realScheme)
		if (target == null || target !is RouterActivityTarget) return Pair(null, extras)

        val clazz = target.activity
        // Query values are written into the caller's Bundle and overwrite equal keys; for example,
        // ?id=5 adds id -> "5".
        uri.queryParameterNames.forEach {
			val value = uri.getQueryParameter(it) ?: return@forEach
            extras.putString(it, value)
        }

        return Pair(clazz, extras)
    }

	internal fun navigateToBrowser(paramMap: Variant.Map) {
        // Requests without a non-empty router_url are logged and dropped, so the navigator never
        // sees them.
        if (!paramMap.has(ROUTER_URL) || paramMap.getString(ROUTER_URL).isEmpty()) {
            LoggerHolder.log(
                LogTag.LEVEL_ASSERT,
                LogTag.DEFAULT.name,
                "router to browser,but url is not valid, param = $paramMap",
                null,
                "unknown_file",
                "unknown_method",
                0
            )
            return
        }
        val browserNavigator = RouterNavigator.BrowserNavigation(
			paramMap.getString(ROUTER_URL),
            paramMap.getBoolean("use_inner_webview"),
            paramMap.getBoolean("add_new_task_flag")
        )
        navigator.navigate(browserNavigator)
    }

    fun unInitRouterService() {
        // Requires initNativeRouter to have run first, otherwise the lateinit access throws.
        nativeRouterService.unsubscribeAll()
    }

    companion object {
		private const val ROUTER_URL = "router_url"
    }
}
