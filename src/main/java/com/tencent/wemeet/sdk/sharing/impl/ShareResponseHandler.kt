package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.SharingException
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ShareResponseHandler(private val callbacks: WechatWebpageSharing) : (BaseResp) -> Unit {
    override fun invoke(resp: BaseResp) {
        handleResponse(resp)
    }

    /**
     * Runs once per response. The finally block always unregisters this handler from
     * PushMsgManager, even when a callback throws, so later responses will not reach it.
     */
    fun handleResponse(resp: BaseResp) {
        LoggerHolder.log(
            LogTag.LEVEL_INFO,
            LogTag.DEFAULT.name,
            "share callback: wechat code = ${resp.errCode}, msg = ${resp.errStr} ,type = ${resp.type}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        try {
            // Only errCode 0 counts as success; any other code is reported to onError with the
            // wechat errCode and errStr, a null errStr as an empty message.
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                callbacks.getOnSuccess()?.invoke()
            } else {
                callbacks.getOnError()?.invoke(SharingException(callbacks, resp.errCode, resp.errStr ?: ""))
            }
        } catch (e: Exception) {
            LoggerHolder.log(
                LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0
            )
            // A callback that throws is reported to onError too, with the wechat errCode and
            // errStr from resp.
            callbacks.getOnError()?.invoke(SharingException(callbacks, resp.errCode, resp.errStr))
        } finally {
            PushMsgManager.removeRespCallback(this)
        }
    }
}
