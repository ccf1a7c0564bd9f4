/*
 * Keeps one StatefulViewModel per MVVMView and moves each pair through create, attach, detach,
 * visibility, resume/pause/stop and destroy, reporting each step to the log and to registered
 * listeners. Most entry points wrap their work in enqueue, which starts an undispatched coroutine,
 * so a step runs in the caller's frame until it first suspends. The mvvmViews map is the shared
 * state: creation fills it, destroy steps empty it, and the bulk operations iterate it. The code
 * expects createViewModel first for each view, then attach and detach calls, then destroy.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import androidx.lifecycle.Lifecycle
import com.tencent.wemeet.sdk.appcommon.MainImmediateScope
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.MVVMViewAnnotationProcessor
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.createViewModelOf
import com.tencent.wemeet.sdk.appcommon.mvvm.internal.viewModelMetadataCompat
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * viewModelInitializer is an optional hook that runs on each new view model after PRE_CREATE is
 * dispatched and before its state handlers are bound.
 */
open class ViewModelLifecycle(private val viewModelInitializer: ((MVVMView<*>, StatefulViewModel) -> Unit)?) {
    protected val coroutineScope: CoroutineScope = MainImmediateScope()
    /**
     * Entries are added only inside the enqueued create block, so a view has no entry until that
     * block reaches its insertion step.
     */
    private val mvvmViews = mutableMapOf<MVVMView<*>, StatefulViewModel>()

    fun <T : MVVMView<VM>, VM> getViewModel(view: T): VM? {
        // Returns null for a view that was never created, is still being created, or has been
        // destroyed.
        return mvvmViews[view] as? VM
    }

    internal fun createViewModel(view: MVVMView<*>) {
        // The duplicate check runs before enqueue, so the exception reaches the caller directly
        // instead of being raised inside the coroutine.
        if (mvvmViews.containsKey(view)) {
            throw IllegalStateException("a view model already attached to view: $view")
        }

        enqueue {
            val vmMetadata = view.viewModelMetadataCompat
            val vm = createViewModelOf(view, vmMetadata)
            // The entry is stored before any event is dispatched, so listeners and getViewModel
            // can already see the pair.
            mvvmViews[view] = vm
            dispatchViewModelLifecycleEvent(
                ViewModelLifecycleEvent.PRE_CREATE(vmMetadata.getModuleName(view)),
                view,
                vm
            )
            viewModelInitializer?.invoke(view, vm)
            // Only newValue is forwarded; oldValue is ignored by both handlers.
            vm.bindStateful(object : StatefulViewModel.MapPropChangedHandler {
                override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
                    view.onStateChange(newValue)
                }
            })
            vm.bindStateless(object : StatefulViewModel.MapPropChangedHandler {
                override fun handlePropChanged(newValue: Variant.Map, oldValue: Variant.Map) {
                    view.onStatelessInit(newValue)
                }
            })
            // Annotation processing runs after both bindings and before CREATED, so listeners for
            // CREATED see a fully wired view model.
            MVVMViewAnnotationProcessor.process(view, vm)
            dispatchViewModelLifecycleEvent(ViewModelLifecycleEvent.CREATED, view, vm)

            vm.created(view.mvvmContext.viewCreatedContext.variant)
            // The view is notified last, after vm.created has run with the view-created context.
            @Suppress("UNCHECKED_CAST")
            (view as MVVMView<StatefulViewModel>).onViewModelCreated(vm)
        }
    }

    /**
     * This can be overridden; by default it resolves the runtime from the metadata's module and
     * delegates to the internal overload that takes a runtime.
     */
    protected open suspend fun createViewModelOf(
        view: MVVMView<*>,
        viewModelMetadata: ViewModelMetadata
    ): StatefulViewModel {
        return createViewModelOf(
            view, viewModelMetadata.module.getRuntime(view)
        )
    }

    internal fun attachViewModel(view: MVVMView<*>, reason: String) {
        enqueue {
            val vm = view.viewModel

            try {
                // 调用attach
                vm.attached(
                    view.mvvmContext.navigatorContext.asMap().apply {
                        set("view_params", view.viewParams)
                        set("view_context", GlobalViewRefTable.getRef(view))
                    }.variant
                )
            } catch (e: StatefulViewModel.IllegalAttachStateException) {
                // Rethrows with the view class and view model type so that a double attach can be
                // traced to its source.
                throw StatefulViewModel.IllegalAttachStateException("Call attach on a attached view model: view = ${view.javaClass}, view model type = ${vm.viewModelType}")
            }
            dispatchViewModelLifecycleEvent(ViewModelLifecycleEvent.ATTACHED(reason), view, vm)

            @Suppress("UNCHECKED_CAST")
            (view as MVVMView<StatefulViewModel>).onViewModelAttached(vm)
        }
    }

    internal fun detachViewModel(view: MVVMView<*>, reason: String) {
        enqueue {
            detachViewModel(view, view.viewModel, reason)
        }
    }

    /**
     * Both the single detach and detachAndDestroyAllViewModels use this, passing the view model
     * explicitly.
     */
    private fun detachViewModel(view: MVVMView<*>, vm: StatefulViewModel, reason: String) {
        try {
            vm.detached()
        } catch (e: StatefulViewModel.IllegalAttachStateException) {
            throw StatefulViewModel.IllegalAttachStateException("Call detach on a detached view model: view = ${view}, view model = ${vm}")
        }
        dispatchViewModelLifecycleEvent(ViewModelLifecycleEvent.DETACHED(reason), view, vm)

        view.onViewModelDetached()
    }

    internal fun destroyViewModel(view: MVVMView<*>, reason: String) {
        enqueue {
            destroyViewModel(view, view.viewModel, reason)
        }
    }

    /**
     * Bulk destroy passes false because removing entries while iterating mvvmViews would break the
     * iteration, and it clears the map once the loop ends.
     */
    private fun destroyViewModel(
        view: MVVMView<*>,
        vm: StatefulViewModel,
        reason: String,
        removeViewFromMap: Boolean = true
    ) {
        vm.destroy()
        if (removeViewFromMap) {
            mvvmViews.remove(view)
        }
        dispatchViewModelLifecycleEvent(ViewModelLifecycleEvent.DESTROYED(reason), view, vm)
    }

    private fun forEachViewAndViewModel(action: (view: MVVMView<*>, vm: StatefulViewModel) -> Unit) {
        mvvmViews.forEach { (view, vm) ->
            action(view, vm)
        }
    }

    private fun forEachViewModel(action: (vm: StatefulViewModel) -> Unit) {
        mvvmViews.forEach { (_, vm) ->
            action(vm)
        }
    }

    internal fun resumeAllViewModels() {
        enqueue {
            forEachViewModel { vm -> vm.resume() }
        }
    }

    internal fun pauseAllViewModels() {
        enqueue {
            forEachViewModel { vm -> vm.pause() }
        }
    }

    internal fun stopAllViewModels(setInvisible: Boolean) {
        enqueue {
            forEachViewModel { vm ->
                vm.stop()
                if (setInvisible) {
                    // This only changes the view model's flag; unlike setVisibleInternal, the view
                    // gets no visibility callback.
                    vm.setVisible(false)
                }
            }
        }
    }

    // 更新所有vm及其view的可见性
    internal fun setAllViewModelsVisible(visible: Boolean) {
        enqueue {
            forEachViewAndViewModel { view, _ ->
                setVisibleInternal(view, visible)
            }
        }
    }

    internal fun setVisible(view: MVVMView<*>, visible: Boolean) {
        enqueue {
            setVisibleInternal(view, visible)
        }
    }

    private fun setVisibleInternal(view: MVVMView<*>, visible: Boolean) {
        view.viewModel.setVisible(visible)
        view.onViewModelVisibilityChanged(visible)
    }

    /**
     * A copy-on-write list lets listeners be added or removed while
     * dispatchViewModelLifecycleEvent is iterating.
     */
    private val listeners = CopyOnWriteArrayList<ViewModelLifecycleListener>()
    internal fun addLifecycleListener(listener: ViewModelLifecycleListener) {
        this.listeners.add(listener)
    }

    internal fun removeLifecycleListener(listener: ViewModelLifecycleListener) {
        this.listeners.remove(listener)
    }

    internal fun detachAndDestroyAllViewModels(reason: String) {
        enqueue {
            // Attached view models are detached first, so each emits DETACHED before DESTROYED.
            forEachViewAndViewModel { view, vm ->
                if (vm.attached) {
                    detachViewModel(view, vm, reason)
                }
                destroyViewModel(view, vm, reason, false)
            }
            mvvmViews.clear()
        }
    }

    internal fun detachAllViewModels(reason: String) {
        // This runs without enqueue, so each detach happens on the caller's thread during the
        // loop.
        forEachViewAndViewModel { view, vm ->
            if (vm.attached) {
                detachViewModel(view, vm, reason)
            }
        }
    }

    internal fun attachAllViewModels(reason: String) {
        forEachViewAndViewModel { view, vm ->
            if (!vm.attached) {
                attachViewModel(view, reason)
            }
        }
    }

    private fun dispatchViewModelLifecycleEvent(
        event: ViewModelLifecycleEvent,
        view: MVVMView<*>,
        vm: StatefulViewModel,
    ) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "${event.name}: reason = ${event.reason}, vm = ${vm}, view = ${view}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )

        listeners.forEach {
            it.onViewModelLifecycleEvent(event, view, vm)
        }
    }

    internal fun updateRouterParams() {
        enqueue {
            // The loop iterates over a copy of the entries, so the map can change during
            // setUpdateRouterParams without breaking it.
            ArrayList(mvvmViews.entries).forEach { (view, vm) ->
                if (vm.attached) {
                    vm.setUpdateRouterParams(view.mvvmContext.navigatorContext)
                }
            }
        }
    }

    internal fun dispatchLifecycleEvent(event: Lifecycle.Event) {
        // The event goes straight to the views without enqueue; view models are not notified.
        forEachViewAndViewModel { view, vm ->
            view.onActivityLifecycleEvent(event)
        }
    }

    protected open fun enqueue(block: suspend () -> Unit) {
        // With UNDISPATCHED, the block starts at once in the current frame, so the lifecycle steps
        // keep the order of their calls unless one suspends.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            block()
        }
    }
}
