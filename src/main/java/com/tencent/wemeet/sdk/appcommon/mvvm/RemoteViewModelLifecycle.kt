/*
 * Creates view models whose logic sits behind a binder peer, with a local RemoteStatefulViewModel
 * as the proxy. A deferred shared by the whole class is completed once, when the main binder
 * arrives asynchronously. Each createViewModelOf call suspends on that deferred, asks the peer to
 * create a counterpart and attaches it to the proxy. Enqueued lifecycle blocks pass through a
 * channel and run one at a time, in the order they were sent.
 */
package com.tencent.wemeet.sdk.appcommon.mvvm

import android.os.DeadObjectException
import com.tencent.wemeet.ipc.RemoteCommunicateCtrl
import com.tencent.wemeet.sdk.appcommon.IRemoteViewModelLifecycle
import com.tencent.wemeet.sdk.appcommon.RemoteStatefulViewModel
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal class RemoteViewModelLifecycle : ViewModelLifecycle {
    companion object {

        /**
         * Shared by all instances and completed at most once, in the binder callback; any
         * createViewModelOf that starts before then suspends in await.
         */
        private val connection: CompletableDeferred<IRemoteViewModelLifecycle> =
            CompletableDeferred()

        /**
         * Runs when the companion is first used, and calling preload is enough to trigger that, so
         * the binder request can start before the first view model is needed.
         */
        init {
            RemoteCommunicateCtrl.createMainBinderAsync(
                RemoteViewModelLifecycleBinderFactory::class.java.name,
                null
            ) { binder ->
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteViewModelLifecycle loaded", null, "unknown_file", "unknown_method", 0)
                // asInterface wraps the raw binder in the AIDL interface; a second complete on an
                // already completed deferred has no effect.
                connection.complete(IRemoteViewModelLifecycle.Stub.asInterface(binder))
            }
        }

        internal fun preload() {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteViewModelLifecycle preload", null, "unknown_file", "unknown_method", 0)
        }
    }

    internal constructor(viewModelInitializer: ((MVVMView<*>, StatefulViewModel) -> Unit)) : super(
        viewModelInitializer
    )

    override suspend fun createViewModelOf(
        view: MVVMView<*>,
        viewModelMetadata: ViewModelMetadata
    ): StatefulViewModel {
        val module = viewModelMetadata.getModuleName(view)
        val type = viewModelMetadata.type
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "create view model: module = $module, type = $type", null, "unknown_file", "unknown_method", 0)
        val vm = RemoteStatefulViewModel(module, type)

        // If the peer's binder has died, the error is logged, the process is killed and the proxy
        // is returned with no peer attached.
        val vmPeer = try {
            val peer = connection.await()
            // Passes an empty props array and the proxy's callbacks, so the peer can call back
            // into this view model.
            peer.create(module, type, IntArray(0), vm.callbacks)
        } catch (e: DeadObjectException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
            ProcessKiller.killSelf(true)
            return vm
        }
        vm.attachToPeer(vmPeer)

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "view model created: $vm", null, "unknown_file", "unknown_method", 0)

        return vm
    }

    /**
     * Rendezvous channel: send suspends until the consumer loop receives the block.
     */
    private val channel = Channel<suspend () -> Unit>()

    /**
     * Single consumer: each block runs to completion, including its suspensions, before the next
     * one is received, so blocks never overlap.
     */
    init {
        coroutineScope.launch {
            for (block in channel) {
                block()
            }
        }
    }

    override fun enqueue(block: suspend () -> Unit) {
        // UNDISPATCHED begins the send on the caller's thread at once, so sends from one thread
        // are issued in call order.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            channel.send(block)
        }
    }
}
