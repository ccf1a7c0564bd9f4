/*
 * Tracks this process's cross-process connection state and hands out ServiceClient objects over a
 * cached ServiceInterface. EventBus events drive that state. onConnected sets the bind condition,
 * processes the next queued IPC message and runs any pending web initializer. onDisconnected drops
 * the cached interface, so the next getServiceClient builds a fresh one.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import com.tencent.wemeet.ipc.ConnectedEvent
import com.tencent.wemeet.ipc.DisconnectedEvent
import com.tencent.wemeet.ipc.isBinderAvailable
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.sdk.util.IpcConnectionMonitor
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.atomic.AtomicReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object WebClient {
    var CROSS_PROCESS_BIND_CONDITION = false
    private const val TAG = "WebClient"

    private val serviceInterfaceRef = AtomicReference<ServiceInterface?>()

    /**
     * Registration happens on first access to the object. Because both subscriptions are sticky,
     * Connected or Disconnected events posted earlier are still delivered.
     */
    init {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$TAG::init", null, "unknown_file", "unknown_method", 0)
        EventBus.getDefault().register(this)
    }

    private var webProcessInitializer: WebProcessInitializer? = null

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onConnected(event: ConnectedEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$TAG::onConnected", null, "unknown_file", "unknown_method", 0)
        CROSS_PROCESS_BIND_CONDITION = true
        IPCQueueProcessingCenter.processNextMessage()
        // The initializer is cleared after use, so it runs at most once per setInitWebProcess. One
        // set after this point waits for the next ConnectedEvent.
        webProcessInitializer?.initWeb()
        webProcessInitializer = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDisconnected(event: DisconnectedEvent) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$TAG::onDisconnected", null, "unknown_file", "unknown_method", 0)
        // Clearing the cache makes getServiceClient call createWMPService again instead of reusing
        // an interface whose connection is gone.
        serviceInterfaceRef.set(null)
        CROSS_PROCESS_BIND_CONDITION = false

        IpcConnectionMonitor.onDisconnected(true)
    }

    fun setInitWebProcess(impl: WebProcessInitializer) {
        webProcessInitializer = impl
    }

    fun getServiceClient(serviceType: Int): ServiceClient? {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
            "$TAG::getServiceClient, serviceType = $serviceType, serviceInterface = ${serviceInterfaceRef.get()}",
            null, "unknown_file", "unknown_method", 0
        )
        // No client is given out in the web process, so callers must handle null.
        if (
            ProcessHelper.isWebProcess(
                AppGlobals.application
            )
        ) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "serviceType = $serviceType", null, "unknown_file", "unknown_method", 0)
            return null
        }
        val si = serviceInterfaceRef.get()
        // The cached interface is reused only while its binder is available. Otherwise a new one
        // is created and cached. If creation yields null, this returns null.
        return if (si != null && si.isBinderAvailable()) {
            ServiceClient(serviceType, si)
        } else {
            createWMPService()?.let {
                serviceInterfaceRef.set(it)
                ServiceClient(serviceType, it)
            }
        }
    }
}
