/*
 * Acts as a local proxy for a StatefulViewModel whose real instance sits behind an
 * IRemoteViewModel peer. Outgoing calls (actions, visibility, prop binding, lifecycle states,
 * router params) all pass through withViewModel. With no peer attached, withViewModel only logs at
 * assert level. It logs a RemoteException instead of throwing it. Incoming calls arrive on the
 * Callbacks stub and are relaunched on coroutineScope, where they drive local prop handlers, toast
 * and alert holders and the loading handler. Toast and alert user actions go back to the peer
 * tagged with their id. attachToPeer must run once before any forwarded call can reach the peer.
 */
package com.tencent.wemeet.sdk.appcommon

import android.os.RemoteException
import android.util.SparseArray
import com.tencent.wemeet.sdk.appcommon.coroutines.coroutineScope
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 远程ViewModel代理：将调用通过IRemoteViewModel转发给主进程中的ViewModel，并在本地处理其回调。
 */
class RemoteStatefulViewModel internal constructor(moduleName: String, viewModelType: Int) :
    StatefulViewModel(moduleName, viewModelType) {

    /**
     * Stays null until attachToPeer, so every forwarded call made before then is only logged and
     * dropped.
     */
    internal var peer: IRemoteViewModel? = null
    private var uiLoadingHandler: UILoadingHandler? = null
    internal val callbacks: IRemoteViewModelCallbacks = Callbacks()

    internal fun attachToPeer(peer: IRemoteViewModel) {
        // A second attach throws IllegalStateException, even when the same peer is passed again.
        check(this.peer == null)
        this.peer = peer
    }

    /**
     * Each callback posts its work to coroutineScope through launch, so no handler runs inside the
     * incoming binder call itself.
     */
    private inner class Callbacks : IRemoteViewModelCallbacks.Stub() {
        override fun onViewModelCreated() {}
        override fun onPropChanged(prop: Int, value: Variant) {
            // The handler is looked up when the coroutine runs, so a prop with no bound handler is
            // ignored. The old value is always passed as NULLPTR.
            launch { propHandlers[prop]?.handlePropChanged(value, Variant.NULLPTR) }
        }

        // local toast
        override fun buildAndShowToast(id: Long, params: Variant) {
            launch {
                // The id ties this toast to its listener; a user action is sent back to the peer
                // as onToastAction with that same id.
                toasts.show(params, object : UIActionListener {
                    override fun onAction(action: Int, params: Variant) {
                        withViewModel { onToastAction(id, action, params) }
                    }
                }, id)
            }
        }

        override fun showToast(id: Long) {
            launch { toasts.show(id) }
        }

        override fun disposeToast(id: Long) {
            launch { toasts.dispose(id) }
        }

        // local alert
        override fun buildAlert(id: Long, params: Variant) {
            launch {
                // As with toasts, alert actions are returned to the peer through onAlertAction
                // with the alert's id.
                alerts.build(params, object : UIActionListener {
                    override fun onAction(action: Int, params: Variant) {
                        withViewModel { onAlertAction(id, action, params) }
                    }
                }, id)
            }
        }

        override fun showAlert(id: Long) {
            launch { alerts.show(id) }
        }

        override fun disposeAlert(id: Long) {
            launch { alerts.dispose(id) }
        }

        override fun updateAlert(id: Long, params: Variant) {
            launch { alerts.update(id, params) }
        }

        override fun showLoading(params: Variant) {
            // Loading requests are silently dropped until bindLoadingUI has set a handler.
            launch { uiLoadingHandler?.onShowLoading(params.asMap()) }
        }

        override fun hideLoading() {
            launch { uiLoadingHandler?.onHideLoading() }
        }
    }

    override fun handle(action: Int, params: Variant) {
        // A NULLPTR params value is forwarded as null.
        withViewModel { handle(action, params.takeUnless { it.isNullptr }) }
    }

    // region ui hooks
    private val alerts = Alerts()
    private val toasts = Toasts()
    override fun bindAlertUI(handler: UIAlertHandler) {
        alerts.handler = handler
    }

    override fun bindLoadingUI(handler: UILoadingHandler) {
        uiLoadingHandler = handler
    }

    override fun bindWmToastUI(handler:UIToastHandler){
        toasts.handler = handler
    }

    override fun setVisible(visible: Boolean) {
        withViewModel {
            setVisible(visible)
            // The local flag changes only after the remote call returns. With no peer, or after a
            // RemoteException, it keeps its old value.
            this@RemoteStatefulViewModel.visible = visible
        }
    }

    /**
     * Starts true and changes only through a successful setVisible.
     */
    private var visible = true
    override fun visible(): Boolean = visible

    // endregion

    // region props binder

    private val propHandlers = SparseArray<PropChangedHandler>()
    override fun bindProp(propName: Int, handler: PropChangedHandler) {
        // Rebinding a prop only swaps the local handler. The peer is asked to bindProps just once
        // per prop, so it is never subscribed twice.
        if (propHandlers[propName] != null) {
            propHandlers.put(propName, handler)
            return
        }
        propHandlers.put(propName, handler)
        withViewModel { bindProps(intArrayOf(propName)) }
    }

    // endregion

    // region view model call

    override fun bindViewModelCall(propName: Int, handler: ViewModelCallHandler) {
        // Call handlers are not supported by this proxy, and any attempt to bind one throws.
        throw UnsupportedOperationException()
    }

    // endregion

    // region lifecycle

    @Volatile
    override var destroyed: Boolean = false
        private set
    override var attached: Boolean = false
        private set

    /**
     * State codes passed to the peer by setLifecycleState.
     */
    companion object {
        const val LIFECYCLE_STATE_CREATED = 1
        const val LIFECYCLE_STATE_ATTACHED = 2
        const val LIFECYCLE_STATE_RESUMED = 3
        const val LIFECYCLE_STATE_PAUSED = 4
        const val LIFECYCLE_STATE_STOPPED = 5
        const val LIFECYCLE_STATE_DETACHED = 6
        const val LIFECYCLE_STATE_DISPOSED = 7
    }

    override fun created(params: Variant) {
        setLifecycleState(LIFECYCLE_STATE_CREATED, params)
        // The state is forwarded first, and local listeners are notified afterwards.
        dispatchLifecycleEvent(LifecycleCallback::onCreated)
    }

    override fun attached(params: Variant) {
        this.attached = true
        setLifecycleState(LIFECYCLE_STATE_ATTACHED, params)
        dispatchLifecycleEvent(LifecycleCallback::onAttached)
    }

    override fun detached() {
        this.attached = false
        setLifecycleState(LIFECYCLE_STATE_DETACHED)
        dispatchLifecycleEvent(LifecycleCallback::onDetached)
    }

    /**
     * resume, pause, stop and dispose only forward a state; they notify no local listener.
     */
    override fun resume() {
        setLifecycleState(LIFECYCLE_STATE_RESUMED)
    }

    override fun pause() {
        setLifecycleState(LIFECYCLE_STATE_PAUSED)
    }

    override fun stop() {
        setLifecycleState(LIFECYCLE_STATE_STOPPED)
    }

    override fun dispose() {
        setLifecycleState(LIFECYCLE_STATE_DISPOSED)
    }

    override fun destroy() {
        withViewModel { destroy() }
        // This is set even when there was no peer or the remote destroy failed, because
        // withViewModel swallows those cases.
        destroyed = true
        dispatchLifecycleEvent(LifecycleCallback::onDestroy)
    }

    private fun setLifecycleState(state: Int, params: Variant? = null) {
        withViewModel { setLifecycleState(state, params) }
    }

    /**
     * Dispatch walks a snapshot, so listeners may add or remove themselves during a callback
     * without breaking the loop.
     */
    private val lifecycleCallbacks = CopyOnWriteArrayList<LifecycleCallback>()
    override fun addLifecycleListener(l: LifecycleCallback) {
        lifecycleCallbacks.add(l)
    }

    override fun removeLifecycleListener(l: LifecycleCallback) {
        lifecycleCallbacks.remove(l)
    }

    private fun dispatchLifecycleEvent(block: (LifecycleCallback, StatefulViewModel) -> Unit) {
        for (callback in lifecycleCallbacks) {
            block(callback, this)
        }
    }

    // endregion

    override fun setUpdateRouterParams(param: Variant) {
        withViewModel { updateRouterParams(param) }
    }

    // region private tools

    private inline fun launch(crossinline block: suspend CoroutineScope.() -> Unit) {
        coroutineScope.launch { block() }
    }

    // 无peer时仅记录日志；远程调用失败时记录异常
    private inline fun withViewModel(block: IRemoteViewModel.() -> Unit) {
        // Reading peer once lets the null check and the call use the same reference.
        val model = peer
        if (model == null) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "no peer attached, maybe main process is not alive", null,
                "unknown_file", "unknown_method", 0)
            return
        }
        try {
            model.block()
        } catch (e: RemoteException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }

    // endregion
}
