/*
 * Task that starts the remote web process ahead of use and also marks the app ready once the
 * common layer has loaded. The sticky subscription lets an instance receive an
 * AppCommonLoadedEvent that was posted before it registered.
 */
package com.tencent.wemeet.sdk.launch

import com.tencent.wemeet.ipc.MainCommunicateCtrl
import com.tencent.wemeet.ipc.RemoteManager
import com.tencent.wemeet.sdk.appcommon.event.AppCommonLoadedEvent
import com.tencent.wemeet.sdk.taskflow.Task
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.util.log.logInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PreloadWebTask(name: String = "LaunchWebTask") : Task(name) {

    /**
     * Failures starting the remote process are caught and logged at LEVEL_ERROR, so this task never
     * throws into the task runner.
     */
    override fun run() {
        // Any exception from starting the remote process is logged here instead of escaping run.
        try {
            logInfo("launchWebTask: bind web service")
            RemoteManager.startRemoteProcess()
            LoggerHolder.e(LogTag.DEFAULT, "pre load web service: PreloadWebProcessService")
        } catch (ex: Exception) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "pre load web service error:" + ex.message, null,
                "unknown_file", "unknown_method", 0
            )
        }
    }

    /**
     * Registration happens at construction, so each instance listens before run is called.
     */
    init {
        EventBus.getDefault().register(this)
    }

    @Subscribe(sticky = true)
    fun onAppCommonLoadedEvent(event: AppCommonLoadedEvent) {
        LoggerHolder.e(LogTag.DEFAULT, event.toString())

        // 标记启动前准备完毕
        MainCommunicateCtrl.markAppReady()

        // Unregistering after the first event means markAppReady runs at most once per instance.
        EventBus.getDefault().unregister(this)
    }


}
