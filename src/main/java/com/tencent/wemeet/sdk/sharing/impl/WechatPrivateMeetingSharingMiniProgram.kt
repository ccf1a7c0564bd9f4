/*
 * Builds the private WeChat mini program request for a meeting, with a preview flag selecting the
 * mini program type. When WeChat reports an API level no higher than a fixed threshold, it falls
 * back to a plain mini program launch request. If low-version sharing is disabled, it returns null
 * instead, so send reports "make request error". Otherwise it builds a secret mini program card
 * from the meeting code or ShareParam.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.text.TextUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * 通过微信 OpenSDK 发送私密的小程序消息.
 */
class WechatPrivateMeetingSharingMiniProgram(
    activityId: String?, private val meetingCode: String, params: ShareParam?,
    private val isPreview: Boolean,
    private val needPrivateShareOnLowVersion: Boolean = true
) : WechatPrivateMeetingSharingBase(activityId, params) {

    override suspend fun onMakeRequest(): BaseReq? {
        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "needHandlePrivateShareOnLowVersion:$needPrivateShareOnLowVersion",
            null, "unknown_file", "unknown_method", 0
        )

        var miniProgramType = 0 // 正式版

        if (isPreview) {
            miniProgramType = 2 // 体验版
        }

        LoggerHolder.log(
            LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isWeChatOpenSdkPreview:$isPreview miniProgramType：$miniProgramType",
            null, "unknown_file", "unknown_method", 0
        )

        // These two are assigned only on the supported branch, while req gets a value on every
        // branch before it is returned.
        val miniProgramObj: WXMiniProgramObject
        val msg: WXMediaMessage
        val req: BaseReq?

        if (!isMiniProgramSupported()) {
            // 当前版本的 OpenSDK 及微信客户端不支持发送微信小程序类型的消息
            if (needPrivateShareOnLowVersion) {
                // The launch fallback opens this meeting's page with f=1, e.g. meeting code "123"
                // gives "pages/detail/detail?m=123&f=1".
                req = WXLaunchMiniProgram.Req().apply {
                    userName = "YOUR_MINI_PROGRAM_ID"
                    path = "pages/detail/detail?m=" + meetingCode + "&f=1"
                    this.miniprogramType = miniProgramType
                }
            } else {
                req = null
            }
        } else {
            miniProgramObj = WXMiniProgramObject().apply {
                userName = "YOUR_MINI_PROGRAM_ID"
                // With low-version sharing enabled, the card links to the meeting page with f=2;
                // otherwise it uses the ShareParam path, which may be null.
                path = if (needPrivateShareOnLowVersion) {
                    "pages/detail/detail?m=" + meetingCode + "&f=2"
                } else {
                    params?.path
                }
                this.miniprogramType = miniProgramType
                webpageUrl = params?.url
                isSecretMessage = true
                withShareTicket = false
                // A share ticket and the activity id extra are attached only for a non-empty
                // activity id; null and "" both leave withShareTicket false.
                if (!TextUtils.isEmpty(activityId)) {
                    withShareTicket = true
                    putExtra("_wx_mini_program_key_activity_id", activityId)
                }
            }

            msg = WXMediaMessage(miniProgramObj).apply {
                title = params?.title
                description = params?.description
                thumbData = params?.thumb?.data
            }

            req = SendMessageToWX.Req().apply {
                transaction = createTransaction("miniProgram")
                message = msg
                scene = SendMessageToWX.Req.WXSceneSession
            }
        }
        return req
    }

    companion object {
        /**
         * The comparison is strictly greater, so a client reporting exactly the threshold is
         * treated as unsupported.
         */
        fun isMiniProgramSupported(): Boolean {
            return PushMsgManager.getWxApi().wxAppSupportAPI > 654315776
        }
    }
}
