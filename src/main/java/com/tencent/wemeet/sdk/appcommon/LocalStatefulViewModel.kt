/*
 * Wraps a native view model handle built by the module runtime's provider and forwards actions,
 * property bindings, visibility and lifecycle steps to native methods keyed by that handle. The
 * handle, nativeRef, is the shared state: it is nonzero from construction until destroy releases
 * it and sets it to zero, after which the view model counts as destroyed. Lifecycle calls must
 * keep order: attached before detached or setUpdateRouterParams, and attaching twice throws. The
 * private alert, toast, loading and view-model-call methods route work to the handlers bound
 * through the bind methods. Each lifecycle step also notifies the global listener and any
 * registered callbacks.
 */
package com.tencent.wemeet.sdk.appcommon

import com.tencent.wemeet.sdk.appcommon.internal.NativeCallbacks
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.util.ResourceMonitor
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.atomic.AtomicInteger

open class LocalStatefulViewModel protected constructor(private val runtime: ModuleRuntime, viewModelType: Int) :
    StatefulViewModel(runtime.moduleName, viewModelType), ResourceMonitor.Listener {

    companion object {
        /**
         * Shared by all instances, so the first view model gets id 0 and each later one gets the
         * next integer.
         */
        private val sResourceId = AtomicInteger()

        /**
         * The constructor is protected, so internal code creates plain instances through this
         * factory.
         */
        internal fun create(runtime: ModuleRuntime, type: Int): StatefulViewModel {
            return LocalStatefulViewModel(runtime, type)
        }
    }

    override val resourceId = sResourceId.getAndIncrement()

    private val alerts = Alerts()
    private val toasts = Toasts()

    private val viewModelCallHandlers = NativeCallbacks<ViewModelCallHandler>()

    /**
     * Volatile so the zero written by destroy is seen by other threads that read it, including the
     * finalizer thread.
     */
    @Volatile
    private var nativeRef = 0L

    final override var attached: Boolean = false
        private set

    /**
     * Derived from the handle alone: zero means released, as isDestroyed also reports.
     */
    internal override val destroyed: Boolean
        get() = nativeRef == 0L

    private fun checkState(): Boolean {
        return !isDestroyed()
    }

    private fun reportDestroyed(msg: String) {
        LoggerHolder.log(LogTag.LEVEL_WARN, LogTag.DEFAULT.name, "view model ${this} has already destroyed: $msg", null, "unknown_file", "unknown_method", 0)
    }

    /**
     * After destroy the action is logged and dropped rather than passed to native with a zero
     * handle.
     */
    override fun handle(action: Int, params: Variant) {
        if (!checkState()) {
            reportDestroyed("handle: action = $action, params = $params")
            return
        }

        nativeHandle(nativeRef, action, params.nativePtr())
    }

    override fun bindAlertUI(handler: UIAlertHandler) {
        checkState()
        alerts.handler = handler
    }

    private var uiLoadingHandler: UILoadingHandler? = null
    override fun bindLoadingUI(handler: UILoadingHandler) {
        checkState()
        uiLoadingHandler = handler
    }

    private var visible = false
    override fun setVisible(visible: Boolean) {
        checkState()
        nativeSetVisible(nativeRef, visible)
        this.visible = true
        globalLifecycleListener?.onViewModelVisibilityChanged(this)
    }

    override fun visible(): Boolean {
        checkState()
        return nativeVisible(nativeRef)
    }

    override fun bindWmToastUI(handler: UIToastHandler) {
        checkState()
        toasts.handler = handler
    }

    override fun bindProp(propName: Int, handler: StatefulViewModel.PropChangedHandler) {
        if (!checkState()) {
            reportDestroyed("bindProp: propName = $propName, handler = $handler")
            return
        }
        nativeBindProp(nativeRef, propName, handler)
    }

    override fun bindViewModelCall(propName: Int, handler: ViewModelCallHandler) {
        // The registry turns the handler into an integer id; native refers back by that id, which
        // onNativeViewModelCall resolves.
        val handlerId = viewModelCallHandlers.bind(handler)
        nativeBindViewModelCall(nativeRef, handlerId, propName)
    }

    internal override fun created(params: Variant) {
        checkState()
        nativeDidCreated(nativeRef, params.nativeRef)
        // Copying listeners to an array first lets a callback add or remove listeners without
        // disturbing the loop.
        listeners?.toTypedArray()?.forEach { it.onCreated(this@LocalStatefulViewModel) }
    }

    internal override fun attached(params: Variant) {
        checkState()
        if (attached) {
            throw IllegalAttachStateException("vm is already attached, type = ${this.viewModelType} ")
        }

        // The flag is set before the native call, so a second attach throws even if native code
        // calls back in.
        attached = true
        nativeDidAttached(nativeRef, params.nativeRef)
        globalLifecycleListener?.onViewModelAttached(this)
        listeners?.toTypedArray()?.forEach { it.onAttached(this@LocalStatefulViewModel) }
    }

    internal override fun detached() {
        checkState()
        if (!attached) {
            throw IllegalAttachStateException("vm is not attached, type = ${this.viewModelType} ")
        }

        attached = false
        nativeDidDetached(nativeRef)
        globalLifecycleListener?.onViewModelDetached(this)
        listeners?.toTypedArray()?.forEach { it.onDetached(this@LocalStatefulViewModel) }
    }

    internal override fun resume() {
        checkState()
        nativeResume(nativeRef)
    }

    internal override fun pause() {
        checkState()
        nativePause(nativeRef)
    }

    internal override fun stop() {
        checkState()
        nativeStop(nativeRef)
    }

    internal override fun dispose() {
        checkState()
        nativeDispose(nativeRef)
    }

    internal override fun destroy() {
        // Returns at once when already released, so repeated calls from code or from finalize do
        // nothing.
        if (nativeRef == 0L) {
            return
        }

        // Dispose runs while the handle is still valid; release comes after, and only then is the
        // handle zeroed.
        dispose()
        nativeRelease(nativeRef)
        nativeRef = 0L

        // Pairs with the onOpen call made during construction.
        ResourceMonitor.onClose(this)

        globalLifecycleListener?.onViewModelDestroyed(this)

        listeners?.toTypedArray()?.forEach { it.onDestroy(this@LocalStatefulViewModel) }
    }

    /**
     * Created on first add; ArrayList allows duplicates, and remove drops only the first match.
     */
    private var listeners: ArrayList<StatefulViewModel.LifecycleCallback>? = null
    override fun addLifecycleListener(l: StatefulViewModel.LifecycleCallback) {
        if (listeners == null) {
            listeners = ArrayList()
        }
        listeners!!.add(l)
    }

    override fun removeLifecycleListener(l: StatefulViewModel.LifecycleCallback) {
        listeners?.remove(l)
    }

    override fun setUpdateRouterParams(param: Variant) {
        checkState()
        // Router parameters may only be updated while attached.
        if (!attached) {
            throw IllegalAttachStateException("vm is not attached, type = ${this.viewModelType} ")
        }
        nativeSetUpdateRouterParams(nativeRef, param.nativeRef)
    }

    protected fun isDestroyed() = nativeRef == 0L

    private inline fun fireLifecycleEvent(block: (StatefulViewModel.LifecycleCallback) -> Any) {
        val listeners = this.listeners?.toTypedArray() ?: return
        listeners.forEach { block(it) }
    }

    init {
        // Init runs after the property initializers above, so resourceId and the handler
        // registries exist before the monitor and native side see this object.
        ResourceMonitor.onOpen(this)

        nativeRef = runtime.viewModelProvider.buildViewModel(viewModelType)

        // UI handlers are bound right after the handle exists, before any lifecycle call.
        nativeBindUiHandlers(nativeRef)

        globalLifecycleListener?.onViewModelCreated(this)
    }

    /**
     * Catches a view model that was never destroyed: it logs an error, then releases the native
     * handle itself.
     */
    protected fun finalize() {
        ResourceMonitor.onFinalize(this)
        if (nativeRef != 0L) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "view model does not destroy", null, "unknown_file", "unknown_method", 0)
            destroy()
        }
    }

    private fun onNativeViewModelCall(id: Int, params: Variant) {
        // The returned ViewModelCall sends the result back to native under the same id it was
        // invoked with.
        viewModelCallHandlers.get(id).handleViewModelCall(params, object : ViewModelCall {
            override fun returns(result: Variant) {
                nativeReturnsViewModelCall(nativeRef, id, result)
            }
        })
    }

    /**
     * The native callback is wrapped so UI actions on the alert reach native through
     * UIActionListenerImpl.
     */
    private fun buildAlert(params: Variant, callback: Variant) = alerts.build(params, UIActionListenerImpl(callback))
    private fun showAlert(id: Long) = alerts.show(id)
    private fun disposeAlert(id: Long) = alerts.dispose(id)
    private fun updateAlert(id: Long, params: Variant) = alerts.update(id, params)

    private fun showToast(params: Variant, callback: Variant) =
        toasts.show(params, UIActionListenerImpl(callback))

    private fun disposeToast(id: Long) = toasts.dispose(id)

    private fun showLoading(params: Variant) {
        // Does nothing when no loading handler is bound; otherwise params are handed over as a
        // map.
        uiLoadingHandler?.onShowLoading(params.asMap())
    }

    private fun hideLoading() {
        uiLoadingHandler?.onHideLoading()
    }

    private external fun nativeBindProp(
        viewModelRef: Long,
        propName: Int,
        handler: StatefulViewModel.PropChangedHandler
    ): Boolean

    private external fun nativeBindViewModelCall(viewModelRef: Long, id: Int, propName: Int)
    private external fun nativeBindUiHandlers(viewModelRef: Long)
    private external fun nativeHandle(viewModelRef: Long, action: Int, params: Long)
    private external fun nativeDidCreated(viewModelRef: Long, params: Long)
    private external fun nativeDidAttached(viewModelRef: Long, params: Long)
    private external fun nativeDidDetached(viewModelRef: Long)
    private external fun nativeResume(viewModelRef: Long)
    private external fun nativePause(viewModelRef: Long)
    private external fun nativeStop(viewModelRef: Long)
    private external fun nativeDispose(viewModelRef: Long)
    private external fun nativeVisible(viewModelRef: Long): Boolean
    private external fun nativeSetVisible(viewModelRef: Long, visible: Boolean)
    private external fun nativeSetUpdateRouterParams(viewModelRef: Long, params: Long)
    private external fun nativeRelease(viewModelRef: Long)
    private external fun nativeReturnsViewModelCall(viewModelRef: Long, id: Int, ret: Variant)

    /**
     * Holds a native callback Variant and forwards each UI action and its params to it as native
     * pointers.
     */
    private class UIActionListenerImpl(private val callback: Variant) : UIActionListener {
        override fun onAction(action: Int, params: Variant) {
            // action -1 is not forwarded to native
            if (action == -1) {
                return
            }

            nativeOnAction(callback.nativePtr(), action, params.nativePtr())
        }

        private external fun nativeOnAction(callback: Long, action: Int, params: Long)
    }
}
