/*
 * Sends an image through PushMsgManager's API. launchShare chooses between a file-path image
 * object and an embedded bitmap, builds an 80dp-wide thumbnail, registers the WeChatImageCallback
 * and sends the request on a background coroutine. The response comes back later through that
 * callback.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.wemeet.sdk.auth.R
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WeChatImageShare(params: ShareParam) : Sharing() {
    private val sharingParams = params
    private val callback = WeChatImageCallback(this)

    override fun launchShare(activity: Activity) {
        val shareBmp = sharingParams.bitmap
        // Without a bitmap nothing is sent and no callback is registered, so this share triggers
        // neither onSuccess nor onError.
        if (shareBmp == null) {
            return
        }
        val imgObj: WXImageObject
        // The file-path object is used only on Android N or later, and only when
        // getWXAppSupportAPI reaches the threshold. Otherwise the bitmap itself is embedded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && PushMsgManager.getWxApi().getWXAppSupportAPI() >= 654314752) {
            imgObj = WXImageObject().also {
                it.imagePath = sharingParams.url
            }

            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "wechat share image use file", null, "unknown_file", "unknown_method", 0)
        } else {
            imgObj = WXImageObject(shareBmp)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "wechat share image use bitmap", null, "unknown_file", "unknown_method", 0)
        }

        val thumbWidth = DensityUtil.dpToPx(80f)
        // Keeps the aspect ratio using float division. For example, if dpToPx returns 240 for a
        // 1080x1920 bitmap, the height is 240 / 1080 * 1920 = 426.67, which toInt truncates to
        // 426.
        val thumbHeight = thumbWidth.toFloat() / shareBmp.width * shareBmp.height
        val thumbBmp = Bitmap.createScaledBitmap(shareBmp, thumbWidth, thumbHeight.toInt(), true)

        val api = PushMsgManager
        val msg = api.createMediaMessage(sharingParams.title, sharingParams.description, imgObj, thumbBmp)
        val req = api.createSendReq(msg, api.generateTransactionId("img"), sharingParams.scene)
        // Registered before the send coroutine is launched, so the callback is already in place
        // when a response is dispatched.
        api.addRespCallback(callback)
        GlobalScope.launch(Dispatchers.Default) {
            api.getWxApi().sendReq(req)
        }
    }

    override fun isAppInstalled(context: Context): Boolean {
        return PushMsgManager.getWxApi().isWXAppInstalled()
    }

    override val minAppVersion: Int
        get() = R.string.wm_wechat_not_installed

    companion object
}
