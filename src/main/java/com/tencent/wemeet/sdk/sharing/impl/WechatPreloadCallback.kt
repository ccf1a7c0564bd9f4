/*
 * Handles one WeChat OpenSDK response as a function value. It logs the response, passes the error
 * code and string to the optional callback, and then unregisters itself from PushMsgManager.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WechatPreloadCallback(private val callback: ((Int, String) -> Unit)?):(BaseResp) -> Unit {
    override fun invoke(resp: BaseResp) {
        handleResponse(resp)
    }

    fun handleResponse(resp: BaseResp) {
        try {
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name,
                "COMMAND_PRELOAD_MINI_PROGRAM, code = ${resp.errCode}, msg = ${resp.errStr} ,code = ${resp.type}",
                null, "unknown_file", "unknown_method", 0
            )
            // An exception thrown by the callback is caught and logged here rather than
            // propagating to the caller of invoke.
            callback?.invoke(resp.errCode, resp.errStr)
        } catch (err: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, err, "unknown_file", "unknown_method", 0)
        } finally {
            // Because this is in finally, removal happens even when the callback throws.
            PushMsgManager.removeRespCallback(this)
        }
    }
}
