/*
 * Keeps, in the remote process, one connection to the main process's IMainCommunicateCtrl and uses
 * it to request Binders made by named factories. All connection state sits in one lock-guarded
 * CompletableDeferred. getMainCommunicateCtrl creates it on demand and waits on it,
 * setMainCommunicateCtrl completes it after linking a death recipient, and onDisconnected cancels
 * and drops it, which turns any pending wait into null. Outgoing requests flow from
 * createMainBinderAsync or createMainBinderBlock through createMainBinderInternal to
 * createMainBinderSafely, and each step returns null on failure. In the other direction,
 * createRemoteBinder serves incoming Binder calls by running a factory here and replying through
 * the caller's callback.
 */
package com.tencent.wemeet.ipc

import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds

/**
 * One instance implements the IRemoteCommunicateCtrl stub and also holds the connection state
 * below, so every caller in this process shares a single connection.
 */
internal object RemoteCommunicateCtrl : IRemoteCommunicateCtrl.Stub() {

    /**
     * Kotlin runs this on the object's first access, so the process check happens before any stub
     * call or connection use.
     */
    init {
        requireRemoteProcess("RemoteCommunicateCtrl")
    }

    /**
     * Shared promise of the main-process interface. Null means it was never asked for or has been
     * dropped. Incomplete means callers may be waiting. Completed means it holds the current
     * interface. It is read and replaced only under lock, together with deathRecipient.
     */
    private var mainCommunicateCtrlDeferred: CompletableDeferred<IMainCommunicateCtrl>? = null
    private val lock = Object()

    /**
     * Long-lived IO scope used by createMainBinderAsync and for listener notification. Nothing
     * here cancels it, so launched work outlives its caller.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * 获取主进程通信控制接口（内部使用）
     *
     * 此方法会挂起直到获取到接口（或超时），通常不应直接调用，而是通过 [createMainBinderAsync] 或 [createMainBinderBlock] 间接使用
     *
     * @param timeoutMillis 超时时长（毫秒）：
     *                      - `0` 表示立即返回（不是无限等待）
     *                      - 非 0 值表示最多等待指定毫秒数
     * @return 主进程通信接口，超时返回 null
     */
    suspend fun getMainCommunicateCtrl(timeoutMillis: Long): IMainCommunicateCtrl? {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::getMainCommunicateCtrl, timeoutMillis = $timeoutMillis",
            null, "unknown_file", "unknown_method", 0
        )
        // Creating the deferred when it is absent lets a caller who arrives before
        // setMainCommunicateCtrl wait on the very object that call will later complete.
        val deferred = synchronized(lock) {
            mainCommunicateCtrlDeferred ?: CompletableDeferred<IMainCommunicateCtrl>().also {
                mainCommunicateCtrlDeferred = it
            }
        }

        val ret = try {
            // withTimeoutOrNull returns null at once for a timeout of 0 or less, without running
            // its block, so a completed deferred is awaited directly. With timeoutMillis = 0, a
            // set interface is still returned, while an unset one yields null.
            if (!deferred.isCompleted) {
                withTimeoutOrNull(timeoutMillis) { deferred.await() }
            } else {
                deferred.await()
            }
        } catch (e: CancellationException) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
                "RemoteCommunicateCtrl::getMainCommunicateCtrl, CancellationException",
                null, "unknown_file", "unknown_method", 0
            )
            null
        }
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::getMainCommunicateCtrl, ret = $ret, timeoutMillis = $timeoutMillis",
            null, "unknown_file", "unknown_method", 0
        )
        return ret
    }

    /**
     * 设置/清理主进程通信接口
     *
     * ## 使用说明
     * - **设置接口**：传入有效的 [IMainCommunicateCtrl] 实例
     * - **清理连接**：传入 `null`（或 Binder 已失效的实例）
     * - **重复设置**：已完成的 deferred 会被丢弃并创建新的
     *
     * Binder 死亡时通过 DeathRecipient 清理连接。
     *
     * @param mainCommunicateCtrl 通信接口实例，`null` 表示清理连接
     */
    fun setMainCommunicateCtrl(mainCommunicateCtrl: IMainCommunicateCtrl?) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::setMainCommunicateCtrl, mainCommunicateCtrl = $mainCommunicateCtrl",
            null, "unknown_file", "unknown_method", 0
        )

        // A null interface, or one that isBinderAvailable rejects, takes the disconnect path,
        // which also drops any interface held so far.
        if (mainCommunicateCtrl == null || !mainCommunicateCtrl.isBinderAvailable()) {
            onDisconnected("setNull")
            return
        }

        // Kept in deathRecipient so that a later replace or disconnect can unlink this exact
        // instance.
        val localDeathRecipient = IBinder.DeathRecipient { onBinderDied() }

        val linked = synchronized(lock) {
            // A completed deferred already holds an earlier interface and can't take a new value.
            // So the old recipient is unlinked from the old Binder and the deferred is dropped. An
            // incomplete deferred is kept, so its waiters receive the new interface.
            if (mainCommunicateCtrlDeferred?.isCompleted == true) {
                LoggerHolder.log(
                    LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name,
                    "RemoteCommunicateCtrl::setMainCommunicateCtrl, mainCommunicateCtrlDeferred is completed",
                    null, "unknown_file", "unknown_method", 0
                )
                deathRecipient?.let {
                    mainCommunicateCtrlDeferred?.getCompleted()?.asBinder()?.unlinkToDeath(it, 0)
                }
                deathRecipient = null
                mainCommunicateCtrlDeferred = null
            }
            val localDeferred = mainCommunicateCtrlDeferred ?: CompletableDeferred<IMainCommunicateCtrl>().also {
                mainCommunicateCtrlDeferred = it
            }
            // Recorded before linkToDeath and cleared again if linking throws, so it stays set
            // only while it is linked to the Binder stored in the deferred.
            deathRecipient = localDeathRecipient
            val ok = try {
                // If linkToDeath throws RemoteException, the deferred stays incomplete and the
                // disconnect path below runs.
                mainCommunicateCtrl.asBinder().linkToDeath(localDeathRecipient, 0)
                true
            } catch (e: RemoteException) {
                deathRecipient = null
                false
            }
            if (ok) {
                localDeferred.complete(mainCommunicateCtrl)
            }
            ok
        }

        // onDisconnected cancels the still-incomplete deferred, so callers waiting since before
        // this call get null instead of sitting out their timeout.
        if (!linked) {
            onDisconnected("linkFailed")
            return
        }

        // Listeners are notified on a launched coroutine, so this returns before they run.
        notifyConnectListeners()
    }

    /** Binder 死亡回调：清理连接状态 */
    private fun onBinderDied() {
        // Reached through the recipient that setMainCommunicateCtrl linked to the interface's
        // Binder.
        onDisconnected("death")
    }

    /**
     * 检查主进程通信接口是否可用（不等待，返回当前快照）
     *
     * @return true 表示接口存在且 Binder 存活，false 表示未连接或已失效
     */
    suspend fun isConnected(): Boolean {
        // A timeout of 0 yields the interface only if the deferred is already complete, so this
        // never waits. As a side effect, it may create an empty deferred.
        val ctrl = getMainCommunicateCtrl(0)
        return ctrl != null && ctrl.isBinderAvailable()
    }

    /**
     * Recipient linked to the Binder held in mainCommunicateCtrlDeferred. It is guarded by lock
     * and set only between a successful link and the next replace or disconnect.
     */
    private var deathRecipient: IBinder.DeathRecipient? = null


    private fun onDisconnected(callFrom: String) {
        // Fetched with timeout 0 before the cleanup below takes the lock. It is the current Binder
        // only if the deferred was complete; otherwise binder is null and there is nothing to
        // unlink.
        val binder = runBlocking {
            getMainCommunicateCtrl(0)?.asBinder()
        }

        LoggerHolder.log(
            LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::onDisconnected, callFrom = $callFrom, binder = $binder",
            null, "unknown_file", "unknown_method", 0
        )

        synchronized(lock) {
            // Cancelling, rather than only dropping, wakes every coroutine waiting in
            // getMainCommunicateCtrl, and each of them returns null.
            mainCommunicateCtrlDeferred?.cancel()
            mainCommunicateCtrlDeferred = null
            deathRecipient?.let {
                binder?.unlinkToDeath(it, 0)
            }
            deathRecipient = null
        }

        notifyConnectListeners()
    }

    private fun notifyConnectListeners(): Job {
        return scope.launch(Dispatchers.Default) {
            // Qualified with the package so that it calls the top-level function of that name. The
            // bare name would resolve to this member and recurse.
            com.tencent.wemeet.ipc.notifyConnectListeners()
        }
    }

    @Suppress("UNCHECKED_CAST", "ParameterCouldBeVal")
    override fun createRemoteBinder(
        factoryClsName: String,
        bundle: Bundle?,
        callback: ICreateBinderCallback
    ) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::createRemoteBinder, factoryClsName = $factoryClsName",
            null, "unknown_file", "unknown_method", 0
        )

        // The factory's result, null included, goes straight back through the caller's callback.
        // Nothing here waits for it.
        BinderFactoryLauncher.createBinderFromFactory(
            factoryClsName = factoryClsName,
            initParams = bundle,
            callback = { binder -> callback.createBinder(binder) }
        )
    }

    /**
     * 通过主进程通信接口安全地创建 Binder（带容错）
     *
     * ## 容错机制
     * 1. callback 成功 → 返回 callback 中的 binder
     * 2. 委托调用失败（crossCall = null）→ `complete(null)` + 返回 null
     * 3. 10 秒内未回调 → 返回 null
     *
     * @param mainCommunicateCtrl 主进程通信接口实例
     * @param factoryClsFullName 工厂类完整名
     * @param initParams 初始化参数
     * @return 创建的 Binder，失败时返回 null
     */
    private suspend fun createMainBinderSafely(
        mainCommunicateCtrl: IMainCommunicateCtrl,
        factoryClsFullName: String,
        initParams: Bundle?
    ): IBinder? {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::createMainBinderSafely, mainCommunicateCtrl = $mainCommunicateCtrl, factoryClsName = $factoryClsFullName",
            null, "unknown_file", "unknown_method", 0
        )
        // A fresh deferred and callback per request, so concurrent requests never share a result.
        val myDeferred = CompletableDeferred<IBinder?>()
        val myCallback = MainBinderCallback(myDeferred, factoryClsFullName)

        // A null result from callSafely is treated as a failed cross-process call.
        val crossResult = mainCommunicateCtrl.callSafely {
            this.sendMessage(factoryClsFullName, initParams, myCallback)
        }
        if (crossResult == null) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
                "RemoteCommunicateCtrl::createMainBinderSafely, crossCall failed, factoryClsName = $factoryClsFullName",
                null, "unknown_file", "unknown_method", 0
            )
            // Completing with null makes the await below return at once instead of waiting out the
            // 10 s.
            myDeferred.complete(null)
        }
        // If the request is taken but the other side never calls back, the wait ends after 10 s
        // with null.
        return withTimeoutOrNull(10.seconds.inWholeMilliseconds) { myDeferred.await() }
    }

    /**
     * 创建主进程 Binder（内部统一逻辑）
     *
     * ## 执行流程
     * 1. 检查连接状态 `isConnected()`
     * 2. 如未连接且 `autoConnect=true`，调用 `RemoteManager.connectMainProcess()` 自动连接，连接失败直接返回 null
     * 3. `getMainCommunicateCtrl(10s)` → `createMainBinderSafely`
     *
     * ## 容错保护
     * - `createMainBinderSafely` 有容错、getMainCommunicateCtrl 有 10 秒超时
     * - 超时由 `withTimeoutOrNull` 处理：返回 null
     *
     * @param factoryClsFullName 工厂类完整名
     * @param initParams 初始化参数
     * @param autoConnect 是否自动触发连接
     * @return 创建的 Binder，失败时返回 null
     */
    internal suspend fun createMainBinderInternal(
        factoryClsFullName: String,
        initParams: Bundle?,
        autoConnect: Boolean
    ): IBinder? {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::createMainBinderInternal, factoryClsName = $factoryClsFullName, autoConnect = $autoConnect",
            null, "unknown_file", "unknown_method", 0
        )

        // A snapshot only: if no interface has been set yet, this is false even when one is about
        // to arrive.
        var connected = isConnected()
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::createMainBinderInternal, connected = $connected",
            null, "unknown_file", "unknown_method", 0
        )
        // With autoConnect false and no connection, the code still goes on to wait up to 10 s for
        // an interface below.
        if (!connected && autoConnect) {
            // Ensure connection to main process
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "RemoteCommunicateCtrl::createMainBinderInternal, auto connect main process",
                null, "unknown_file", "unknown_method", 0
            )
            connected = RemoteManager.connectMainProcess()

            if (!connected) {
                LoggerHolder.log(
                    LogTag.LEVEL_ERROR, LogTag.DEFAULT.name,
                    "RemoteCommunicateCtrl::createMainBinderInternal, connect failed",
                    null, "unknown_file", "unknown_method", 0
                )
                return null
            }
        }

        // 10.seconds.inWholeMilliseconds is 10000. A set interface returns at once; otherwise this
        // waits up to 10000 ms for setMainCommunicateCtrl to complete the shared deferred, and a
        // null ends the request.
        val mainCommunicateCtrl = getMainCommunicateCtrl(10.seconds.inWholeMilliseconds) ?: return null
        return createMainBinderSafely(mainCommunicateCtrl, factoryClsFullName, initParams)
    }

    /**
     * 异步创建主进程 Binder
     *
     * * 详细逻辑参考 [RemoteCommunicateCtrl.createMainBinderInternal]
     */
    fun createMainBinderAsync(
        factoryClsName: String,
        bundle: Bundle?,
        autoConnect: Boolean = true,
        callback: (IBinder?) -> Unit
    ) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::createMainBinderAsync, factoryClsName = $factoryClsName, autoConnect = $autoConnect",
            null, "unknown_file", "unknown_method", 0
        )
        // The callback runs on an IO thread of scope and receives null for any failure along the
        // chain.
        scope.launch {
            val binder = createMainBinderInternal(factoryClsName, bundle, autoConnect)
            callback(binder)
        }
    }

    /**
     * 同步创建主进程 Binder（阻塞调用）
     *
     * 详细逻辑参考 [RemoteCommunicateCtrl.createMainBinderInternal]
     */
    @Suppress("unused")
    fun createMainBinderBlock(
        factoryClsFullName: String,
        initParams: Bundle?
    ): IBinder? {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "RemoteCommunicateCtrl::createMainBinderBlock, factoryClsName = $factoryClsFullName",
            null, "unknown_file", "unknown_method", 0
        )
        // Blocks the calling thread for up to about 20 s (10 s for the interface, 10 s for the
        // answer) plus the connect time, so it shouldn't be called on the main thread.
        return runBlocking {
            // autoConnect is fixed to true here.
            createMainBinderInternal(factoryClsFullName, initParams, true)
        }
    }

}
