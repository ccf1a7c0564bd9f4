/*
 * Acts as the main process's binder endpoint for remote processes, keyed by an integer remoteId.
 * registerCallback stores a remote's IRemoteCommunicateCtrl in a per-id deferred that
 * getRemoteCommunicateCtrl callers await, and disconnect cancels and drops that deferred.
 * createRemoteBinderInternal can start the remote, waits for it to register, then asks it to build
 * a binder by factory class name, with the answer coming back through a BinderCallback. Each
 * registerCallback or disconnect ends by notifying connect listeners.
 */
package com.tencent.wemeet.ipc

import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CancellationException

object MainCommunicateCtrl : IMainCommunicateCtrl.Stub() {
    /**
     * Guards remoteCtrls and deathRecipients together, so an id's deferred and its death recipient
     * change in one step.
     */
    private val lock = Any()

    /**
     * Completed by markAppReady; connect blocks the calling thread until then.
     */
    internal val appReady = CompletableDeferred<Boolean>()

    fun markAppReady() {
        appReady.complete(true)
    }

    // 用于存储remote进程的binder
    private val remoteCtrls: MutableMap<Int, CompletableDeferred<IRemoteCommunicateCtrl>> =
        mutableMapOf()

    /**
     * The death recipient currently linked to each remoteId's binder, kept so it can be unlinked
     * when the entry is replaced or disconnected.
     */
    private val deathRecipients = mutableMapOf<Int, IBinder.DeathRecipient>()

    /**
     * Used only to launch connect-listener notifications off the calling thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        requireMainProcess("MainCommunicateCtrl")
    }

    /**
     * Blocks the calling thread for the whole call, including up to 10 seconds waiting for the
     * remote to register.
     */
    @Throws(InterruptedException::class)
    fun createRemoteBinderBlocking(
        remoteId: Int,
        factoryClsName: String,
        bundle: Bundle?
    ): IBinder? {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "remoteId = $remoteId, factoryClsName = $factoryClsName", null, "unknown_file", "unknown_method", 0)
        return runBlocking {
            createRemoteBinderInternal(remoteId, factoryClsName, bundle, true)
        }
    }

    // 等待主进成功启动的信号，才能够被连接
    override fun connect() {
        runBlocking {
            appReady.await()
        }
    }

    internal suspend fun getRemoteCommunicateCtrl(
        remoteId: Int,
        timeoutMillis: Long
    ): IRemoteCommunicateCtrl? {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "remoteId = $remoteId, timeoutMillis = $timeoutMillis", null, "unknown_file", "unknown_method", 0)
        // getOrPut creates an empty deferred for an unknown id, so a caller waiting here is woken
        // by a later registerCallback for the same id.
        val remoteCommunicateCtrl = synchronized(lock) {
            remoteCtrls.getOrPut(remoteId) {
                CompletableDeferred<IRemoteCommunicateCtrl>()
            }
        }
        val ret = try {
            // With a timeout of 0, withTimeoutOrNull returns null at once for a pending deferred,
            // so a zero timeout only reports an already registered controller.
            if (remoteCommunicateCtrl.isCompleted.not()) {
                withTimeoutOrNull(timeoutMillis) {
                    remoteCommunicateCtrl.await()
                }
            } else {
                remoteCommunicateCtrl.await()
            }
        } catch (e: CancellationException) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "CancellationException", null, "unknown_file", "unknown_method", 0)
            null
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "ret = $ret, timeoutMillis = $timeoutMillis", null, "unknown_file", "unknown_method", 0)
        return ret
    }

    override fun registerCallback(remoteId: Int, remoteCommunicateCtrl: IRemoteCommunicateCtrl?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "remoteId = $remoteId, remoteCommunicateCtrl = $remoteCommunicateCtrl", null, "unknown_file", "unknown_method", 0)
        if (remoteCommunicateCtrl == null || remoteCommunicateCtrl.isBinderAvailable().not()) {
            disconnect(remoteId, "setNull")
            return
        }
        // 子进程死亡时的处理
        val deathRecipient = IBinder.DeathRecipient {
            disconnect(remoteId, "death")
        }
        val linked = synchronized(lock) {
            var deferred = remoteCtrls[remoteId]
            // A completed entry belongs to an earlier registration: its recipient is unlinked from
            // the old binder and the entry dropped, while a still pending deferred is kept for its
            // waiters.
            if (deferred?.isCompleted == true) {
                LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "remoteCommunicateCtrl is completed, remoteId = $remoteId", null, "unknown_file", "unknown_method", 0)
                val oldBinder = runCatching { runBlocking { deferred?.await() } }.getOrNull()?.asBinder()
                deathRecipients.remove(remoteId)?.let { oldBinder?.unlinkToDeath(it, 0) }
                remoteCtrls.remove(remoteId)
            }
            deferred = remoteCtrls.getOrPut(remoteId) {
                CompletableDeferred<IRemoteCommunicateCtrl>()
            }
            deathRecipients[remoteId] = deathRecipient
            // linkToDeath runs inside the lock so the recipient is stored before a death callback
            // could try to remove it. The deferred is completed only once the watcher is linked.
            val ok = try {
                remoteCommunicateCtrl.asBinder().linkToDeath(deathRecipient, 0)
                true
            } catch (e: RemoteException) {
                deathRecipients.remove(remoteId)
                false
            }
            if (ok) {
                deferred.complete(remoteCommunicateCtrl)
            }
            ok
        }
        // If linkToDeath threw, disconnect tears the entry down and cancels the pending deferred,
        // so waiters receive null.
        if (!linked) {
            disconnect(remoteId, "linkFailed")
            return
        }
        notifyConnectListeners(remoteId)
    }


    /**
     * Does not wait: true only for an already registered controller whose binder is still
     * available.
     */
    internal suspend fun isConnected(remoteId: Int): Boolean {
        val remoteCommunicateCtrl = getRemoteCommunicateCtrl(remoteId, 0L)
        return remoteCommunicateCtrl != null && remoteCommunicateCtrl.isBinderAvailable()
    }

    private fun disconnect(remoteId: Int, callFrom: String) {
        // Read before taking the lock with a zero timeout, so a pending or missing registration
        // yields null.
        val binder = runBlocking {
            getRemoteCommunicateCtrl(remoteId, 0L)?.asBinder()
        }
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "remoteId = $remoteId, callFrom = $callFrom, binder = $binder", null, "unknown_file", "unknown_method", 0)
        synchronized(lock) {
            // 取消调用ctrl方法，这样会抛CancellationException，同步方法主动退出
            remoteCtrls.remove(remoteId)?.cancel()
            val deatchRecipient = deathRecipients.remove(remoteId)
            if (deatchRecipient != null && binder != null) {
                binder.unlinkToDeath(deatchRecipient, 0)
            }
        }
        notifyConnectListeners(remoteId)
    }

    /**
     * Runs the package-level listener function on Dispatchers.Default without waiting, so binder
     * and death callbacks return without running listeners inline.
     */
    private fun notifyConnectListeners(remoteId: Int): Job {
        return scope.launch(Dispatchers.Default) {
            com.tencent.wemeet.ipc.notifyConnectListeners(remoteId)
        }
    }

    /**
     * Serves the opposite direction: a remote asks the main process to build a binder from a
     * factory, answered through the remote's callback.
     */
    override fun sendMessage(factoryClsName: String, bundle: Bundle?, callback: ICreateBinderCallback) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "factoryClsName = $factoryClsName", null, "unknown_file", "unknown_method", 0)
        BinderFactoryLauncher.createBinderFromFactory(
            factoryClsName,
            bundle,
            { binder -> callback.createBinder(binder) }
        )
    }

    private suspend fun createRemoteBinder(
        remoteCommunicateCtrl: IRemoteCommunicateCtrl,
        factoryClsName: String,
        bundle: Bundle?
    ): IBinder? {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "remoteCommunicateCtrl = $remoteCommunicateCtrl, factoryClsName = $factoryClsName", null, "unknown_file", "unknown_method", 0)
        val deferred = CompletableDeferred<IBinder?>()
        val callback = BinderCallback(deferred, factoryClsName)
        // When callSafely yields null the deferred is completed with null here; otherwise await
        // finishes only when the remote invokes the BinderCallback.
        val res = remoteCommunicateCtrl.callSafely {
            createRemoteBinder(factoryClsName, bundle, callback)
        }
        if (res == null) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "crossCall failed, factoryClsName = $factoryClsName", null, "unknown_file", "unknown_method", 0)
            deferred.complete(null)
        }
        return deferred.await()
    }

    internal suspend fun createRemoteBinderInternal(remoteId: Int, factoryClsName: String, bundle: Bundle?, autoConnect: Boolean): IBinder? {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "remoteId = $remoteId, factoryClsName = $factoryClsName, autoConnect = $autoConnect", null, "unknown_file", "unknown_method", 0)
        val connected = isConnected(remoteId)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "connected = $connected", null, "unknown_file", "unknown_method", 0)
        if (connected.not() && autoConnect) {
            // 自动拉起子进程
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "auto connect remote process", null, "unknown_file", "unknown_method", 0)
            // After starting the process, the 10 second wait below gives the remote time to call
            // registerCallback.
            RemoteManager.startRemoteProcess(remoteId)
        }
        val remoteCommunicateCtrl = getRemoteCommunicateCtrl(remoteId, 10000L)
            ?: return null
        return createRemoteBinder(remoteCommunicateCtrl, factoryClsName, bundle)
    }
}
