/*
 * Serves view models over a binder boundary. Each remote call is reposted to the UI thread, looks
 * up a holder by integer id in a concurrent map, and forwards to the local stateful view model.
 * createViewModel takes an id from an atomic counter, builds the model and its holder, routes
 * toasts and property changes back through the client callback, and then reports the id with
 * onViewModelCreated. Calls on an unknown or already destroyed id return without effect, so a
 * client must wait for that report before attaching, handling or binding. An explicit destroy and
 * the binder death link both detach if attached, destroy, then remove the entry.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import com.tencent.wemeet.ipc.callSafely
import com.tencent.wemeet.ktextensions.runSafely
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.appcommon.LocalStatefulViewModel
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.NavigatorContexts
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** ViewModel 的 AIDL 实现 */
object ViewModelServer : ViewModelInterface.Stub() {

    /** JSAPI 数据分包传输时单个分包的最大长度 */
    private const val JSAPI_DATA_TRANSFER_LIMIT = 100 * 1024

    /**
     * Holders keyed by ids from viewModelIdCounter; an entry exists from creation until destroy or
     * client death removes it.
     */
    private val viewModels = ConcurrentHashMap<Int, ViewModelHolder>()

    override fun attach(id: Int, navigatorContextId: Int) = AppGlobals.runOnUiThread {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "attach: id = $id", null, "unknown_file", "unknown_method", 0)
        // An unknown id ends the call here without logging anything further.
        val viewModelHolder = getViewModelHolder(id) ?: return@runOnUiThread
        val viewModel = viewModelHolder.viewModel
        val navigatorContext = NavigatorContexts.getNavigatorContext(navigatorContextId)
        // Falls back to an empty map when no navigator context is registered for this id, so
        // attached always receives a map.
        viewModel.attached(navigatorContext ?: Variant.newMap().variant)
    }

    override fun onNewIntent(id: Int, navigatorContextId: Int) = AppGlobals.runOnUiThread {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onNewIntent: id = $id", null, "unknown_file", "unknown_method", 0)
        val viewModelHolder = getViewModelHolder(id) ?: return@runOnUiThread
        val viewModel = viewModelHolder.viewModel
        val navigatorContext = NavigatorContexts.getNavigatorContext(navigatorContextId)
        viewModel.setUpdateRouterParams(navigatorContext ?: Variant.newMap().variant)
    }

    override fun destroy(id: Int, navigatorContextId: Int) = AppGlobals.runOnUiThread {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "destroy: id = $id", null, "unknown_file", "unknown_method", 0)
        // The navigator context is removed before the view model lookup, so it is dropped even
        // when the view model id is unknown.
        NavigatorContexts.removeNavigatorContext(navigatorContextId)
        val viewModelHolder = getViewModelHolder(id) ?: return@runOnUiThread
        val viewModel = viewModelHolder.viewModel
        // Detach runs only if the model is attached and always before destroy; the entry is
        // removed last.
        if (viewModel.attached) {
            viewModel.detached()
        }
        viewModel.destroy()
        viewModels.remove(id)
    }

    override fun resume(id: Int) {
        AppGlobals.runOnUiThread {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "resume: id = $id", null, "unknown_file", "unknown_method", 0)
            val viewModelHolder = getViewModelHolder(id) ?: return@runOnUiThread
            val viewModel = viewModelHolder.viewModel
            viewModel.resume()
        }
    }

    override fun handle(viewModelId: Int, action: Int, params: MutableMap<Any, Any?>?) {
        AppGlobals.runOnUiThread {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "handle: id = $viewModelId, action = $action ,------>Thread:${Thread.currentThread()}", null, "unknown_file", "unknown_method", 0)
            val viewModelHolder = getViewModelHolder(viewModelId) ?: return@runOnUiThread
            val viewModel = viewModelHolder.viewModel
            // Null params become an empty map; the keys are cast to String without being checked.
            viewModel.handle(action, Variant.ofMap((params ?: mutableMapOf<Any, Any?>()) as Map<String, *>))
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ViewModelServer: viewModel is handled id is $viewModelId, action is $action", null, "unknown_file", "unknown_method", 0)
        }
    }

    override fun bindProp(id: Int, prop: Int) {
        AppGlobals.runOnUiThread {
            val viewModelHolder = getViewModelHolder(id) ?: return@runOnUiThread
            val viewModel = viewModelHolder.viewModel
            // Each binding gets its own proxy holding the prop and view model id, so the callback
            // is looked up again when the value changes.
            viewModel.bindProp(prop, ViewModelPropHandlerProxy(prop, id))
        }
    }

    override fun createViewModel(
        viewType: Int, callback: ViewModelCallbackInterface?
    ) {
        // The id is taken before posting to the UI thread, so concurrent calls still get distinct
        // ids; the counter starts at 0, so the first id is 1.
        val id = viewModelIdCounter.incrementAndGet()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "viewType = ${viewType}, id = $id", null, "unknown_file", "unknown_method", 0)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "is app_common ready? = ${AppGlobals.getApplication()}", null, "unknown_file", "unknown_method", 0)
        AppGlobals.runOnUiThread {
            val service = callback?.asBinder()
            service.runSafely {
                // The death link is set before the model exists; if the client process dies,
                // destroyIfNeeded cleans up this id.
                linkToDeath({
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "remote death: $id", null, "unknown_file", "unknown_method", 0)
                    destroyIfNeeded(viewModelId = id)
                }, 0)
                val viewModel = LocalStatefulViewModel.create(ModuleRuntime.app, viewType)
                viewModels[id] = ViewModelHolder(viewModel, callback)
                viewModel.bindWmToastUI(object : StatefulViewModel.UIToastHandler {
                    override fun onShow(
                        param: Variant.Map,
                        listener: StatefulViewModel.UIActionListener
                    ): WmToast? {
                        // Toasts are shown by the client through showToast, and onShow returns
                        // null.
                        val map = param.variant.toRemoteMap()
                        getViewModelHolder(id)?.callback.callSafely {
                            showToast(map as Map<Any, Any>)
                        }
                        return null
                    }

                })
                // Sent only after the holder is stored, so later calls with this id can find it.
                callback.callSafely {
                    onViewModelCreated(id)
                }
            }
        }

    }

    /** 若存在指定 id 的 viewModel，则将其销毁并移除。 */
    internal fun destroyIfNeeded(viewModelId: Int) {
        // Same teardown as destroy, without touching navigator contexts.
        AppGlobals.runOnUiThread {
            val viewModelHolder = viewModels[viewModelId] ?: return@runOnUiThread
            val viewModel = viewModelHolder.viewModel
            if (viewModel.attached) {
                viewModel.detached()
            }
            viewModel.destroy()
            viewModels.remove(viewModelId)
        }
    }


    private class ViewModelPropHandlerProxy(private val prop: Int, private val viewModelId: Int) : StatefulViewModel.PropChangedHandler {
        override fun handlePropChanged(newValue: Variant, oldValue: Variant) {
            val remoteMap = newValue.toRemoteMap().toMutableMap()
            getViewModelHolder(viewModelId)?.callback.callSafely {
                // Only type 7 values for the two props below may be sent in parts.
                val isJsApiData = remoteMap["type"] as Int == 7
                // 这两个属性的 "js" 数据可能过大，需要分包传输
                if (isJsApiData && (prop == 130028 || prop == 130001)
                ) {
                    val valueMap = (remoteMap["value"] as Map<*, *>).toMutableMap()
                    val data = valueMap["js"] as? String

                    // Example: with a 256000-char "js" string and a limit of 102400, the loop
                    // sends 0..102400, 102400..204800 and 204800..256000 after end is clamped.
                    // Three onPropChanged calls go out.
                    if (data == null || data.length <= JSAPI_DATA_TRANSFER_LIMIT){
                        onPropChanged(prop, remoteMap as Map<Any, Any>)
                    } else {
                        var offset = 0
                        var end = offset + JSAPI_DATA_TRANSFER_LIMIT
                        while (offset < data.length ) {
                            if (end > data.length){
                                end = data.length
                            }
                            val content = data.subSequence(offset, end)
                            // End is at most data.length, so this is true only for the final part,
                            // where end equals the length.
                            valueMap["isTransferComplete"] = end > data.length - 1
                            valueMap["js"] = content
                            // The same remoteMap and valueMap are changed in place and sent again
                            // on each pass.
                            remoteMap["value"] = valueMap
                            onPropChanged(prop, remoteMap as Map<Any, Any>)
                            offset = end
                            end = offset + JSAPI_DATA_TRANSFER_LIMIT
                        }
                    }
                } else {
                    onPropChanged(prop, remoteMap as Map<Any, Any>)
                }
            }
        }
    }


    private fun getViewModelHolder(viewModelId: Int): ViewModelHolder? {
        // Returns null for an id that was never created or has been removed.
        return viewModels[viewModelId] ?: return null
    }


    /**
     * Only incremented, in createViewModel; ids are never reused.
     */
    private val viewModelIdCounter = AtomicInteger()
}
