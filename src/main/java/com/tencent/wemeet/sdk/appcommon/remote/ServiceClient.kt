/*
 * Forwards calls for one service type to a remote ServiceInterface proxy, gated on
 * WebClient.CROSS_PROCESS_BIND_CONDITION. Operations without a result (call, subscribe,
 * unsubscribe) are wrapped as tasks that either run at once or go to IPCQueueProcessingCenter
 * while the flag is false. Methods that must return a value cannot wait for binding, so they
 * return null instead. Parameters go out through RemoteVariant.wrap, and results come back through
 * RemoteVariant.unwrap.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import com.tencent.wemeet.ipc.callSafely
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ServiceClient(val serviceType: Int, val proxy: ServiceInterface) {
    fun call(func: Int, params: Any?) {

        // Wrapping happens inside the task, so a queued call converts params when it is replayed,
        // not when call is invoked.
        val queueTask = fun (){
            val inputParams = RemoteVariant.wrap(params)
            proxy.callSafely { call(serviceType, func, inputParams) }
        }

        // Until the cross-process binding is ready, calls are queued and replayed later
        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) {
            IPCQueueProcessingCenter.addIPCMessageToQueue(IPCQueueProcessingCenter.IPCUnitMessage(queueTask))
        } else {
            queueTask()
        }
    }
    fun queryRemotePermissionWording(permission: String): Map<Any,Any>? {

        // A result is needed now, so this cannot be queued, and an unbound state yields null.
        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) {
            return null
        }

        val stringInfoMap = proxy.callSafely { queryPermissionString(permission) } as Map<Any, Any>?
        return stringInfoMap
    }

    fun onWebActivityLaunch() {
        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) {
            return
        }
        proxy.callSafely { onWebViewActivityLanunch() }
    }

    fun callSync(func: Int, params: Any?): Any? {
        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) {
            return null
        }
        val inputParams = RemoteVariant.wrap(params)
        val mapRet = proxy.callSafely {
            callSync(serviceType, func, inputParams)
        } as Map<Any, Any>? ?: return null
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ServiceClient: $func", null, "unknown_file", "unknown_method", 0)

        return RemoteVariant.unwrap(mapRet)
    }

    fun subscribe(event_id: Int, event_callback: ((Map<String, Any?>) -> Unit)) {
        val queueTask = fun() {
            proxy.callSafely {
                subscribe(
                    serviceType, event_id,
                    object : ServiceEventCallback.Stub() {
                        override fun onEvent(params: Map<Any, Any?>) {
                            // Each event is unwrapped and passed to event_callback in a coroutine
                            // on MainScope, so the callback runs on the main dispatcher rather
                            // than on the thread that delivered onEvent.
                            MainScope().launch {
                                event_callback.invoke(RemoteVariant.unwrap(params) as Map<String, Any?>)
                            }
                        }
                    })
             }
        }


        if (!WebClient.CROSS_PROCESS_BIND_CONDITION) {
            IPCQueueProcessingCenter.addIPCMessageToQueue(IPCQueueProcessingCenter.IPCUnitMessage(queueTask))
        } else {
            queueTask()
        }
    }

    fun unsubscribe(event_id: Int) {
        val queueTask = fun() {
            proxy.callSafely {
                unsubscribe(serviceType, event_id)
            }
        }

        if(!WebClient.CROSS_PROCESS_BIND_CONDITION){
            IPCQueueProcessingCenter.addIPCMessageToQueue(IPCQueueProcessingCenter.IPCUnitMessage(queueTask))
        } else {
            queueTask()
        }

    }
}
