/*
 * Exposes a locally created StatefulViewModel to a client in another process through a binder
 * stub, and sends the view model's toast, alert and loading requests back through the client's
 * callback interface. The view model is built asynchronously on the main thread. Every incoming
 * binder call is queued as a coroutine in one scope that waits for it, so calls made before
 * creation finishes still run, once it is ready. Alerts and toasts are tracked by numeric ids. The
 * client reports user actions by id, and those actions reach the listener the view model supplied.
 * If the client's binder dies, the view model is detached and destroyed.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.os.IBinder
import android.os.RemoteException
import com.tencent.wemeet.sdk.appcommon.IRemoteViewModel
import com.tencent.wemeet.sdk.appcommon.IRemoteViewModelCallbacks
import com.tencent.wemeet.sdk.appcommon.LocalStatefulViewModel
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.ModuleRuntimeRegistry
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RemoteViewModelStub(
    module: String,
    type: Int,
    private val callbacks: IRemoteViewModelCallbacks,
) : IRemoteViewModel.Stub(),
    StatefulViewModel.UIToastHandler,
    StatefulViewModel.UIAlertHandler,
    StatefulViewModel.UILoadingHandler {

    /**
     * Alerts and toasts share this one counter, so an id never names both kinds. Ids start at 1.
     */
    private val nextId = AtomicLong(1)
    /**
     * Entries live from onBuild/onShow until the client reports the closing action: -1 for alerts,
     * 0 for toasts.
     */
    private val uiActionListeners = ConcurrentHashMap<Long, StatefulViewModel.UIActionListener>()
    /**
     * Fires when the client process dies. It is registered in init and unregistered in destroy.
     */
    private val deathRecipient = IBinder.DeathRecipient { onPeerDeath() }

    /**
     * Makes this stub the view model's toast, alert and loading UI, so those requests go to the
     * remote client instead of local views.
     */
    private fun initViewModel(viewModel: StatefulViewModel) {
        viewModel.bindWmToastUI(this)
        viewModel.bindAlertUI(this)
        viewModel.bindLoadingUI(this)
    }

    /**
     * All work is launched here, including binder calls and callbacks. destroy cancels it, after
     * which later launches do not run.
     */
    private val scope: CoroutineScope = MainImmediateScope()

    /**
     * Creation starts as soon as the stub is built. Each caller awaits this deferred, so work
     * queued before it completes is suspended, not dropped. If the module lookup throws, every
     * await rethrows that failure.
     */
    private val viewModel: Deferred<StatefulViewModel> = scope.async {
        withContext(Dispatchers.Main) {
            LocalStatefulViewModel.create(
                ModuleRuntimeRegistry.getOrThrow(module),
                type
            ).also { initViewModel(it) }
        }
    }

    private suspend inline fun <T> withViewModel(block: (vm: StatefulViewModel) -> T) {
        block(viewModel.await())
    }

    /**
     * A failed cross-process call is logged and swallowed, so a vanished client cannot break the
     * view model's change notifications.
     */
    private inline fun <T> callbackToClient(block: (callbacks: IRemoteViewModelCallbacks) -> T) {
        try {
            block(callbacks)
        } catch (e: RemoteException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }

    /**
     * Stores the listener under a fresh id and asks the client to build the alert. The returned
     * dialog forwards show, dismiss and update with that same id. RemoteException is only logged,
     * so the view model sees no failure.
     */
    override fun onBuild(
        param: Variant.Map,
        listener: StatefulViewModel.UIActionListener,
    ): StatefulViewModel.IAlertDialog {
        val id = nextId.getAndIncrement()
        uiActionListeners[id] = listener

        try {
            callbacks.buildAlert(id, param.getVariant())
        } catch (e: RemoteException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }

        return object : StatefulViewModel.IAlertDialog {
            override fun show() {
                try {
                    callbacks.showAlert(id)
                } catch (e: RemoteException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
                }
            }

            override fun dismiss() {
                try {
                    callbacks.disposeAlert(id)
                } catch (e: RemoteException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
                }
            }

            override fun update(params: Variant) {
                try {
                    callbacks.updateAlert(id, params)
                } catch (e: RemoteException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
                }
            }
        }
    }

    /**
     * The toast is built and shown in one client call, and the returned handle's show repeats the
     * show. Attaching a cancel listener throws UnsupportedOperationException.
     */
    override fun onShow(
        param: Variant.Map,
        listener: StatefulViewModel.UIActionListener,
    ): WmToast {
        val id = nextId.getAndIncrement()
        uiActionListeners[id] = listener

        try {
            callbacks.buildAndShowToast(id, param.getVariant())
        } catch (e: RemoteException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }

        return object : WmToast {
            override fun show() {
                try {
                    callbacks.showToast(id)
                } catch (e: RemoteException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
                }
            }

            override fun cancel() {
                try {
                    callbacks.disposeToast(id)
                } catch (e: RemoteException) {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
                }
            }

            override fun setToastCancelListener(l: WmToast.ToastCancelListener) {
                throw UnsupportedOperationException()
            }
        }
    }

    /**
     * Throws for an id that was never issued or was already removed. Because callers run it inside
     * a launched coroutine, the exception surfaces in the scope, not in the binder caller.
     */
    private fun listenerForId(id: Long): StatefulViewModel.UIActionListener {
        return uiActionListeners[id] ?: throw IllegalArgumentException("no listener for id: $id")
    }

    /**
     * Loading has no id, so at most one loading state is modelled on the client side.
     */
    override fun onShowLoading(param: Variant.Map) {
        try {
            callbacks.showLoading(param.getVariant())
        } catch (e: RemoteException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }

    override fun onHideLoading() {
        try {
            callbacks.hideLoading()
        } catch (e: RemoteException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
        }
    }

    private inline fun launch(crossinline block: suspend CoroutineScope.() -> Unit) {
        scope.launch { block() }
    }

    private inline fun launchWithViewModel(crossinline block: (StatefulViewModel) -> Unit) {
        launch {
            withViewModel(block)
        }
    }

    /**
     * Maps the client's integer codes to lifecycle calls, e.g. 3 → resume, 7 → dispose. Null args
     * become an empty Variant for created and attached. Any other code is logged at assert level
     * and ignored.
     */
    override fun setLifecycleState(state: Int, args: Variant?) {
        launchWithViewModel { vm ->
            when (state) {
                1 -> vm.created(args ?: Variant.empty())
                2 -> vm.attached(args ?: Variant.empty())
                3 -> vm.resume()
                4 -> vm.pause()
                5 -> vm.stop()
                6 -> vm.detached()
                7 -> vm.dispose()
                else -> LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "unknown state: $state", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

    /**
     * A null parameter reaches the view model as Variant.NULLPTR, not as an empty Variant.
     */
    override fun handle(action: Int, params: Variant?) {
        launchWithViewModel { vm ->
            vm.handle(action, params ?: Variant.NULLPTR)
        }
    }

    /**
     * Binds one handler per property id. Each change sends only the new value to the client; the
     * old value is dropped. A null array binds nothing.
     */
    override fun bindProps(props: IntArray?) {
        launchWithViewModel { vm ->
            props?.forEach { prop ->
                vm.bindProp(prop, object : StatefulViewModel.PropChangedHandler {
                    override fun handlePropChanged(newValue: Variant, oldValue: Variant) {
                        callbackToClient {
                            it.onPropChanged(prop, newValue)
                        }
                    }
                })
            }
        }
    }

    override fun updateRouterParams(params: Variant) {
        launchWithViewModel { vm ->
            vm.setUpdateRouterParams(params)
        }
    }

    override fun setVisible(visible: Boolean) {
        launchWithViewModel { vm ->
            vm.setVisible(visible)
        }
    }

    /**
     * Action -1 closes the alert. Its listener is removed without being called. Any other action
     * is delivered and keeps the listener registered.
     */
    override fun onAlertAction(id: Long, action: Int, params: Variant) {
        launch {
            if (action == -1) {
                uiActionListeners.remove(id)
            } else {
                listenerForId(id).onAction(action, params)
            }
        }
    }

    /**
     * The listener is called before removal, so action 0 is both delivered and the last action for
     * that toast id.
     */
    override fun onToastAction(id: Long, action: Int, params: Variant) {
        launch {
            listenerForId(id).onAction(action, params)

            if (action == 0) {
                uiActionListeners.remove(id)
            }
        }
    }

    /**
     * Order matters: the view model is destroyed first, then the death link is removed, and the
     * scope is cancelled last. Cancelling first would stop this block. unlinkToDeath throws
     * NoSuchElementException when the recipient was never linked, for example if linkToDeath
     * failed.
     */
    override fun destroy() {
        launchWithViewModel { vm ->
            vm.destroy()
            try {
                callbacks.asBinder().unlinkToDeath(deathRecipient, 0)
            } catch (e: NoSuchElementException) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            }
            scope.cancel()
        }
    }

    /**
     * Runs after every property above is initialized, so scope and deathRecipient exist here. The
     * created notification does not wait for the view model deferred.
     */
    init {
        launch {
            try {
                callbacks.onViewModelCreated()
            } catch (e: RemoteException) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            }
        }

        // linkToDeath throws RemoteException when the client is already dead. That case gets the
        // same cleanup as a later death.
        try {
            callbacks.asBinder().linkToDeath(deathRecipient, 0)
        } catch (e: RemoteException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            onPeerDeath()
        }
    }

    /**
     * Skips a view model that is already destroyed, so a death after destroy, or a repeat, does
     * nothing more. It detaches first only if attached. It does not cancel the scope.
     */
    private fun onPeerDeath() {
        launch {
            viewModel.await().run {
                if (!destroyed) {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "detach and destroy view model on peer death: $this", null, "unknown_file", "unknown_method", 0)
                    if (attached) detached()
                    destroy()
                }
            }
        }
    }
}
