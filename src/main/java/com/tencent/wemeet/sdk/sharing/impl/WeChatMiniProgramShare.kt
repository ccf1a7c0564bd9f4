/*
 * Shares a mini program through PushMsgManager's API. When getWXAppSupportAPI is above a
 * threshold, it sends a WXMiniProgramObject message carrying path, page URL, secret flag, share
 * ticket and cover bytes. Otherwise it sends a WXLaunchMiniProgram.Req. Both branches register the
 * WeChatMiniProgramCallback before sendReq, and the path gets f=2 in the message branch and f=1 in
 * the launch branch.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.wemeet.sdk.auth.R
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.MiniProgramSharingParams
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

  // 分享小程序
class WeChatMiniProgramShare(
    param: MiniProgramSharingParams
) : Sharing() {

    private val params = param
    private val callback = WeChatMiniProgramCallback(this)

    override fun launchShare(activity: Activity) {
        // The type is 2 when isWeChatOpenSdkPreview is set, otherwise 0, and both branches use the
        // same value.
        val miniProgramType = if (params.isWeChatOpenSdkPreview) 2 else 0
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "miniProgramType：$miniProgramType", null, "unknown_file", "unknown_method", 0)

        // 高版本微信发送小程序消息，低版本直接拉起小程序
        if (PushMsgManager.getWxApi().getWXAppSupportAPI() > 654315776) {
            val wxMiniProgram = WXMiniProgramObject()
            wxMiniProgram.userName = "YOUR_MINI_PROGRAM_ID"

            val path = params.path
            // A null or blank path leaves the object's path unset. Otherwise f=2 is joined with ?
            // or &: "pages/a" becomes "pages/a?f=2" and "pages/a?x=1" becomes "pages/a?x=1&f=2".
            if (!path.isNullOrBlank()) {
                wxMiniProgram.path = if (path.contains("?")) {
                    "$path&f=2"
                } else {
                    "$path?f=2"
                }
            }
            wxMiniProgram.miniprogramType = miniProgramType
            wxMiniProgram.webpageUrl = params.webPageUrl
            wxMiniProgram.isSecretMessage = params.isSecretMessage
            // A share ticket is requested only for a non-empty activityId, and only then is the id
            // added as an extra.
            wxMiniProgram.withShareTicket = !TextUtils.isEmpty(params.activityId)

            if (wxMiniProgram.withShareTicket) {
                wxMiniProgram.putExtra("_wx_mini_program_key_activity_id", params.activityId)
            }

            val wxMessage = WXMediaMessage(wxMiniProgram)
            wxMessage.title = params.title
            wxMessage.description = params.desc

            if (params.coverImage.imageByte != null) {
                wxMessage.thumbData = params.coverImage.imageByte
            }

            val req = SendMessageToWX.Req()
            // The current time in milliseconds becomes the transaction id, so two sends within one
            // millisecond get the same id.
            req.transaction = System.currentTimeMillis().toString()
            req.message = wxMessage
            // The scene is always WXSceneSession; no scene is read from the params.
            req.scene = SendMessageToWX.Req.WXSceneSession
            PushMsgManager.addRespCallback(callback)
            PushMsgManager.getWxApi().sendReq(req)
        } else {
            PushMsgManager.addRespCallback(callback)
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID"

            val path = params.path
            // Same suffix rule as the message branch, but with f=1.
            if (!path.isNullOrBlank()) {
                req.path = if (path.contains("?")) {
                    "$path&f=1"
                } else {
                    "$path?f=1"
                }
            }
            req.miniprogramType = miniProgramType
            PushMsgManager.getWxApi().sendReq(req)
        }
    }

    override fun isAppInstalled(context: Context): Boolean {
        return PushMsgManager.getWxApi().isWXAppInstalled()
    }

    override val minAppVersion: Int
        get() = R.string.wm_wechat_not_installed

    companion object
}
