/*
 * Defines the abstract base for view models that report property changes to handlers keyed by
 * integer prop ids and take user actions through handle. Typed bindProp overloads wrap Primitive,
 * Map and List handlers into one PropChangedHandler. Each wrapper converts the raw Variant, calls
 * the caller's handler, then gives the converted objects back to a pool, so handlers should copy
 * anything they keep. Subclasses supply the lifecycle steps and the UI hooks. Toasts and Alerts
 * keep weakly held instances under long ids, so later show, update and dismiss requests can find
 * them. createApplicationViewModel builds one model, binds state, alert and toast handlers, and
 * attaches it.
 */
package com.tencent.wemeet.sdk.appcommon

import android.util.LongSparseArray
import com.tencent.wemeet.sdk.appcommon.internal.NativeCallback
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.MVVMViewAnnotationProcessor
import com.tencent.wemeet.sdk.appcommon.pooling.SimpleVariantPool
import com.tencent.wemeet.sdk.appcommon.pooling.SubVariantPool
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * The constructor is protected, so instances come only from subclasses. moduleName and
 * viewModelType go into toString, so log lines such as the map-type assertion name the instance.
 */
abstract class StatefulViewModel protected constructor(
    val moduleName: String,
    val viewModelType: Int
) {

    /**
     * Raw handler that every typed bindProp overload finally registers; it receives the new and
     * the previous value of a single prop.
     */
    interface PropChangedHandler {
        fun handlePropChanged(newValue: Variant, oldValue: Variant)
    }

    interface PrimitivePropChangedHandler {
        fun handlePropChanged(newValue: Variant.Primitive, oldValue: Variant.Primitive)
    }

    interface MapPropChangedHandler {
        fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map)
    }

    interface ListPropChangedHandler {
        fun handlePropChanged(newValue: Variant.List, oldValue: Variant.List)
    }

    interface LifecycleCallback {

        /**
         * default implementation is empty.
         */
        fun onCreated(vm: StatefulViewModel) {}

        /**
         * notify caller prepare create view and call [StatefulViewModel.attached] to set view to ViewModel.
         */
        fun onAttached(vm: StatefulViewModel)

        /**
         * notify caller destroy view, should call [StatefulViewModel.detached].
         */
        fun onDetached(vm: StatefulViewModel)

        /**
         * notify caller status change to ViewModel was destroyed.
         *
         * default implementation is empty.
         */
        fun onDestroy(vm: StatefulViewModel) {}

    }

    /**
     * Observer for lifecycle events across all view models; the companion object holds its single
     * slot, globalLifecycleListener.
     */
    interface GlobalLifecycleListener {

        fun onViewModelCreated(vm: StatefulViewModel)

        fun onViewModelAttached(vm: StatefulViewModel)

        fun onViewModelDetached(vm: StatefulViewModel)

        fun onViewModelDestroyed(vm: StatefulViewModel)

        fun onViewModelVisibilityChanged(vm: StatefulViewModel)

    }

    abstract val attached: Boolean
    internal abstract val destroyed: Boolean

    /**
     * Holds one value of any type that threads can swap atomically; only code in this module can
     * reach it.
     */
    internal val internalScopeRef = AtomicReference<Any?>()

    abstract fun addLifecycleListener(l: LifecycleCallback)

    abstract fun removeLifecycleListener(l: LifecycleCallback)

    abstract fun visible(): Boolean
    abstract fun setVisible(visible: Boolean)

    /**
     * With no params given, Variant.NULLPTR is sent along with the action id.
     */
    abstract fun handle(action: Int, params: Variant = Variant.NULLPTR)

    /**
     * Lambda form: both variants go back to SimpleVariantPool right after the lambda returns, so
     * the lambda must copy any part it needs later.
     */
    fun bindProp(propName: Int, handler: (Variant, Variant) -> Unit) {
        bindProp(propName, object : PropChangedHandler {
            override fun handlePropChanged(newValue: Variant, oldValue: Variant) {
                handler(newValue, oldValue)
                SimpleVariantPool.recycle(newValue)
                SimpleVariantPool.recycle(oldValue)
            }
        })
    }

    /**
     * The Primitive, Map and List overloads all wrap the handler and register it through the
     * abstract bindProp.
     */
    fun bindProp(propName: Int, handler: PrimitivePropChangedHandler) {
        bindProp(propName, wrapPrimitivePropHandler(handler))
    }

    fun bindProp(propName: Int, handler: MapPropChangedHandler) {
        bindProp(propName, wrapMapPropHandler(propName, handler))
    }

    fun bindProp(propName: Int, handler: ListPropChangedHandler) {
        bindProp(propName, wrapListPropHandler(handler))
    }

    abstract fun bindProp(propName: Int, handler: PropChangedHandler)

    /**
     * The typed handle overloads pass on the underlying variant to the abstract handle.
     */
    fun handle(action: Int, params: Variant.Map) {
        handle(action, params.variant)
    }

    fun handle(action: Int, params: Variant.List) {
        handle(action, params.variant)
    }

    fun handle(action: Int, params: Variant.Primitive) {
        handle(action, params.variant)
    }

    /**
     * Called by bindStateful with the new state map before the bound handler runs; the default
     * does nothing.
     */
    protected open fun onStateChanged(value: Variant.Map) {}

    private fun wrapPrimitivePropHandler(handler: PrimitivePropChangedHandler) =
        object : PropChangedHandler {
            override fun handlePropChanged(newValue: Variant, oldValue: Variant) {
                // asPrimitive is applied to both values without a type check, unlike the map
                // wrapper.
                val vNew = newValue.asPrimitive()
                val vOld = oldValue.asPrimitive()
                handler.handlePropChanged(vNew, vOld)
                SubVariantPool.recyclePrimitive(vNew)
                SubVariantPool.recyclePrimitive(vOld)
            }
        }

    private fun wrapMapPropHandler(propName: Int, handler: MapPropChangedHandler) =
        object : PropChangedHandler {
            override fun handlePropChanged(newValue: Variant, oldValue: Variant) {
                // only TYPE_MAP and TYPE_NULL variants are handled as maps
                if (newValue.type() !in arrayListOf(Variant.TYPE_MAP, Variant.TYPE_NULL)) {
                    // Any type other than map or null is logged at assert level and the handler is
                    // skipped, so a map handler sees only map or null values; the old value is not
                    // checked.
                    LoggerHolder.log(
                        LogTag.LEVEL_ASSERT,
                        LogTag.DEFAULT.name,
                        "${this@StatefulViewModel}: propName: $propName, variant: $newValue" +
                                "the VariantType is not Map",
                        null,
                        "unknown_file",
                        "unknown_method",
                        0
                    )
                    return
                }
                val vNew = newValue.asMap()
                val vOld = oldValue.asMap()
                handler.handlePropChanged(vNew, vOld)
                // Recycling comes after the handler returns, so the maps are valid only during
                // that call.
                SubVariantPool.recycleMap(vNew)
                SubVariantPool.recycleMap(vOld)
            }
        }

    private fun wrapListPropHandler(handler: ListPropChangedHandler) =
        object : PropChangedHandler {
            override fun handlePropChanged(newValue: Variant, oldValue: Variant) {
                val vNew = newValue.asList()
                val vOld = oldValue.asList()
                handler.handlePropChanged(vNew, vOld)
                SubVariantPool.recycleList(vNew)
                SubVariantPool.recycleList(vOld)
            }
        }

    /**
     * Registers under a fixed prop id with its own wrapper. onStateChanged sees the new map first,
     * then the caller's handler gets new and old maps. Each asMap call here makes a fresh
     * conversion, and no conversion is passed to SubVariantPool.
     */
    fun bindStateful(handler: MapPropChangedHandler) {
        bindProp(16842752, object : PropChangedHandler {
            override fun handlePropChanged(newValue: Variant, oldValue: Variant) {
                onStateChanged(newValue.asMap())
                handler.handlePropChanged(newValue.asMap(), oldValue.asMap())
            }
        })
    }

    /**
     * Goes through wrapMapPropHandler under a different fixed prop id, so it gets the type check
     * and recycling, but onStateChanged is not called.
     */
    fun bindStateless(handler: MapPropChangedHandler) {
        bindProp(269488128, handler)
    }

    abstract fun bindWmToastUI(handler: UIToastHandler)

    abstract fun bindAlertUI(handler: UIAlertHandler)

    abstract fun bindLoadingUI(handler: UILoadingHandler)

    /**
     * The four item-view binders use consecutive fixed prop ids. Children uses the List wrapper,
     * and the update, remove and add binders use the Map wrapper.
     */
    internal fun bindChildrenView(handler: ListPropChangedHandler) {
        bindProp(537923584, handler)
    }

    internal fun bindUpdateItemView(handler: MapPropChangedHandler) {
        bindProp(537923585, handler)
    }

    internal fun bindRemoveItemView(handler: MapPropChangedHandler) {
        bindProp(537923586, handler)
    }

    internal fun bindAddItemView(handler: MapPropChangedHandler) {
        bindProp(537923587, handler)
    }

    internal abstract fun resume()
    internal abstract fun pause()

    internal abstract fun created(params: Variant)
    internal abstract fun attached(params: Variant)
    internal abstract fun detached()
    internal abstract fun stop()
    internal abstract fun destroy()
    internal abstract fun dispose()

    internal abstract fun bindViewModelCall(propName: Int, handler: ViewModelCallHandler)

    /**
     * Updates the router params.
     */
    abstract fun setUpdateRouterParams(param: Variant)

    interface IAlertDialog {
        fun show()
        fun dismiss()
        fun update(params: Variant)
    }

    interface UIActionListener {
        fun onAction(action: Int, params: Variant)
    }

    interface UIToastHandler {
        fun onShow(param: Variant.Map, listener: UIActionListener): WmToast?
    }

    interface UIAlertHandler {
        fun onBuild(param: Variant.Map, listener: UIActionListener): IAlertDialog?
    }

    interface UILoadingHandler {
        fun onShowLoading(param: Variant.Map)
        fun onHideLoading()
    }

    /**
     * Entries are WeakReferences. A toast that nothing else holds can be collected, and a later
     * lookup for its id then logs and does nothing.
     */
    class Toasts(var handler: UIToastHandler? = null) {

        private val toasts = LongSparseArray<WeakReference<WmToast>>()

        /**
         * Ids start at 1, so the 0 returned when nothing is shown never equals a generated id.
         */
        private val nextId = AtomicLong(1L)

        /**
         * Returns 0 and stores nothing when handler is null or returns null. The counter advances
         * only when id is left at its default, so the first two such calls return 1 and 2. An
         * explicit id replaces any toast already stored under it.
         */
        fun show(params: Variant, listener: UIActionListener, id: Long = nextId.getAndIncrement()): Long {
            val toast = handler?.onShow(params.asMap(), listener) ?: return 0L
            toasts.put(id, WeakReference(toast))
            return id
        }

        fun show(id: Long) {
            withToast(id) {
                it.show()
            }
        }

        /**
         * cancel leaves the entry in toasts, so a later show(id) still finds the same toast while
         * it is reachable.
         */
        fun dispose(id: Long) {
            withToast(id) {
                it.cancel()
            }
        }

        /**
         * Because this is inline, the return inside run leaves withToast itself. A missing id and
         * a collected toast are logged the same way.
         */
        private inline fun withToast(id: Long, block: (WmToast) -> Unit) {
            val toast = toasts.get(id)?.get() ?: run {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT,
                    LogTag.DEFAULT.name,
                    "no toast for id: $id",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                return
            }
            block(toast)
        }

    }

    /**
     * Works like Toasts but for dialogs. Build only creates and stores the dialog; show, dispose
     * and update act on it later by id.
     */
    class Alerts(var handler: UIAlertHandler? = null) {

        private val alerts = LongSparseArray<WeakReference<IAlertDialog>>()

        private val nextId = AtomicLong(1L)

        /**
         * Returns 0 when there is no handler or it builds nothing; an explicit id replaces any
         * dialog already stored under it.
         */
        fun build(params: Variant, listener: UIActionListener, id: Long = nextId.getAndIncrement()): Long {
            val alert = handler?.onBuild(params.asMap(), listener) ?: return 0L
            alerts.put(id, WeakReference(alert))
            return id
        }

        fun show(id: Long) {
            withDialog(id) {
                it.show()
            }
        }

        /**
         * dismiss leaves the entry in alerts, so show(id) can reopen the same dialog while it is
         * still reachable.
         */
        fun dispose(id: Long) {
            withDialog(id) {
                it.dismiss()
            }
        }

        fun update(id: Long, params: Variant) {
            withDialog(id) {
                it.update(params)
            }
        }

        /**
         * A missing id or a collected dialog is logged at assert level, and block does not run.
         */
        private inline fun withDialog(id: Long, block: (IAlertDialog) -> Unit) {
            val dialog = alerts.get(id)?.get() ?: run {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT,
                    LogTag.DEFAULT.name,
                    "no alert for id: $id",
                    null,
                    "unknown_file",
                    "unknown_method",
                    0
                )
                return
            }
            block(dialog)
        }

    }

    /**
     * Lets a ViewModelCallHandler send its result back through returns.
     */
    interface ViewModelCall {
        fun returns(result: Variant)
    }

    interface ViewModelCallHandler : NativeCallback {
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun handleViewModelCall(params: Variant, call: ViewModelCall)
    }

    /**
     * Produces, for example, VM@1a2b3c(module=app, type=1), with the hash code in hex.
     */
    override fun toString(): String {
        return "VM@${Integer.toHexString(hashCode())}(module=$moduleName, type=$viewModelType)"
    }

    @Deprecated("DO NOT USE THIS METHOD!", ReplaceWith(""))
    fun thisMethodIsOnlyForLegacyCodeAttached(params: Variant) {
        // This is for some leagacy code.
        attached(params)
    }

    /**
     * Calls detached before destroy, the same order in which LifecycleCallback documents
     * onDetached and onDestroy.
     */
    @Deprecated("DO NOT USE THIS METHOD!")
    fun thisMethodIsOnlyForLegacyCodeDetachedAndDestroy() {
        // This is for some leagacy code.
        detached()
        destroy()
    }

    class IllegalAttachStateException(
        override val message: String = ""
    ) : RuntimeException()

    companion object {

        private const val TAG = "StatefulViewModel"

        const val PROP_STATEFUL = "stateful"
        const val PROP_STATE = "state"
        const val PROP_DATA = "data"

        internal val globalLifecycleListener: GlobalLifecycleListener? = null

        fun createApplicationViewModel(
            host: Any,
            alertHandler: (Variant.Map, UIActionListener) -> IAlertDialog?,
            toastHandler: (Variant.Map, UIActionListener) -> WmToast?,
            onStateChanged: (Variant.Map) -> Unit
        ): StatefulViewModel {
            // Passes the value of ModuleRuntime.getApp() and the type 1 to
            // LocalStatefulViewModel.create.
            val vm = LocalStatefulViewModel.create(ModuleRuntime.getApp(), 1)
            // Each host lambda is wrapped in its matching interface. The state handler passes on
            // only the new map and ignores the old one.
            vm.bindStateful(object : MapPropChangedHandler {
                override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
                    onStateChanged(newValue)
                }
            })
            vm.bindAlertUI(object : UIAlertHandler {
                override fun onBuild(param: Variant.Map, listener: UIActionListener): IAlertDialog? {
                    return alertHandler(param, listener)
                }
            })
            vm.bindWmToastUI(object : UIToastHandler {
                override fun onShow(param: Variant.Map, listener: UIActionListener): WmToast? {
                    return toastHandler(param, listener)
                }
            })
            // Runs after the state, alert and toast handlers are bound and before attached is
            // called.
            MVVMViewAnnotationProcessor.process(host, vm)
            // created() is not called here; the view model is attached directly.
            vm.attached(Variant.ofMap(
                "router_params" to Variant.empty()
            ).variant)
            return vm
        }
    }

}
