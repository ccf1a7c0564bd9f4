/*
 * Exposes one process-wide binder through which clients start the meeting SDK and then send it
 * service requests. execute hands the client's InitParams to a launch on the main thread. When the
 * SDK posts AppCommonLoadedEvent, the EventBus handler marks the binder initialized and releases
 * readyLatch. Until then queryData answers with an error bundle, while sendData blocks its caller
 * on the latch. init must have registered the binder with EventBus, because only that handler sets
 * initialized.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import com.tencent.wemeet.sdk.AppInitializer
import com.tencent.wemeet.sdk.appcommon.event.AppCommonLoadedEvent
import com.tencent.wemeet.sdk.base.LocaleManager
import com.tencent.wemeet.sdk.channel.AppChannelInfo
import com.tencent.wemeet.sdk.launch.VmLauncher
import com.tencent.wemeet.sdk.module.LocaleHolder
import com.tencent.wemeet.tmsdk.data.InitParams
import com.tencent.wemeet.tmsdk.impl.ServiceRegistry
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.CountDownLatch

class WeMeetBinder private constructor() : IWemeetService.WemeetServiceStub() {

    /**
     * Written on the main thread by the event handler and read on binder threads by queryData and
     * sendData, hence volatile.
     */
    @Volatile
    private var initialized: Boolean = false

    @Volatile
    private var remoteCallback: IRemoteCallback? = null

    @Suppress("unused")
    private var clientId = -1

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Starts at one and is counted down by the load event, so sendData calls made before the SDK
     * is ready are delayed instead of dispatched early.
     */
    private var readyLatch: CountDownLatch = CountDownLatch(1)

    fun setClientId(clientId: Int) {
        this.clientId = clientId
    }

    fun getRemoteCallback(): IRemoteCallback? = remoteCallback

    fun init() {
        LogUtils.info { "init" }
        // EventBus throws when a subscriber registers twice, so this check lets init be called
        // more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        AppInitializer.initFlag = true
    }

    private fun startWithParams(params: InitParams?) {
        LogUtils.info { "start, params = $params" }
        // Assigned before the initialized check, so a later call replaces the shared params even
        // though nothing is relaunched.
        Companion.params = params ?: defaultParams
        if (initialized) {
            LogUtils.info { "start, already initialized" }
            return
        }

        LogUtils.info { "start, launching" }
        if (!VmLauncher.isLaunched()) {
            LogUtils.info { "start, init channel info" }
            AppChannelInfo.init(Companion.params.sdkId, "", Companion.params.sdkToken)
            // With an empty envId the channel keeps its environment fields, and envName, envDomain
            // and envDebugMode are ignored.
            if (Companion.params.envId.isNotEmpty()) {
                AppChannelInfo.envId = Companion.params.envId
                AppChannelInfo.envName = Companion.params.envName
                AppChannelInfo.envDomain = Companion.params.envDomain
                AppChannelInfo.envDebugMode = Companion.params.envDebugMode
            }

            applyLanguage()

            VmLauncher.launch()
        } else {
            LogUtils.info { "start, already launched" }
        }
    }

    private fun applyLanguage() {
        val supportedLanguages = setOf("zh-cn", "en-us")
        var preferLanguage = params.preferLanguage
        // 不支持的语言回退到中文
        if (!supportedLanguages.contains(preferLanguage)) {
            // For example "ja-jp" becomes "zh-cn"; the match is exact, so "EN-US" falls back too.
            preferLanguage = "zh-cn"
        }

        LocaleManager.selectedLanguage = preferLanguage
        LocaleHolder.queryCurrentLocale = { preferLanguage }
    }

    /**
     * Because it is sticky, the handler still fires if the event was posted before init registered
     * this binder. MAIN mode puts it on the same thread as startWithParams.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAppCommonLoadedEvent(event: AppCommonLoadedEvent) {
        LogUtils.info { "onAppCommonLoadedEvent: $event" }
        initialized = true
        // Stop waiting for initialization completion.
        readyLatch.countDown()
    }

    fun stop() {
        LogUtils.info { "stop" }
        EventBus.getDefault().unregister(this)
    }

    override fun registerCallback(cb: IRemoteCallback?): Int {
        LogUtils.info { "setRemoteCallback: $cb" }
        remoteCallback = cb
        return 0
    }

    @Throws(RemoteException::class)
    override fun isReady(): Boolean = true

    fun getCallback(): IRemoteCallback? = remoteCallback

    /**
     * @param params carries the [InitParams] under "ipc.client.info"
     * @return 当前进程的 pid，参数缺失时返回 [Int.MIN_VALUE]
     */
    override fun execute(params: Bundle?): Int {
        // The class loader must be set before getParcelable so the InitParams parcel can be
        // rebuilt here.
        params?.classLoader = InitParams::class.java.classLoader
        LogUtils.info { "initWithParams: $params" }
        // 参数校验
        params ?: return Int.MIN_VALUE
        try {
            val initParams = params.getParcelable<InitParams>("ipc.client.info") ?: return Int.MIN_VALUE
            // Posted rather than run inline, so the pid is returned before the launch has taken
            // place.
            mainHandler.post {
                startWithParams(initParams)
            }
        } catch (e: Exception) {
            // Any failure reading the bundle is rethrown as an Error, which Exception handlers do
            // not catch.
            throw Error(e)
        }
        return android.os.Process.myPid()
    }

    /**
     * 同步调用
     * @param type 服务类型, 值为 [Const.ServiceType] 枚举的下标值
     * @param actionValue 动作值参数, 值为 [Const.Action] 枚举的下标值
     * @param params 动作参数, 细化到每个 Action 的参数自行约定，此方为公共调用接口。
     * @return 执行结果值
     */
    override fun queryData(
        type: Int,
        actionValue: Int,
        params: Bundle?
    ): Bundle? {
        val serviceType = Const.ServiceType.values()[type]
        val action = Const.Action.values()[actionValue]
        params?.classLoader = InitParams::class.java.classLoader
        LogUtils.info { "invokeSync: type = $serviceType, action = $action, params = $params" }
        val ret = Bundle()
        // Unlike sendData, this does not wait: callers get code -1013 and nothing is dispatched.
        if (!initialized) {
            LogUtils.warn { "invokeSync: sdk not initialized" }
            ret.putInt("code", -1013)
            ret.putString("msg", "sdk not initialized")
            return ret
        }
        // runBlocking holds the calling binder thread until invokeSyncOnMain completes and returns
        // its Bundle.
        return runBlocking {
            invokeSyncOnMain(ret, serviceType, action, params)
        }
    }

    /**
     * 异步调用
     * @param type 服务类型
     * @param actionValue 动作值参数
     * @param params 动作参数, 细化到每个 Action 的参数自行约定，此方为公共调用接口。
     * @return 执行结果值
     */
    @Throws(RemoteException::class)
    override fun sendData(
        type: Int,
        actionValue: Int,
        params: Bundle?
    ): Int {
        val serviceType = Const.ServiceType.values()[type]
        val action = Const.Action.values()[actionValue]
        params?.classLoader = InitParams::class.java.classLoader
        LogUtils.info { "invoke: type = $serviceType, action = $action, params = $params" }
        if (initialized) {
            // 初始化已完成，直接调用
            dispatch(serviceType, action, params)
        } else {
            LogUtils.warn { "invoke: sdk not initialized" }
            // await has no timeout, so the call stays blocked until the load event counts the
            // latch down.
            if (!initialized && readyLatch.count > 0) {
                LogUtils.info { "invoke: waiting for initialization" }
                // Suspend execution until initialization is completed.
                readyLatch.await()
            }
            LogUtils.info { "invoke: initialization ready" }
            // 等待初始化完成，再调用
            dispatch(serviceType, action, params)
        }
        return 0
    }

    @Throws(RemoteException::class)
    private fun dispatch(type: Const.ServiceType, action: Const.Action, params: Bundle?) {
        // Runs later on the main thread and reads the callback at that moment. Service exceptions
        // are only logged and never reach the caller.
        mainHandler.post {
            try {
                ServiceRegistry.getServiceImpl(type).dispatch(action, params, getRemoteCallback())
            } catch (e: Exception) {
                LogUtils.error { "realInvoke failed: $e" }
            }
        }
    }

    companion object {
        private val INSTANCE: WeMeetBinder = WeMeetBinder()

        fun getInstance(): WeMeetBinder = INSTANCE

        private val defaultParams: InitParams = InitParams.Builder().build()
        /**
         * Shared by every call through the singleton, and holds built defaults until execute
         * supplies InitParams.
         */
        private var params = defaultParams
    }
}
