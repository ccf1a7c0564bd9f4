/*
 * Sends a mini program card to a WeChat chat session through the WeChat API held by
 * PushMsgManager. launchShare fills a WXMiniProgramObject from the ShareParam, wraps it with the
 * title, description and default resource thumbnail, and dispatches it on the caller's thread.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.wemeet.sdk.auth.R
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam

/**
 * 以小程序消息的形式分享到微信会话.
 */
open class WechatMiniProgramSharing(private val params: ShareParam) : Sharing() {
    override fun launchShare(activity: Activity) {
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = params.url
        miniProgramObj.miniprogramType = 0 // 正式版
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID" // 小程序 ID
        miniProgramObj.path = params.path

        val msg = WXMediaMessage(miniProgramObj)
        msg.title = params.title
        msg.description = params.description

        // The sent message carries the thumbnail's default resource; no remote or local thumbnail
        // is loaded on this path.
        val message = PushMsgManager.createMediaMessage(
            params.title,
            params.description,
            miniProgramObj,
            params.thumb.defaultRes
        )
        val req = PushMsgManager.createSendReq(
            message,
            PushMsgManager.generateTransactionId("webpage"),
            SendMessageToWX.Req.WXSceneSession
        )
        // No response callback is registered before sending, unlike WechatWebpageSharing.
        PushMsgManager.getWxApi().sendReq(req)
    }

    override fun isAppInstalled(context: Context): Boolean {
        return PushMsgManager.getWxApi().isWXAppInstalled
    }

    override val minAppVersion: Int
        get() = R.string.wm_wechat_not_installed
}
