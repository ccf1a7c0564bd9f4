/*
 * Wraps one process-wide IWXAPI client. It checks that the app is installed before launching mini
 * programs, builds share messages whose JPEG thumbnails are kept near 64 KiB, and passes every
 * response to the registered listeners. Callers build a WXMediaMessage with createMediaMessage,
 * wrap it with createSendReq using an id from generateTransactionId, and send it through
 * getWxApi(). Responses arrive at WxApiEventHandler.onResp, which calls each entry in
 * respCallbacks. WechatRespWrapperCallback fits a class-style listener into that list through its
 * single innerCallback.
 */
package com.tencent.wemeet.sdk.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.wemeet.sdk.BuildChannelChecks
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.auth.AuthConstants
import com.tencent.wemeet.sdk.auth.R
import com.tencent.wemeet.sdk.uikit.toast.WmToast
import com.tencent.wemeet.sdk.util.log.LogHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList

class PushMsgManager {
    companion object {
        private val TAG = LogTag.DEFAULT

        private val wxApi: IWXAPI = WXAPIFactory.createWXAPI(AppGlobals.application.applicationContext, AuthConstants.wechatAppId, true)!!

        private val eventHandler = WxApiEventHandler()

        private val reqCallbacks = CopyOnWriteArrayList<((BaseReq) -> Unit)>()
        /**
         * Copy-on-write, so add and remove may run on any thread while onResp is dispatching.
         */
        private val respCallbacks = CopyOnWriteArrayList<((BaseResp) -> Unit)>()

        fun getWxApi(): IWXAPI {
            return wxApi
        }

        fun isWxAppInstalled(): Boolean {
            return wxApi.isWXAppInstalled
        }

        /**
         * Returns false after a toast when the app is missing, and otherwise returns what sendReq
         * reports. Only types 0, 1 and 2 pass through unchanged; any other value, such as 5, is
         * sent as 0.
         */
        fun launchMiniProgramWithType(context: Context, path: String, miniprogramType: Int, userName: String): Boolean {
            LoggerHolder.log(LogTag.LEVEL_INFO, TAG.name, "WechatSdk: isWXAppInstalled: ${wxApi.isWXAppInstalled}", null, "unknown_file", "unknown_method", 0)
            if (!wxApi.isWXAppInstalled) {
                WmToast.makeText(context, R.string.wm_wechat_not_installed).show()
                return false
            }
            val req = WXLaunchMiniProgram.Req()
            req.miniprogramType = when (miniprogramType) {
                0 -> miniprogramType
                1 -> miniprogramType
                2 -> miniprogramType
                else -> 0
            }
            req.userName = userName
            req.path = path
            val ret = wxApi.sendReq(req)
            LoggerHolder.log(LogTag.LEVEL_INFO, TAG.name, "WechatSdk: ret: $ret", null, "unknown_file", "unknown_method", 0)
            return ret
        }

        fun launchMiniProgram(context: Context, path: String, useMiniProgramType: Boolean, userName: String = "YOUR_MINI_PROGRAM_USER_NAME"): Boolean {
            LoggerHolder.log(LogTag.LEVEL_INFO, TAG.name, "WechatSdk: isWXAppInstalled: ${wxApi.isWXAppInstalled}", null, "unknown_file", "unknown_method", 0)
            if (!wxApi.isWXAppInstalled) {
                WmToast.makeText(context, R.string.wm_wechat_not_installed).show()
                return false
            }
            val req = WXLaunchMiniProgram.Req()
            // Type 2 is sent only outside publish-release builds. In a release build the request
            // is logged at assert level and downgraded to 0, but it still goes out.
            if (useMiniProgramType) {
                req.miniprogramType = 2
                if(BuildChannelChecks.isPublishRelease()) {
                    LoggerHolder.log(LogTag.LEVEL_ASSERT, TAG.name, "use wrong type in release version!", null, "unknown_file", "unknown_method", 0)
                    req.miniprogramType = 0
                }
            } else {
                req.miniprogramType = 0
            }
            req.userName = userName
            req.path = path
            val ret = wxApi.sendReq(req)
            LoggerHolder.log(LogTag.LEVEL_INFO, TAG.name, "WechatSdk: ret: $ret", null, "unknown_file", "unknown_method", 0)
            return ret
        }

        fun createMediaMessage(title: String, summary: String, mediaObject: WXMediaMessage.IMediaObject, thumbResId: Int): WXMediaMessage {
            val message = WXMediaMessage()
            message.title = title
            message.description = summary
            message.mediaObject = mediaObject

            // If decoding or compression throws, the error is logged and the message is returned
            // without thumbData, so the share itself does not fail.
            try {
                val thumb = BitmapFactory.decodeResource(AppGlobals.application.applicationContext.resources, thumbResId)
                message.thumbData = bmpToByteArray(thumb, true)
            } catch (e: java.lang.Exception) {
                LogHelper.logError(e, "bmpToByteArray exception")
            }
            return message
        }

        /**
         * Unlike the resource overload, compression errors propagate here. The caller's bitmap is
         * recycled, so the caller must not draw or reuse it afterwards.
         */
        fun createMediaMessage(title: String, summary: String, mediaObject: WXMediaMessage.IMediaObject, bitmap: Bitmap): WXMediaMessage {
            val message = WXMediaMessage()
            message.title = title
            message.description = summary
            message.mediaObject = mediaObject
            message.thumbData = bmpToByteArray(bitmap, true)
            return message
        }

        //Bitmap转成byte[]并且进行缩略,尽量不大于64kb
        fun bmpToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
            ByteArrayOutputStream().use { output ->
                var quality = 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
                var bitmapBytes = output.toByteArray()
                // Re-encodes at 5 points lower quality while the result is over 64 KiB. Quality
                // runs 100, 95, …, 5, 0, and the loop stops once quality falls below 5. That
                // allows at most 20 re-encodes, and the final bytes can still exceed 64 KiB.
                while (bitmapBytes.size > 64 * 1024 && quality >= 5) {
                    quality -= 5
                    if (quality < 0) {
                        quality = 0
                    }
                    // Clean up .
                    output.reset()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
                    bitmapBytes = output.toByteArray()
                }
                // Recycling happens even when no re-encode was needed.
                if (needRecycle) {
                    bitmap.recycle()
                }
                try {
                    output.close()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return bitmapBytes
            }
        }

        //创建发送请求request
        fun createSendReq(wxMediaMessage: WXMediaMessage, transaction: String, scene: Int): SendMessageToWX.Req {
            // 初始化Req
            val req = SendMessageToWX.Req()
            // 填充Req
            req.message = wxMediaMessage
            req.scene = scene
            req.transaction = transaction

            return req
        }

        //生成分享的transaction
        fun generateTransactionId(type: String): String {
            // Appends the current epoch milliseconds to type, so "img" at millisecond 1000 gives
            // "img1000". Two calls with the same type in the same millisecond return equal ids.
            return type + System.currentTimeMillis()
        }

        /**
         * Registration is by reference, so the same lambda instance must be passed to
         * removeRespCallback. Adding a lambda twice makes it run twice per response until each
         * copy is removed.
         */
        fun addRespCallback(callback: (BaseResp) -> Unit) {
            LoggerHolder.log(LogTag.LEVEL_INFO, TAG.name, "addRespCallback callback:${callback}", null, "unknown_file", "unknown_method", 0)
            respCallbacks.add(callback)
        }

        fun removeRespCallback(callback: (BaseResp) -> Unit): Boolean {
            LoggerHolder.log(LogTag.LEVEL_INFO, TAG.name, "removeRespCallback callback:${callback}", null, "unknown_file", "unknown_method", 0)
            return respCallbacks.remove(callback)
        }

        /**
         * Stores the wrapper's innerCallback, which is created once per wrapper, so
         * removeRespCallbackWrapper finds the same instance.
         */
        fun addRespCallbackWrapper(callback: WechatRespWrapperCallback) {
            LoggerHolder.log(LogTag.LEVEL_INFO, TAG.name, "addRespCallback callback:${callback}", null, "unknown_file", "unknown_method", 0)
            respCallbacks.add(callback.innerCallback)
        }

        fun removeRespCallbackWrapper(callback: WechatRespWrapperCallback): Boolean {
            LoggerHolder.log(LogTag.LEVEL_INFO, TAG.name, "removeRespCallback callback:${callback}", null, "unknown_file", "unknown_method", 0)
            return respCallbacks.remove(callback.innerCallback)
        }

        /**
         * Only scene 19 is reported as supported; every other value returns false.
         */
        fun isSceneSupported(scene: Int) = when (scene) {
            19 -> {
                true
            }

            else -> {
                false
            }
        }
    }

    class WxApiEventHandler : IWXAPIEventHandler {
        override fun onReq(req: BaseReq) {
        }

        override fun onResp(resp: BaseResp) {
            // toList takes a snapshot, so a callback that removes itself or adds another during
            // dispatch affects only later responses.
            respCallbacks.toList().forEach {
                it.invoke(resp)
            }
        }
    }

    /**
     * Exposes three of the response codes through getters, so callers can compare BaseResp.errCode
     * without repeating the numbers.
     */
    object ErrCode {
        private val ERR_OK = 0 // 用户同意
        private val ERR_COMM = -1 // 普通错误类型
        private val ERR_USER_CANCEL = -2 // 用户取消
        private val ERR_SENT_FAILED = -3 // 发送失败
        private val ERR_AUTH_DENIED = -4 // 授权失败
        private val ERR_UNSUPPORTED = -5 // 微信不支持
        private val ERR_OTHER = -6 // 其他错误

        fun getErrOk(): Int {
            return ERR_OK
        }

        fun getErrUserCancel(): Int {
            return ERR_USER_CANCEL
        }

        fun getErrUnsupported(): Int {
            return ERR_UNSUPPORTED
        }

    }

    abstract class WechatRespWrapperCallback {

        abstract fun onResult(type: Int, errCode: Int, errMsg: String, transaction: String)

        /**
         * Built once per instance and used as the list entry by the wrapper add and remove
         * methods. It unpacks each BaseResp into the four arguments of onResult.
         */
        val innerCallback: (BaseResp) -> Unit = { resp ->
            onResult(resp.type, resp.errCode, resp.errStr, resp.transaction)
        }
    }
}
