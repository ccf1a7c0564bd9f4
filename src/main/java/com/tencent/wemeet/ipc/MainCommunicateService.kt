/*
 * Bound Android service whose binder is the MainCommunicateCtrl object itself, so every bind
 * shares that one instance.
 */
package com.tencent.wemeet.ipc

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class MainCommunicateService : Service() {

    companion object {}

    init {
        requireMainProcess("MainCommunicateService")
    }

    override fun onBind(intent: Intent): IBinder {
        LoggerHolder.d()
        return MainCommunicateCtrl
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LoggerHolder.d()
        // Not sticky: after the process is killed, the system does not restart it for this start.
        return START_NOT_STICKY
    }
}
