/*
 * Single entry point for IPC callbacks. Raw service and action indices are turned into enum
 * values, and the message is posted to the main looper. There it goes to the handler registered
 * for that service, and a service with no handler only produces a warning.
 */
package com.tencent.wemeet.tmsdk.messagecenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.wemeet.tmsdk.ipc.Const
import com.tencent.wemeet.tmsdk.ipc.callback.IpcCallback
import com.tencent.wemeet.tmsdk.util.logger.LogUtils

internal object SDKMessageCenter : IpcCallback() {

    private val handlers = mutableMapOf<Const.ServiceType, MessageHandler>()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun registerHandler(type: Const.ServiceType, messageHandler: MessageHandler) {
        // A later registration for the same service replaces the earlier handler.
        handlers[type] = messageHandler
    }

    override fun dispatchCallback(
        service: Int,
        action: Int,
        code: Int,
        message: String?,
        data: Bundle?
    ) {
        // The indices are enum ordinals, so the sender's numbering must match the declaration
        // order of ServiceType and Callback. An index out of range throws before anything is
        // posted.
        callback(
            Const.ServiceType.values()[service],
            Const.Callback.values()[action],
            code,
            message,
            data,
        )
    }

    fun callback(
        service: Const.ServiceType,
        action: Const.Callback,
        code: Int,
        message: String?,
        data: Bundle?,
    ) {
        LogUtils.info { CallbackDescriber(service, action, code, message, data).describe() }
        // 切换到主线程分发给对应服务的处理器
        mainHandler.post {
            // The handler is looked up when the posted task runs, so a handler registered before
            // then still receives the message.
            handlers[service]?.handleMessage(action, code, message, data)
                ?: LogUtils.warn { ServiceNotSetDescriber(service).describe() }
        }
    }
}
