/*
 * Turns the response to an image share into the WeChatImageShare's success or error callback. It
 * then unregisters itself from PushMsgManager, so later responses are not routed to it.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.SharingException
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class WeChatImageCallback(private val wechatShare: WeChatImageShare) :
    (BaseResp) -> Unit {
    override fun invoke(sendResp: BaseResp) {
        onResponse(sendResp)
    }

    fun onResponse(sendResp: BaseResp) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share callback: we chat code = ${sendResp.errCode}, msg = ${sendResp.errStr} ,type = ${sendResp.getType()}", null, "unknown_file", "unknown_method", 0)

        // Only errCode 0 counts as success. Any other code yields a SharingException with code 1
        // and errStr, or an empty message when errStr is null.
        if (sendResp.errCode == 0) {
            wechatShare.getOnSuccess()?.invoke()
        } else {
            wechatShare.getOnError()
                ?.invoke(SharingException(wechatShare, 1, sendResp.errStr ?: ""))
        }
        PushMsgManager.removeRespCallback(this)
    }
}
