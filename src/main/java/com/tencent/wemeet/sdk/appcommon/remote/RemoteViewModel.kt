/*
 * Proxies a view model that a ViewModelInterface service creates and owns. create asks the service
 * to build the model and passes a new instance as the callback object. The service answers through
 * onViewModelCreated, which stores the id and reports success or failure to the creation callback.
 * handle, bindProp, resume, attach, onNewIntent and destroy forward that id to the service.
 * Incoming prop changes and toasts are posted to the UI thread and sent to locally registered
 * handlers.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import android.util.Log
import com.tencent.wemeet.ipc.callSafely
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 远程 Android 组件使用的 ViewModel，可以运行在独立进程中
 */
class RemoteViewModel(
    private val vmService: ViewModelInterface,
    private val viewModelType: Int,
    private val vmCreateCallback: (vm: RemoteViewModel?) -> Unit
) : ViewModelCallbackInterface.Stub() {

    /**
     * ViewModel 属性变化回调接口
     */
    interface PropChangeHandler {
        fun onPropChanged(value: Long) {}
        fun onPropChanged(value: Int) {}
        fun onPropChanged(value: String) {}
        fun onPropChanged(value: Boolean) {}
        fun onPropChanged(value: List<Any?>) {}
        fun onPropChanged(value: Double) {}
        fun onPropChanged(value: Map<String, Any?>) {}
    }

    companion object {

        private const val TAG = "RemoteViewModel"

        /**
         * Placeholder id until the service replies; a reply carrying this same value is treated as
         * a failed creation.
         */
        private const val NOT_LOADED_VM_ID = -1

        fun create(
            vmService: ViewModelInterface,
            type: Int,
            callback: (vm: RemoteViewModel?) -> Unit
        ) {
            // Nothing is returned here; the caller only learns the result when the service calls
            // onViewModelCreated on the instance passed in.
            vmService.callSafely {
                createViewModel(
                    type, RemoteViewModel(vmService, type, callback)
                )
            }
        }
    }

    /**
     * Forwarded calls made before onViewModelCreated runs send the placeholder id.
     */
    internal var viewModelId = NOT_LOADED_VM_ID

    /**
     * Keyed by prop id, so binding the same prop again replaces its earlier handler.
     */
    private val mPropHandlers = hashMapOf<Int, PropChangeHandler>()

    private var mToastHandler: ((Map<Any, Any?>) -> Unit)? = null

    fun handle(action: Int, params: Map<String, Any?> = mapOf()) {
        Log.d(TAG, "handle(${this}): action = $action")
        vmService.callSafely {
            // The params are copied into a HashMap before they are sent to the service.
            handle(viewModelId, action, HashMap<Any, Any?>(params))
        }
    }

    fun bindProp(prop: Int, handler: PropChangeHandler) {
        Log.d(TAG, "bindProp($this): prop = $prop, handler = $handler")
        mPropHandlers[prop] = handler
        vmService.callSafely {
            bindProp(viewModelId, prop)
        }
    }

    fun bindToastHandler(handler: (Map<Any, Any?>) -> Unit) {
        mToastHandler = handler
    }

    fun destroy(navigatorContextId: Int) {
        // Handlers are dropped before the service is told, so prop changes that arrive later find
        // no handler and are ignored.
        mPropHandlers.clear()
        Log.d(TAG, "destroy($this)")
        vmService.callSafely {
            destroy(viewModelId, navigatorContextId)
        }
    }

    fun resume() {
        Log.d(TAG, "resume($this)")
        vmService.callSafely {
            resume(viewModelId)
        }
    }

    fun attach(navigatorContextId: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
        vmService.callSafely {
            attach(viewModelId, navigatorContextId)
        }
    }

    fun onNewIntent(navigatorContextId: Int) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, null, null, "unknown_file", "unknown_method", 0)
        vmService.callSafely {
            onNewIntent(viewModelId, navigatorContextId)
        }
    }

    override fun onPropChanged(name: Int, newValue: Map<Any, Any?>) {
        Log.d(TAG, "onPropChanged: name = $name, newValue = $newValue")
        AppGlobals.runOnUiThread {
            // Props that were never bound, or were cleared by destroy, are skipped.
            val propHandler = mPropHandlers[name] ?: return@runOnUiThread
            // The payload carries a numeric "type" code that picks the overload; for example, type
            // 2 with value "abc" calls the String handler. Codes with no branch call nothing.
            val type = newValue["type"] as Int
            val value = newValue["value"]
            when (type) {
                1 -> {
                    propHandler.onPropChanged(value as Boolean)
                }
                2 -> {
                    propHandler.onPropChanged(value as String)
                }
                3 -> {
                    propHandler.onPropChanged(value as Long)
                }
                4 -> {
                    propHandler.onPropChanged(value as Double)
                }
                6 -> {
                    propHandler.onPropChanged(value as List<Any?>)
                }
                7 -> {
                    propHandler.onPropChanged(value as Map<String, Any?>)
                }
            }
        }
    }

    override fun showToast(param: Map<Any, Any?>) {
        AppGlobals.runOnUiThread {
            // The toast data is nested under "value"; it is dropped if no toast handler is bound.
            mToastHandler?.invoke(param["value"] as Map<Any, Any?>)
        }
    }

    override fun onViewModelCreated(viewModelId: Int) {
        AppGlobals.runOnUiThread {
            // The id is stored before the callback runs, so the callback already sees a usable
            // instance. For example, a reply of 5 passes this instance to the callback, while -1
            // passes null.
            this.viewModelId = viewModelId
            Log.d(TAG, "onViewModelCreated: $this")
            if (viewModelId == NOT_LOADED_VM_ID) {
                vmCreateCallback.invoke(null)
            } else {
                vmCreateCallback.invoke(this)
            }
        }
    }

    override fun toString(): String {
        // Used in the debug log lines to identify the instance by type and id.
        return "RemoteViewModel(viewModelType=$viewModelType, viewModelId=$viewModelId)"
    }
}
