/*
 * Coroutine scope whose context is canceled when the given StatefulViewModel is destroyed.
 * Construction cancels the context at once if the view model is already destroyed. register then,
 * on the main thread, either cancels the scope or adds it as a lifecycle listener. onDestroy
 * cancels the context and removes the listener.
 */
package com.tencent.wemeet.sdk.appcommon.coroutines

import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class ViewModelCoroutineScopeImpl(
    val viewModel: StatefulViewModel,
    override val coroutineContext: CoroutineContext
) : StatefulViewModel.LifecycleCallback, CoroutineScope {

    init {
        if (viewModel.destroyed) {
            coroutineContext.cancel()
        }
    }

    fun register() {
        // Launched in this scope, so nothing runs if the context was already canceled in init; the
        // destroyed check is repeated for destruction that happens before this coroutine runs.
        launch(Dispatchers.Main.immediate) {
            if (viewModel.destroyed) {
                this@ViewModelCoroutineScopeImpl.cancel()
            } else {
                viewModel.addLifecycleListener(this@ViewModelCoroutineScopeImpl)
            }
        }
    }

    override fun onDestroy(vm: StatefulViewModel) {
        coroutineContext.cancel()
        vm.removeLifecycleListener(this)
    }

    /**
     * Attach and detach leave the scope running; only destruction cancels it.
     */
    override fun onAttached(vm: StatefulViewModel) {
       // NOP
    }

    override fun onDetached(vm: StatefulViewModel) {
        // NOP
    }
}
