/*
 * Sends an auth message through the router's shared IWWAPI client and turns the reply's errCode
 * into one of the three ResponseCallback methods, logging both the outgoing message and the reply.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wework.api.model.BaseMessage
import com.tencent.wework.api.model.WWAuthMessage

internal object DefaultAuthSender : WeworkMessageHandler() {
    override fun handleMessage(msg: BaseMessage, callback: MessageRouter.ResponseCallback?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, msg.toString(), null, "unknown_file", "unknown_method", 0)
        MessageRouter.getWwApi().sendMessage(msg) { handleAuthResponse(callback, it) }
    }

    private fun handleAuthResponse(callback: MessageRouter.ResponseCallback?, message: BaseMessage?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, message.toString(), null, "unknown_file", "unknown_method", 0)
        // Replies of any other type, and errCodes other than 0, 1 or 2, reach no callback, so the
        // caller then hears nothing back.
        if (message is WWAuthMessage.Resp) {
            when (message.errCode) {
                0 -> callback?.onSuccess()
                1 -> callback?.onFailure(message.errMsg)
                2 -> callback?.onError(message.errCode, message.errMsg)
            }
        }
    }
}
