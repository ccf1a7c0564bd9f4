/*
 * Builds a private WeChat webpage message. When WeChat reports an API level no higher than a fixed
 * threshold, it returns null, so send reports "make request error". Otherwise it wraps the share
 * URL and activity id in a secret WXWebpageObject bound for a chat session.
 */
package com.tencent.wemeet.sdk.sharing.impl

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.ShareParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过微信 OpenSDK 发送私密的网页消息.
 */
class WechatPrivateMeetingSharingWebPage(
    activityId: String?, params: ShareParam?
) : WechatPrivateMeetingSharingBase(activityId, params) {
    override suspend fun onMakeRequest(): BaseReq? {
        val req: BaseReq?
        if (!isWebPageSupported()) {
            req = null
        } else {
            /**
             * 初始化一个WXWebpageObject，填写url （类型：网页）
             */
            val webpage = WXWebpageObject().apply {
                isSecretMessage = true
                webpageUrl = params?.url
                putExtra("activity_id", activityId)
            }

            // The media message, including the read of the thumbnail data, is assembled on the IO
            // dispatcher, off the main thread that send starts on.
            val msg = withContext(Dispatchers.IO) {
                WXMediaMessage(webpage).apply {
                    title = params?.title
                    description = params?.description
                    thumbData = params?.thumb?.data
                }
            }

            req = SendMessageToWX.Req().apply {
                transaction = createTransaction("webpage")
                scene = SendMessageToWX.Req.WXSceneSession
                message = msg
            }
        }
        return req
    }

    companion object {
        fun isWebPageSupported(): Boolean {
            // The comparison is strictly greater, so an equal API level counts as unsupported.
            return PushMsgManager.getWxApi().wxAppSupportAPI > 671090432
        }
    }
}
