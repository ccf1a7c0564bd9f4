/*
 * Base for handlers that process a BaseMessage and may answer through an optional callback.
 */
package com.tencent.wemeet.sdk.base

import com.tencent.wework.api.model.BaseMessage

abstract class WeworkMessageHandler {
    abstract fun handleMessage(req: BaseMessage, callback: MessageRouter.ResponseCallback?)
}
