/*
 * Android service that hands out the WeMeetBinder singleton and manages its lifecycle. onCreate
 * trims old logs and registers the screen receiver, which onDestroy unregisters. onStartCommand
 * passes the start_source extra to the binder as its client id, but only for the first non-null
 * intent. onBind and onRebind both init the binder and return it. onUnbind stops the binder and,
 * when the main process is dead and rebind isn't supported, stops the service and kills this
 * process, as does removing a task rooted at InMeetingActivity.
 */
package com.tencent.wemeet.tmsdk.ipc

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.isMainProcessAlive
import com.tencent.wemeet.tmsdk.ConfigStore
import com.tencent.wemeet.tmsdk.ScreenStatusManager
import com.tencent.wemeet.tmsdk.util.SdkStatsReporter
import com.tencent.wemeet.tmsdk.util.logger.DefaultLogger
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

internal class WeMeetService : Service() {

    /**
     * Set by the first non-null start intent; later starts never change the client id.
     */
    private var started = false

    override fun onCreate() {
        super.onCreate()
        DefaultLogger.trimOldLogs()
        LogUtils.info {
            "WeMeetService onCreate, pid: ${Process.myPid()}"
        }
        ScreenStatusManager.registerScreenReceiver()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.info { "WeMeetService onStartCommand intent: $intent, flags: $flags, start id: $startId" }
        intent?.let {
            // Defaults to -1 when the extra is absent, so a first start without it still sets
            // client id -1.
            val clientId: Int = it.getIntExtra(
                "start_source",
                -1
            )
            LogUtils.info { "start source: $clientId, started: $started" }
            SdkStatsReporter.recordTime("start_wemeet_process_end", System.currentTimeMillis())
            if (!started) {
                // 只在首次启动时记录启动来源
                WeMeetBinder.getInstance().setClientId(clientId)
                started = true
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        LogUtils.info { "WeMeetService onDestroy" }
        ScreenStatusManager.unregisterScreenReceiver()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder {
        LogUtils.info { "WeMeetService onBind intent: $intent" }
        SdkStatsReporter.recordTime("wemeet_process_init_end", System.currentTimeMillis())
        WeMeetBinder.getInstance().init()
        // The same singleton is returned on every bind, so all clients share one binder.
        return WeMeetBinder.getInstance() as IBinder
    }

    override fun onRebind(intent: Intent) {
        LogUtils.info { "WeMeetService onRebind intent: $intent" }
        // Goes through onBind so the binder is initialised again after onUnbind stopped it.
        onBind(intent)
    }

    override fun onUnbind(intent: Intent): Boolean {
        LogUtils.info { "WeMeetService onUnbind intent: $intent" }
        WeMeetBinder.getInstance().stop()
        val alive = isMainProcessAlive(this)
        if (!alive) {
            //主进程挂了，那wemeet也没必要留了
            LogUtils.info {
                "main process has died!!"
            }
            // With rebind supported, the process stays up even though the main process is dead.
            if (!ConfigStore.isSupportWeMeetRebind(AppGlobals.getApplication())) {
                stopWemeetService()
            }
        } else {
            LogUtils.info {
                "main process alive"
            }
        }
        //保持rebind
        return true
    }

    private fun stopWemeetService() {
        stopSelf()
        val pid = Process.myPid()
        LogUtils.info { "stop self and kill process: $pid" }
        // Kills the current process right after requesting the stop, ending everything running in
        // it.
        Process.killProcess(pid)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        LogUtils.info { "root intent is $rootIntent" }
        val componentName = rootIntent?.component?.className
        // Exact class-name match; a null intent or component, or any other root activity, leaves
        // the process alive.
        if (componentName == "com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity" ) {
            val pid = Process.myPid()
            LogUtils.info { "kill process: $pid" }
            Process.killProcess(pid)
        }
    }
}
