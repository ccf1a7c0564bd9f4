/*
 * Routes actions to the remote process with id 1 through a stored RemoteProcessCallback. init
 * registers with the default EventBus. Sticky connect and disconnect events, delivered on the main
 * thread, set the connected flag and add or remove the callback. handleAction sends action 6 down
 * the activity stack path and every other action down the generic path. Both paths drop the call
 * when disconnected, logging an error, and drop it silently outside the main process.
 */
package com.tencent.wemeet.sdk.appcommon.remote

import android.os.Bundle
import com.tencent.wemeet.ipc.RemoteIdCarrier
import com.tencent.wemeet.ipc.RemoteIdHolder
import com.tencent.wemeet.ipc.callSafely
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.isMainProcess
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.util.concurrent.ConcurrentHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object MainServiceController {

    private const val TAG = "MainServiceController"

    /**
     * Written only by the event handlers on the main thread, but read by the handle methods on
     * whatever thread calls them.
     */
    private var connected = false

    fun init() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MainServiceController::init", null, "unknown_file", "unknown_method", 0)
        // Because both subscriptions are sticky, the last connect or disconnect event posted
        // before init is delivered right after registering.
        EventBus.getDefault().register(this)
    }

    private val remoteCallbackMap = ConcurrentHashMap<Int, RemoteProcessCallback>()

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onConnected(event: RemoteIdHolder) {
        val remoteId = event.remoteId
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "remoteId = $remoteId", null, "unknown_file", "unknown_method", 0)
        // Other remote ids are logged and otherwise ignored.
        when (remoteId) {
            1 -> {
                connected = true
                // If no callback is built, connected stays true but nothing is stored for id 1.
                val callback = createWebServiceCallback(remoteId) ?: return
                remoteCallbackMap[remoteId] = callback
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDisconnected(event: RemoteIdCarrier) {
        val remoteId = event.remoteId
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "remoteId = $remoteId", null, "unknown_file", "unknown_method", 0)
        when (remoteId) {
            1 -> {
                connected = false
                // Clearing the entry as well as the flag means a later reconnect stores a freshly
                // built callback.
                remoteCallbackMap.remove(remoteId)
            }
        }
    }

    private fun handleWebAction(action: Int, params: Bundle?, result: Bundle?) {
        if (!connected) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "action = $action, disconnected", null, "unknown_file", "unknown_method", 0)
            return
        }
        if (AppGlobals.application.isMainProcess()) {
            // Every action goes to the entry for id 1, whatever its number.
            remoteCallbackMap[1].callSafely { handleActionOnTime(action, params, result) }
        }
    }

    fun handleWebActivityStack(params: Bundle?) {
        if (!connected) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "disconnected", null, "unknown_file", "unknown_method", 0)
            return
        }
        if (AppGlobals.application.isMainProcess()) {
            remoteCallbackMap[1].callSafely { handleAcvitivityStack(params) }
        }
    }

    fun handleAction(action: Int, params: Bundle? = null, result: Bundle? = null) {
        // For example, handleAction(6, bundle) reaches handleAcvitivityStack and ignores result,
        // while handleAction(3) passes the action number with null bundles.
        if (action == 6) {
            handleWebActivityStack(params)
        } else {
            handleWebAction(action, params, result)
        }
    }
}
