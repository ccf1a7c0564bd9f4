/*
 * Handles the response to a mini-program share. It logs errCode, errStr and type, then runs the
 * share's onSuccess. If onSuccess throws, it logs the exception and passes the response's errCode
 * and errStr to onError inside a SharingException. The finally block unregisters the callback from
 * PushMsgManager even when onSuccess or onError throws.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.SharingException
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

    class WeChatMiniProgramCallback(private val wechatShare: WeChatMiniProgramShare) :
        (BaseResp) -> Unit {
        override fun invoke(sendResp: BaseResp) {
            onResponse(sendResp)
        }

        fun onResponse(sendResp: BaseResp) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share callback: wechat code = ${sendResp.errCode}, msg = ${sendResp.errStr} ,type = ${sendResp.getType()}", null, "unknown_file", "unknown_method", 0)
            try {
                wechatShare.getOnSuccess()?.invoke()
            } catch (e: Exception) {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, e, "unknown_file", "unknown_method", 0)
                wechatShare.getOnError()
                    ?.invoke(SharingException(wechatShare, sendResp.errCode, sendResp.errStr))
            } finally {
                PushMsgManager.removeRespCallback(this)
            }
        }
    }
