/*
 * Keeps the link between a non-main process and the main process's MainCommunicateService. The
 * main process starts the remote service with startRemoteProcess. In the remote process,
 * connectMainProcess binds with retries, and the RemoteServiceConnection callbacks drive
 * handleConnected and handleDisconnected. These share one atomic status that moves Disconnected,
 * Connecting, Initing, Connected. Losing the link after Connected resets the runtime, while losing
 * it at any other point kills the process.
 */
package com.tencent.wemeet.ipc

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.ProcessKiller
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RemoteManager {

    /**
     * Runs the post-bind handshake in handleConnected, so its binder calls run on an IO thread
     * rather than the thread that delivered the connection callback.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val status = AtomicReference(Status.Disconnected)

    // The connection bound most recently; released before the next bind.
    @Volatile
    private var connection: ServiceConnection? = null

    /**
     * Main-process only. remoteId selects the service class through getRemoteServiceClass, and the
     * default is 1. Any exception from startService is logged and swallowed, so the caller gets no
     * signal that the start failed.
     */
    fun startRemoteProcess(remoteId: Int = 1) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "remoteId = $remoteId", null, "unknown_file", "unknown_method", 0)
        requireMainProcess("RemoteManager::startRemoteProcess")
        val application = AppGlobals.application
        val intent = Intent(application, getRemoteServiceClass(remoteId))
        try {
            application.startService(intent)
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "start remote process failed.", null, "unknown_file", "unknown_method", 0)
        }
    }

    suspend fun connectMainProcess(): Boolean {

        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::connectMainProcess, status = $status", null, "unknown_file", "unknown_method", 0)

        requireRemoteProcess("RemoteManager::connectMainProcess")

        requireRemoteRuntime("RemoteManager::connectMainProcess")

        // With no main process to talk to, the remote process ends itself, and this call returns
        // false.
        if (!isMainProcessAlive()) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "RemoteManager::connectMainProcess, main process is not alive", null, "unknown_file", "unknown_method", 0)
            ProcessKiller.killSelf(true)
            return false
        }

        if (RemoteCommunicateCtrl.isConnected()) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::connectMainProcess, already connected", null, "unknown_file", "unknown_method", 0)
            return true
        }

        // Only the caller that wins the swap from Disconnected binds. A caller arriving while the
        // status is Connecting or Initing skips straight to the wait below. After a failed bind
        // the status goes back to Disconnected so a later call can retry.
        if (status.compareAndSet(Status.Disconnected, Status.Connecting)) {
            if (!connectWithRetry()) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "RemoteManager::connectMainProcess, connect failed, status = $status", null, "unknown_file", "unknown_method", 0)
                status.set(Status.Disconnected)
                return false
            }
        }

        // Waits for the controller set by the connection callback, then checks that its binder is usable.
        val controller = RemoteCommunicateCtrl.getMainCommunicateCtrl(10000)
        // A null controller, for example after the wait times out, gives false.
        val result = controller?.isBinderAvailable() == true
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::connectMainProcess, result = $result", null, "unknown_file", "unknown_method", 0)
        return result
    }

    // Binds the main process service, retrying up to two more times on failure.
    private fun connectWithRetry(retryCount: Int = 0): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::doConnectMainProcess, retryCount = $retryCount", null, "unknown_file", "unknown_method", 0)
        return if (bindMainService()) {
            true
        } else {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "RemoteManager::doConnectMainProcess, retryCount = $retryCount, failed", null, "unknown_file", "unknown_method", 0)
            // Attempts run with retryCount 0, 1 and 2, back to back with no delay. A failure at 2
            // returns false, so bindService is called at most three times per connect.
            if (retryCount >= 2) {
                false
            } else {
                connectWithRetry(retryCount = retryCount + 1)
            }
        }
    }

    private fun bindMainService(): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::doConnectMainProcess", null, "unknown_file", "unknown_method", 0)
        val application = AppGlobals.application
        val intent = Intent(application, MainCommunicateService::class.java)
        intent.setPackage(application.packageName)
        // Unbinding the previous connection means only one binding is held, and the old
        // connection's callbacks stop arriving.
        connection?.let { old ->
            try {
                application.unbindService(old)
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "RemoteManager::doConnectMainProcess, unbind old connection failed", null, "unknown_file", "unknown_method", 0)
            }
        }
        val newConnection = RemoteServiceConnection()
        // The connection is stored even when bindService returns false, so the next bind still
        // unbinds it.
        connection = newConnection
        val result = application.bindService(intent, newConnection, Context.BIND_AUTO_CREATE)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::doConnectMainProcess, bindService result = $result", null, "unknown_file", "unknown_method", 0)
        return result
    }

    internal fun handleConnected(service: IBinder) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::onConnected, service = $service, status = $status", null, "unknown_file", "unknown_method", 0)
        // The handler acts only on a bind started by connectMainProcess. If the system reconnects
        // after onServiceDisconnected has already set Disconnected, the status is not Connecting,
        // so the callback is ignored.
        if (!status.compareAndSet(Status.Connecting, Status.Initing)) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::onConnected, illegal status, status = $status", null, "unknown_file", "unknown_method", 0)
            return
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::onConnected, before launch, service = $service, status = $status", null, "unknown_file", "unknown_method", 0)
        scope.launch {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::onConnected, at launch, service = $service, status = $status", null, "unknown_file", "unknown_method", 0)
            // Handshake order: connect, then RemoteRuntime.handleConnected, then callback
            // registration. The controller is handed to RemoteCommunicateCtrl only after these
            // steps.
            val ctrl = IMainCommunicateCtrl.Stub.asInterface(service)
            ctrl.callSafely { connect() }
            RemoteRuntime.handleConnected()
            ctrl.callSafely { registerCallback(getWebRemoteId(), RemoteCommunicateCtrl) }
            RemoteCommunicateCtrl.setMainCommunicateCtrl(ctrl)
            // If the controller does not report connected, the status returns to Disconnected, so
            // the next connectMainProcess binds again.
            val newStatus = if (RemoteCommunicateCtrl.isConnected()) Status.Connected else Status.Disconnected
            status.set(newStatus)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::onConnected, newStatus = $newStatus", null, "unknown_file", "unknown_method", 0)
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "RemoteManager::onConnected, after launch, service = $service, status = $status", null, "unknown_file", "unknown_method", 0)
    }

    internal fun handleDisconnected(from: String) {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "RemoteManager::onDisconnected, from = $from, status = $status", null, "unknown_file", "unknown_method", 0)
        // getAndSet reads the previous state and resets it in one step. Only a drop from Connected
        // clears the controller and lets the process live. A binding that dies during Connecting
        // or Initing, or a repeat callback after Disconnected, kills the process.
        val oldStatus = status.getAndSet(Status.Disconnected)
        if (oldStatus == Status.Connected) {
            RemoteCommunicateCtrl.setMainCommunicateCtrl(null)
            RemoteRuntime.handleDisconnected()
        } else {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "RemoteManager::onDisconnected, kill self", null, "unknown_file", "unknown_method", 0)
            ProcessKiller.killSelf(true)
        }
    }

    /**
     * Initing covers the gap between the binder arriving and the handshake coroutine setting the
     * final status.
     */
    private enum class Status {
        Disconnected, Connecting, Initing, Connected
    }

    /**
     * onServiceDisconnected and onBindingDied both route to handleDisconnected. The source string
     * is used only in the log.
     */
    private class RemoteServiceConnection : ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            handleConnected(service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            handleDisconnected("onServiceDisconnected")
        }

        override fun onBindingDied(name: ComponentName?) {
            handleDisconnected("onBindingDied")
        }
    }
}
