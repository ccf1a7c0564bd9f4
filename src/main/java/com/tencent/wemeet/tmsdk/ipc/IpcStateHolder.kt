/*
 * Manages the main process's link to a separately started remote service: starting and binding it,
 * keeping its binder interface, and sending commands to it from one background request thread.
 * Commands issued before connection are held in taskQueue and drained by initWithParams, which
 * runs from onServiceConnected when initParams is already set, or later from initialize once
 * isInitDeferred was set. ensureService and isAlive must run on the requestCenter thread, and
 * shared state changes synchronize on this object. A disconnect tears down state and either
 * schedules a reconnect or resets and preloads the SDK.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.DeadObjectException
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.os.RemoteException
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingForegroundService
import com.tencent.wemeet.sdk.meeting.inmeeting.SDKMainProcInMeetingForegroundService
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.tmsdk.ConfigStore
import com.tencent.wemeet.tmsdk.api.InternalService
import com.tencent.wemeet.tmsdk.data.InitParams
import com.tencent.wemeet.tmsdk.impl.ServiceRegistry
import com.tencent.wemeet.tmsdk.ipc.Const.Action
import com.tencent.wemeet.tmsdk.ipc.Const.ServiceType
import com.tencent.wemeet.tmsdk.messagecenter.SDKMessageCenter
import com.tencent.wemeet.tmsdk.proxy.CommonServiceProxy
import com.tencent.wemeet.tmsdk.util.CallbackHandlerThread
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.TMState
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.runBlocking

/**
 * Acts as its own ServiceConnection, so bindService and unbindService both pass this singleton.
 */
object IpcStateHolder : ServiceConnection, ServiceController {
    /**
     * Used only to post the delayed simulated connection after both bind attempts fail.
     */
    private val mainHandler = Handler(Looper.getMainLooper())


    /**
     * 锁与条件，服务连接回调处理完成后会唤醒等待方。
     */
    internal val lock = ReentrantLock()
    /**
     * Signaled only when tryLock succeeds in onServiceConnected; a thread parked in await has
     * released the lock, so it can still be woken.
     */
    internal val lockCondition = lock.newCondition()


    /**
     * 存储是否已执行了服务的绑定。
     */
    @Volatile
    private var bindStarted = false
    /**
     * Null until onServiceConnected and set back to null by stopService; ensureService treats null
     * as the signal to start and bind again.
     */
    @Volatile
    var service: IWemeetService? = null

    /**
     * 存储是否已介绍到服务已连接。
     */
    @Volatile
    var isConnected = false
        /**
         * Becomes true only inside initWithParams after execute and registerCallback succeed, so a
         * bound but uninitialized service still leaves internal commands queued.
         */
        private set

    /**
     * 存储初始化参数。
     */
    var initParams: InitParams? = null
        /**
         * Set by initialize and cleared by resetSdk or stopAndUnbindService(true); while non-null,
         * callRemote dispatches non-internal commands without queueing.
         */
        internal set

    /**
     * Set when the SDK reported its un-initialization.
     */
    @Volatile
    var isReleased = false

    /**
     * 当收到服务已连接，且initParams不为null时，会立刻执行init方法，如果initParams为null，则将会标记该属性为true。
     * 当未来调用initialize方法，会在第一时间延迟执行init方法。
     */
    var isInitDeferred = false
        /**
         * Cleared at the end of initWithParams, after the pending queue has been drained.
         */
        private set

    /**
     * 用于在服务连接前存储命令的队列。
     */
    private val taskQueue = ConcurrentLinkedDeque<RemoteTask>()

    /**
     * Holds the pid returned by execute; stopService passes whatever value it holds to
     * killProcess.
     */
    @Volatile
    private var remotePid = Int.MIN_VALUE

    /**
     * 服务尝试拉起重试。
     */
    private val startRetrier = WeMeetServiceDeamon(this)

    /**
     * Single worker thread, so RemoteTasks run one at a time in the order they were posted;
     * checkRequestThread compares against this thread's id.
     */
    private val requestCenter = CallbackHandlerThread("Wemeet.Service.Invoker", true, 0)


    // 以下是IWemeetService的操作部分，入口
    private fun dispatchTask(task: RemoteTask) {
        // Throws IllegalStateException outside the main process, so every dispatch path, including
        // preloadSdk and queue draining, is limited to it.
        check(ProcessHelper.isMainProcess(AppGlobals.getApplication())) { "only allowed to be called from main process! current process name is ${ProcessHelper.getCurrentProcessName(AppGlobals.getApplication())}" }
        LogUtils.info("dispatchTask $task in background")
        // Returns at once; the task calls ensureService itself when it runs on the request thread.
        requestCenter.handler.post(task)
    }

    /**
     * 确保IWemeetService可用。
     * 服务为null时会尝试拉起并绑定服务（可重试），失败时重置SDK状态。
     */
    fun ensureService(): IWemeetService? {
        // Must run on the request thread, because the start-and-wait below blocks and RemoteTasks
        // rely on being serialized there.
        checkRequestThread()

        // 如果服务为null，则需要拉起服务
        if (service == null) {
            LogUtils.info("service is null, start and bind")
            // Cleared so callRemote queues internal commands until initWithParams sets it again.
            isConnected = false
            val now = System.currentTimeMillis()
            // The lambda passes StartSuccessAfterRetryCheck's answer back to startRetrier and only
            // logs when that answer is true after a retry; the overall result decides isSuccess.
            val isSuccess = startRetrier.startServiceMayRetry { needRetry ->
                StartSuccessAfterRetryCheck(needRetry).also {
                    if (it && needRetry) LogUtils.info("start and wait result after retry")
                }
            }
            // Integer seconds, so a 2500 ms wait is logged as 2.
            val cost = (System.currentTimeMillis() - now) / 1000
            LogUtils.info("start and wait result $isSuccess cost: $cost s")
            if (!isSuccess) {
                // On failure service stays null, so the caller receives null and RemoteTask.run
                // skips sendData.
                resetSdk()
            }
        }
        return service
    }

    /**
     * Acts only while initParams is non-null, so repeated failures send RESET_SDK_STATE once until
     * initialize supplies params again.
     */
    private fun resetSdk() {
        LogUtils.info("reset sdk and callback state")
        synchronized(this) {
            if (initParams != null) {
                SDKMessageCenter.callback(
                    service = ServiceType.TYPE_COMMON,
                    action = Const.Callback.RESET_SDK_STATE,
                    code = -1020,
                    message = null,
                    data = null,
                )
                initParams = null
                /**
                 * 重置初始化状态。
                 */
                TMState.reset()
            }
        }
    }

    /**
     * Reports true while a bind is pending or the service exists; false only when both bind
     * attempts fail.
     */
    override fun isAlive(): Boolean {
        checkRequestThread()
        synchronized(this) {
            if (service == null) {
                if (bindStarted) {
                    LogUtils.warn("startAndBindService bind started, return true")
                    return true
                }
                // The service is started explicitly before binding, and a start failure is only
                // logged, so binding is tried regardless.
                startWeMeetService()
                if (!bindWeMeetService()) {
                    LogUtils.info("startAndBindService bind failed, start service failed")
                    // Tears down the remote and web processes before reporting failure.
                    stopService()
                    // todo: 如果启动失败，这么做即使错误回调的时机有些晚。
                    // 思考如何正确处理错误回调逻辑和时机。
                    mainHandler.postDelayed({
                        // After 200 ms on the main thread, delivers a null binder so the failure
                        // runs through onServiceConnected and any waiter on lockCondition is
                        // woken.
                        simulateServiceConnected()
                    }, 200)
                    return false
                } else {
                    bindStarted = true
                    return true
                }
            } else {
                LogUtils.warn("startAndBindService service not null")
                return true
            }
        }
    }


    /**
     * Calls onServiceConnected directly with a null binder, so its finally block still signals
     * lockCondition as a real connection would.
     */
    private fun simulateServiceConnected() {
        LogUtils.info("start service failed, simulate service connected to notify error")
        onServiceConnected(
            ComponentName(
                AppGlobals.getApplication(), "com.tencent.wemeet.tmsdk.ipc.WeMeetService"
            ), null
        )
    }

    private fun startWeMeetService() {
        try {
            val serviceIntent = Intent()
            serviceIntent.putExtra("start_source", 0)
            serviceIntent.component = ComponentName(
                AppGlobals.getApplication(), "com.tencent.wemeet.tmsdk.ipc.WeMeetService"
            )
            // Exceptions are logged and swallowed; the time is recorded even if startService
            // returned null.
            val start = AppGlobals.getApplication().startService(serviceIntent)
            SdkStatsReporter.recordTime("start_wemeet_process_start", System.currentTimeMillis())
            LogUtils.info("start service result is $start with intent: $serviceIntent")
        } catch (e: Exception) {
            LogUtils.logError(e, "start service error : $e")
        }
    }

    private fun bindWeMeetService(): Boolean {
        val serviceIntent = Intent()
        serviceIntent.component = ComponentName(
            AppGlobals.getApplication(), "com.tencent.wemeet.tmsdk.ipc.WeMeetService"
        )
        SdkStatsReporter.recordTime("wemeet_process_init_start", System.currentTimeMillis())
        // BIND_AUTO_CREATE creates the service if it is not running; the connection callbacks
        // arrive later on this object.
        var bind =
            AppGlobals.getApplication().bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)
        if (!bind) {
            LogUtils.info("bind service error and start bind service after 100 ms")
            try {
                // One retry after 100 ms; this blocks the calling thread and ignores interruption.
                Thread.sleep(100)
            } catch (ignored: InterruptedException) {
            }
            bind = AppGlobals.getApplication()
                .bindService(serviceIntent, this, Context.BIND_AUTO_CREATE)
            LogUtils.info("bind service result is $bind")
        } else {
            LogUtils.info("bind service result is true")
        }
        return bind
    }

    /**
     * Passing false keeps initParams so the next connection can re-initialize with them.
     */
    override fun stopAndUnbindService(clearInitParams: Boolean) {
        synchronized(this) {
            LogUtils.info("stopAndUnbindService clearInitParams: $clearInitParams")
            isConnected = false
            try {
                if (clearInitParams) {
                    initParams = null
                }
                // Cleared before unbinding so a later isAlive starts a fresh bind instead of
                // reporting a pending one.
                bindStarted = false
                // If unbindService throws, as Android does for a connection that is not bound, the
                // catch skips stopService and resetState.
                AppGlobals.getApplication().unbindService(this)
                stopService()
                resetState()
            } catch (e: Exception) {
                LogUtils.logError(e)
            }
        }
    }

    private fun stopService() {
        LogUtils.info("stopService")
        try {
            val serviceIntent = Intent()
            serviceIntent.component = ComponentName(
                AppGlobals.getApplication(), "com.tencent.wemeet.tmsdk.ipc.WeMeetService"
            )
            AppGlobals.getApplication().stopService(serviceIntent)
        } catch (e: Exception) {
            LogUtils.logError(e, "stopService error")
        }
        LogUtils.info("do stop service in main proc")
        // Kills the remote process by its stored pid even after stopService, so it goes down
        // whether or not the stop request took effect.
        Process.killProcess(remotePid)
        // Cleared so the next ensureService starts and binds again.
        service = null

        killWebProcess()
    }


    private fun stopInMeetingForegroundService() {
        LogUtils.info("stopInMeetingForegroundService")
        try {
            AppGlobals.getApplication().stopService(
                Intent(
                    AppGlobals.getApplication(), InMeetingForegroundService::class.java
                )
            )
            AppGlobals.getApplication().stopService(
                Intent(
                    AppGlobals.getApplication(), SDKMainProcInMeetingForegroundService::class.java
                )
            )
        } catch (e: Exception) {
            LogUtils.logError(e, "stopInMeetingForegroundService error")
        }
    }

    /**
     * Kills only the first running process whose name ends in ":wemeet.web"; a null process list
     * does nothing.
     */
    private fun killWebProcess() {
        val activityManager =
            AppGlobals.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.runningAppProcesses?.let {
            val processInfo =
                it.firstOrNull { process -> process.processName.endsWith(":wemeet.web") }
            processInfo?.let { process ->
                LogUtils.info("kill web process $processInfo")
                Process.killProcess(process.pid)
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        LogUtils.info("onServiceDisconnected name: $name")
        // Captured before resetState calls TMState.reset, so the decision reflects the state
        // before the disconnect.
        val needRebind = TMState.getInitialized()
        synchronized(this) {
            isConnected = false
            resetState()
            stopService()
        }
        // Foreground services are stopped outside the lock; failures are only logged.
        stopInMeetingForegroundService()

        // 连接断开后需要重新连接并初始化
        if (needRebind) {
            // The reconnect runs after 400 ms on the request thread, where ensureService is
            // required to run.
            requestCenter.handler.postDelayed({
                reconnectService()
            }, 400)
        } else {
            LogUtils.info("service disconnected but not initialized before, reset sdk")
            resetSdk()
            // Dispatched straight away rather than queued; its RemoteTask will call ensureService
            // and start the service again.
            preloadSdk()
        }
    }

    private fun reconnectService() {
        ensureService()
    }

    private fun checkRequestThread() {
        if (Thread.currentThread().id == requestCenter.thread.id) {
            return
        }
        val needCheckMethod = "should be called in requestCenter"
        // The exception message includes a method name taken from the current stack trace.
        throw IllegalAccessException(" " + Thread.currentThread().stackTrace.get(1).methodName + " " + needCheckMethod)
    }

    private fun resetState() {
        TMState.reset()
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        synchronized(this) {
            try {
                LogUtils.info("onServiceConnected binder: $service")
                // A callback ends the pending bind, letting isAlive start a new one later.
                if (bindStarted) {
                    bindStarted = false
                }
                this.service = IWemeetService.WemeetServiceStub.asInterface(service)
                this.service?.let {
                    // A service that is not ready is torn down with initParams kept, so a later
                    // connection can still initialize.
                    if (!it.isReady()) {
                        LogUtils.warn("onServiceConnected remote server not ready!")
                        stopAndUnbindService(false)
                    } else {
                        LogUtils.info("onServiceConnected is ready")
                        if (initParams != null) {
                            initWithParams(true)
                        } else {
                            // initialize checks this flag and runs initWithParams itself once
                            // params arrive.
                            isInitDeferred = true
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, including RemoteException from isReady or initWithParams, leads to
                // teardown with initParams kept.
                LogUtils.logError(e)
                stopAndUnbindService(false)
            } finally {
                // 唤醒等待服务连接结果的线程
                if (lock.tryLock()) {
                    lockCondition.signalAll()
                    lock.unlock()
                }
            }
        }
    }

    @Throws(RemoteException::class)
    private fun initWithParams(isFirstInit: Boolean = false) {
        var firstInit = isFirstInit
        LogUtils.info("initWithParams isFirstInit: $isFirstInit")
        SdkStatsReporter.recordTime("sdk_init_start", System.currentTimeMillis())
        service?.let {
            val params = Bundle()
            params.putParcelable("ipc.client.info", initParams)
            // The remote side returns its pid, which stopService later uses to kill that process.
            remotePid = it.execute(params)
            LogUtils.info("execute success")
            // 连接成功后，可以远程拉取消息了
            it.registerCallback(SDKMessageCenter)

            // 连接成功后，立刻执行pending队列的指令
            isConnected = true
            // isConnected is already true, so new callRemote calls skip the queue while it drains.
            // Tasks are added at the tail, so they are dispatched in the order they were queued.
            val iterator = taskQueue.iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                // Example: firstInit true with a queued TYPE_COMMON INIT sets firstInit false,
                // skipping the automatic INIT at the end.
                if (firstInit && task.serviceType == ServiceType.TYPE_COMMON && task.action == Action.INIT) {
                    firstInit = false
                }
                LogUtils.info("dispatch rc task after service connect $task")
                dispatchTask(task)
                iterator.remove()
            }
            isInitDeferred = false
            val sdkServiceProxy = ServiceRegistry.getProxyService(
                ServiceType.TYPE_INTERNAL
            ) as InternalService
            // Runs on every initialization, after the queued tasks have been dispatched.
            sdkServiceProxy.preloadSyncCall()

            // INIT is sent automatically only on a first init from onServiceConnected when no INIT
            // was queued and TMState is neither initializing nor initialized.
            if (firstInit && !TMState.isInitializing() && !TMState.getInitialized()) {
                val proxy = ServiceRegistry.getProxyService(ServiceType.TYPE_COMMON) as CommonServiceProxy
                proxy.callAction(Action.INIT, initParams)
            }
        }
    }

    /**
     * Posted to requestCenter; it resolves the service only when it runs, so a queued task can
     * block the request thread while the service starts.
     */
    class RemoteTask(
        val serviceType: ServiceType, val action: Action, private val bundle: Bundle?
    ) : Runnable {
        override fun run() {
            try {
                val service = ensureService()
                if (service != null) {
                    // Enum ordinals are sent, so reordering ServiceType or Action changes the
                    // values the remote side receives.
                    service.sendData(serviceType.ordinal, action.ordinal, bundle)
                    LogUtils.info("sendData success $this")
                }
            } catch (e: DeadObjectException) {
                // A dead binder triggers teardown with initParams kept; the next task's
                // ensureService starts the service again.
                stopAndUnbindService(false)
                LogUtils.logError(e)
            } catch (e: RemoteException) {
                LogUtils.logError(e)
            } catch (e: Throwable) {
                LogUtils.logError(e)
            }
        }

        override fun toString(): String {
            return "RemoteTask@${hashCode()}{service: $serviceType, cmd: $action, params: $bundle}"
        }
    }

    /**
     * 执行操作服务的指令。
     * 1. 如果服务未连接，且尚未设置初始化参数或属于TYPE_INTERNAL服务，会把这次调用存储到[taskQueue]中，等待连接成功后执行。
     * 2. 否则直接在后台线程发送指令给服务。
     * @param serviceType 执行的操作属于哪个服务。
     * @param cmd 执行的操作
     * @param bundle 执行时携带的参数
     */
    fun callRemote(serviceType: ServiceType, cmd: Action, bundle: Bundle?) {
        val task = RemoteTask(serviceType, cmd, bundle)
        synchronized(this) {
            // Example: with initParams set and not connected, a TYPE_COMMON call dispatches now,
            // while a TYPE_INTERNAL call waits in the queue.
            if (isConnected || (initParams != null && serviceType != ServiceType.TYPE_INTERNAL)) {
                dispatchTask(task)
            } else {
                // Duplicates are only logged; the new task is still appended, so both run after
                // connection.
                for (queued in taskQueue) {
                    // 同一类型的任务重复排队时仅打印警告
                    if (queued.serviceType == serviceType && cmd == queued.action) {
                        LogUtils.warn("duplicate callRemote serviceType: $serviceType action $cmd")
                    }
                }
                LogUtils.info("callRemote after service connect, add to pending queue $task")
                taskQueue.add(task)
            }
        }
    }

    /**
     * Skips callRemote and its queue, dispatching straight to the request thread.
     */
    fun preloadSdk() {
        dispatchTask(
            RemoteTask(
                serviceType = ServiceType.TYPE_COMMON,
                action = Action.PRE_LOAD_SDK,
                bundle = null
            )
        )
    }

    fun initialize(initParams: InitParams) {
        LogUtils.info("init called with params: $initParams")
        synchronized(this) {
            this.initParams = initParams
            ConfigStore.saveInitParams(initParams)
            // Resets the retrier with the new params, so a later start gets its full retry
            // allowance.
            startRetrier.reset()
            if (isInitDeferred) {
                try {
                    // isFirstInit is false here, so only queued tasks are sent and no automatic
                    // INIT is issued.
                    initWithParams()
                } catch (e: Exception) {
                    LogUtils.logError(e)
                    stopAndUnbindService(false)
                }
            }
        }
    }

    /**
     * Blocks the calling thread until callRemoteSyncWithTimeout returns; the result is cast to R
     * unchecked, so a wrong R fails only where the value is used.
     */
    @Throws(SyncCallException::class)
    fun <R> callRemoteSync(
        serviceType: ServiceType, cmd: Action, bundle: Bundle?
    ): R {
        LogUtils.info("callRemoteSync $serviceType $cmd $bundle")
        return runBlocking {
            callRemoteSyncWithTimeout(serviceType, cmd, bundle) as R
        }
    }
}
