/*
 * Base service for a non-main process. Every start command launches an IO coroutine that connects
 * back to the main process through RemoteManager. Binding is refused: onBind returns no binder.
 */
package com.tencent.wemeet.ipc

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class RemoteCommunicateService : Service() {

    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        requireRemoteProcess("RemoteCommunicateService")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteCommunicateService::onStartCommand", null, "unknown_file", "unknown_method", 0)
        scope.launch {
            RemoteManager.connectMainProcess()
        }
        // START_NOT_STICKY stops the system from recreating the service after it is killed, so a
        // new connect attempt happens only on a fresh start.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteCommunicateService::onBind", null, "unknown_file", "unknown_method", 0)
        return null
    }
}
