/*
 * Shares a webpage link to a WeChat chat session after settling on a thumbnail. launchShare picks
 * by the thumbnail's priority: a remote URL is downloaded through ThumbDownloadCallback, and a
 * local path is decoded through ThumbCallbackAdapter. The default resource is sent at once, and
 * the callbacks re-enter through the companion functions. Each send registers sendCallback with
 * PushMsgManager and then dispatches the request on a background coroutine.
 */
package com.tencent.wemeet.sdk.sharing.impl

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.wemeet.sdk.auth.R
import com.tencent.wemeet.sdk.base.PushMsgManager
import com.tencent.wemeet.sdk.sharing.Sharing
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.util.RemoteThumbLoader
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 分享到微信会话
 *
 */
@Suppress("NAME_SHADOWING")
open class WechatWebpageSharing(params: ShareParam) : Sharing() {
    companion object {
        /**
         * These companion entry points let the callback classes reach the private send methods; a
         * failed load falls back to the default resource thumbnail.
         */
        fun onThumbLoadFailed(sharing: WechatWebpageSharing) = sharing.sendWithResThumb()

        fun onThumbLoaded(sharing: WechatWebpageSharing, thumb: Bitmap) = sharing.sendWithRemoteThumb(thumb)
    }

    /**
     * This runs on the constructor parameter before the params property is assigned, and it
     * changes that ShareParam object itself, which the property then holds.
     */
    init {
        // 截断超出长度限制的标题和描述
        params.run {
            truncateFields()
        }
    }

    private val params = params

    /**
     * There is one handler per sharing instance, and it is registered again on every send.
     */
    private val sendCallback = ShareResponseHandler(this)


    override fun launchShare(activity: Activity) {
        when (params.thumb.resolvePriority()) {
            // A null remoteUrl under this priority sends nothing, and any other priority value is
            // ignored, so no share happens in either case.
            Thumb.ThumbPriority.USE_REMOTE_URL -> params.thumb.remoteUrl?.let { loadRemoteThumb(it) }
            Thumb.ThumbPriority.USE_DEFAULT_RES -> sendWithResThumb()
            Thumb.ThumbPriority.USE_LOCAL_PATH -> loadLocalThumb()
            else -> {}
        }
    }

    private fun loadRemoteThumb(url: String) {
        val request = RemoteThumbLoader.ThumbRequest(url)
        RemoteThumbLoader.load(
            request, ThumbDownloadCallback(this)
        )
    }

    private fun loadLocalThumb() {
        params.thumb.getThumbBitmapViaPath(ThumbCallbackAdapter(this))
    }

    private fun sendWithRemoteThumb(thumb: Bitmap) {
        val wxWebpageObject = WXWebpageObject()
        wxWebpageObject.webpageUrl = params.url
        val message = PushMsgManager.createMediaMessage(
            params.title, params.description, wxWebpageObject, thumb
        )
        val request = PushMsgManager.createSendReq(
            message, PushMsgManager.generateTransactionId("webpage"), scene
        )
        // The handler is registered before the coroutine is launched, so it is already in place
        // when sendReq runs.
        PushMsgManager.addRespCallback(sendCallback)
        // GlobalScope is not tied to the activity, and launchShare may return before the request
        // goes out.
        GlobalScope.launch(Dispatchers.Default) {
            PushMsgManager.getWxApi().sendReq(request)
        }
    }

    private fun sendWithResThumb() {
        val wxWebpageObject = WXWebpageObject()
        wxWebpageObject.webpageUrl = params.url
        val message = PushMsgManager.createMediaMessage(
            params.title, params.description, wxWebpageObject, params.thumb.defaultRes
        )
        val request = PushMsgManager.createSendReq(
            message, PushMsgManager.generateTransactionId("webpage"), scene
        )
        PushMsgManager.addRespCallback(sendCallback)
        try {
            GlobalScope.launch(Dispatchers.Default) {
                PushMsgManager.getWxApi().sendReq(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoggerHolder.log(
                LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "sharing occur an exception",
                null, "unknown_file", "unknown_method", 0
            )
        }
    }

    override fun isAppInstalled(context: Context): Boolean {
        return PushMsgManager.getWxApi().isWXAppInstalled
    }

    override val minAppVersion: Int
        get() = R.string.wm_wechat_not_installed

    /**
     * WechatTimelineSharing overrides this; it is read each time a request is built.
     */
    protected open val scene: Int
        get() = SendMessageToWX.Req.WXSceneSession

    /**
     * The limits are 170 characters for the title and 340 for the description, counted in UTF-16
     * units; e.g. a 200-character title keeps its first 170.
     */
    private fun ShareParam.truncateFields() {
        if (title.length > 170) {
            title = title.substring(0, 170)
        }
        if (description.length > 340) {
            description = description.substring(0, 340)
        }
    }
}
