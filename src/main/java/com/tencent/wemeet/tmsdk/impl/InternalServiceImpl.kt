/*
 * Handles internal IPC actions from the host: remote log lines, host foreground and background
 * state, and a preload probe. It also reports local Activity lifecycle back over IPC. The
 * constructor registers the instance on the default EventBus and binds three actions to methods. A
 * sticky AppCommonLoadedEvent sets a flag that, together with AppInitializer.isInitialized,
 * decides whether host state changes reach AppInitializer. Activity states flow from
 * ActivityLifecycleListener through the static notifyActivityState into sendActivityStatus.
 */
package com.tencent.wemeet.tmsdk.impl

import android.app.Application
import android.os.Bundle
import com.tencent.wemeet.sdk.AppInitializer
import com.tencent.wemeet.sdk.appcommon.LogWriter
import com.tencent.wemeet.sdk.appcommon.WmpLoggerBase
import com.tencent.wemeet.sdk.appcommon.event.AppCommonLoadedEvent
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.api.InternalService
import com.tencent.wemeet.tmsdk.data.LogInfo
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.IpcHandler
import com.tencent.wemeet.tmsdk.util.logger.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InternalServiceImpl : IpcHandler(
    Const.ServiceType.TYPE_INTERNAL
), InternalService {
    /**
     * Never set back to false here, so once it is set the gate stays open for this instance.
     */
    private var appCommonLoaded = false

    init {
        EventBus.getDefault().register(this)

        registerAction(Const.Action.LOG_REMOTE, ::logRemote)
        /**
         * 监听宿主应用的前后台状态
         */
        registerAction(Const.Action.APPLICATION_STATUS, ::setApplicationStatus)
        registerAction(Const.Action.PRELOAD_SYNC_CALL, ::preloadSyncCall)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onAppCommonLoadedEvent(event: AppCommonLoadedEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, event.toString(), null, "unknown_file", "unknown_method", 0)
        appCommonLoaded = true
    }

    override fun logRemote(logInfo: LogInfo) {
        val paramsImpl = LogParamsImpl()
        paramsImpl.level = logInfo.level
        paramsImpl.src = logInfo.src
        paramsImpl.line = logInfo.line
        paramsImpl.func = logInfo.func
        // A null content becomes an empty string because LogParams.content is non-null.
        paramsImpl.content = logInfo.content ?: ""
        LogWriter.log(paramsImpl)
    }

    override fun setApplicationStatus(state: Int) {
        // The state is an ordinal into Const.AppState; a value outside its range throws
        // ArrayIndexOutOfBoundsException before anything is logged.
        val appState = Const.AppState.values()[state]
        LogUtils.info { "InternalServiceHandler#setApplicationStatus #1: appState: $appState" }
        // Changes that arrive before both conditions hold are dropped, not queued. States other
        // than the four handled ones are also ignored.
        if (AppInitializer.isInitialized && appCommonLoaded) {
            when (appState) {
                Const.AppState.ON_START -> AppInitializer.start()
                Const.AppState.ON_STOP -> AppInitializer.stop()
                Const.AppState.ON_PAUSE -> AppInitializer.pause()
                Const.AppState.ON_RESUME -> AppInitializer.resume()
                else -> {}
            }
        }
    }

    class LogParamsImpl : WmpLoggerBase.LogParams {
        override var level: Int = 0
        override var line: Int = 0
        override var src: String = ""
        override var func: String = ""
        override var content: String = ""
    }

    /**
     * 注册Activity生命周期回调
     *
     * @param application application
     */
    fun initChildProcessLifeCycleManager(application: Application) {
        LogUtils.info { "InitChildProcessLifeCycleManager #1" }
        application.registerActivityLifecycleCallbacks(ActivityLifecycleListener(this))
    }

    /**
     * 通知Activity状态变化
     *
     * @param status 状态
     */
    private fun sendActivityStatus(status: Int) {
        val param = Bundle()
        param.putInt("state", status)
        sendCallback(Const.Callback.ACTIVITY_STATUS, 0, bundle = param)
    }

    companion object {
        @JvmStatic
        fun notifyActivityState(handler: InternalServiceImpl, status: Int) {
            handler.sendActivityStatus(status)
        }
    }

    /**
     * Does no work and returns true on every call.
     */
    override fun preloadSyncCall(): Boolean {
        return true
    }
}

internal typealias InternalServiceHandler = InternalServiceImpl
