/*
 * Serves app services to other processes over AIDL: each request names a service type and function
 * id, and RemoteVariant converts its map parameters to a Variant. The service then runs on the
 * main thread, either fire-and-forget through MainScope or blocking through crossRunOnUiBlock.
 * Subscriptions relay service events back through a remote callback.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import android.os.Bundle
import com.tencent.wemeet.ipc.callSafely
import com.tencent.wemeet.ipc.crossRunOnUiBlock
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.Service
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.wmp.PlatformExt
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * ServiceServer被设计为跨进程交换数据的一个通道，
 * 通过AIDL（ServiceInterface）向其他进程提供Service的方法调用
 */
object ServiceServer : ServiceInterface.Stub() {
    /**
     * Implemented by the host to supply the title, content and enable values that
     * queryPermissionString passes back to the remote caller.
     */
    interface PermissionResourceCallback {
        // 此方法在main线程被中转，采用的是sync机制
        fun queryPermissionRes(permission: String?): Map<Any, Any>
    }

    /**
     * Stays null until the host sets it; while it is null, queryPermissionString answers with an
     * empty map.
     */
    var permissionResourceCallback: PermissionResourceCallback? = null

    /**
     * Returns to the caller at once; the service runs later on the main thread, so its result
     * never reaches the remote side.
     */
    override fun call(serviceType: Int, func: Int, params: Map<Any, Any>?) {
        MainScope().launch {
            // A null map is only logged, not rejected; it is still converted and passed to the
            // service.
            if (params == null) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "params is null , func=$func , serviceType=$serviceType", null, "unknown_file", "unknown_method", 0)
            }
            val variant = RemoteVariant.toVariant(params)
            ModuleRuntime.app.getService(serviceType).call(func, variant)
        }
    }

    /**
     * Blocks the calling thread until the service has run on the UI thread, then returns the
     * service's output as a plain map.
     */
    override fun callSync(serviceType: Int, func: Int, params: Map<Any, Any>?): Map<Any, Any> {
        return crossRunOnUiBlock {
            val result: MutableMap<Any, Any> = mutableMapOf()
            if (params == null) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "params is null , func=$func , serviceType=$serviceType", null, "unknown_file", "unknown_method", 0)
            }
            val variant = RemoteVariant.toVariant(params)
            // The service writes its output into this empty variant, and setVariant then copies it
            // into result.
            val ret = Variant.empty()
            ModuleRuntime.app.getService(serviceType).call(func, variant, ret)
            @Suppress("UNCHECKED_CAST")
            RemoteVariant.setVariant(result as MutableMap<Any?, Any?>, ret)
            return@crossRunOnUiBlock result
        }
    }

    override fun subscribe(serviceType: Int, event_id: Int, event_callback: ServiceEventCallback) {
        crossRunOnUiBlock {
            // Each subscription registers a new local callback that converts the event params with
            // RemoteVariant.fromVariant before relaying them.
            ModuleRuntime.app.getService(serviceType).subscribe(event_id, object : Service.OnEventCallback {
                override fun onEvent(params: Variant.Map) {
                    val inputParams = RemoteVariant.fromVariant(params.variant)
                    val ret = event_callback.callSafely {
                        onEvent(inputParams)
                    }

                    // 远端回调已失效时取消订阅
                    if (ret == null) {
                        ModuleRuntime.app.getService(serviceType).unsubscribe(event_id)
                    }
                }
            })
        }
    }

    override fun unsubscribe(serviceType: Int, event_id: Int) {
        crossRunOnUiBlock {
            ModuleRuntime.app.getService(serviceType).unsubscribe(event_id)
        }
    }

    /**
     * 存放从WEB进程传回的返回值
     */
    private val returnedBundlesFromWeb = ConcurrentHashMap<String, Bundle>()

    /**
     * 返回数据
     */
    override fun returnToMainProcess(result: Bundle?) {
        (returnedBundlesFromWeb as MutableMap<String, Bundle?>)[result?.get("return_id").toString()] = result
    }


    override fun queryPermissionString(permission: String?): Map<Any, Any> {
        return crossRunOnUiBlock {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, permission.toString(), null, "unknown_file", "unknown_method", 0)
            // Needs both a non-null permission and a registered callback; otherwise it logs both
            // values and returns an empty map.
            if (permission != null && permissionResourceCallback != null) {
                val jsonRes = permissionResourceCallback!!.queryPermissionRes(permission)
                // Only the title, content and enable entries of the callback's result are passed
                // back; any other keys are dropped.
                @Suppress("UNCHECKED_CAST")
                mutableMapOf<Any, Any?>(
                    "title" to jsonRes["title"],
                    "content" to jsonRes["content"],
                    "enable" to jsonRes["enable"]
                ) as Map<Any, Any>
            } else {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, permission + " , " + permissionResourceCallback, null, "unknown_file", "unknown_method", 0)
                return@crossRunOnUiBlock mutableMapOf()
            }
        }
    }


    /**
     * Sets the flag through AppGlobals.postAction rather than directly in this incoming call.
     */
    override fun onWebViewActivityLanunch() {
        AppGlobals.postAction {
            PlatformExt.resumeByWebProcess = true
        }
    }
}
