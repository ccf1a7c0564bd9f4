/*
 * Takes a share request from JavaScript as a map with "channel", "type" and "data" entries, checks
 * both codes, and passes it to a platform sharer. dispatchShare is the only entry point. Type 1
 * builds web page parameters and gets a sender from ShareSenderFactory. Type 2 builds mini program
 * parameters for WeChatMiniProgramShare whatever the channel is. Type 3 parses the web page fields
 * on the main coroutine scope and then asks ShareTypeFactory for an image sharer. Results go to
 * the optional ShareCallBack registered through setCallBack.
 */
package com.tencent.wemeet.module.invite.factory

import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.sdk.sharing.SharingImage
import com.tencent.wemeet.sdk.sharing.MiniProgramSharingParams
import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.sharing.impl.WeChatMiniProgramShare
import com.tencent.wemeet.sdk.sharing.thumb.Thumb
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Js Share Tool
 */
class JsShareTool(internal val activity: AppCompatActivity) {
    companion object

    /**
     * Receives the results. Every use goes through ?., so while no callback is set, results are
     * silently dropped. Codes passed to onShareError: 4 for an unsupported channel or type, 1 when
     * data can't be parsed, 2 when a sharer reports an error.
     */
    private var callBack: ShareCallBack? = null

    /**
     * Public accessor for the activity, whose property is only internal.
     */
    fun getActivity(): AppCompatActivity {
        return this.activity
    }

    /**
     * Checks run in order (keys, channel, type, dispatch) and the first failure returns. Missing
     * keys are only logged and give no callback.
     */
    fun dispatchShare(params: Map<*, *>) {
        // json 异常情况
        if (!params.containsKey("channel") || !params.containsKey("type") || !params.containsKey("data")) {
            LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "share params wrong", null, "unknown_file", "unknown_method", 0)
            return
        }
        // Both codes arrive as strings, e.g. channel "10" and type "1". They are turned into Int
        // only after validation has passed.
        var channelStr = params["channel"] as String
        var shareType = params["type"] as String
        // 类型异常情况
        if (!isValidChannel(channelStr)) {
            // 什么类型
            var msg = "unsupported share channel: $channelStr"
            // 异常回调
            callBack?.onShareError(4, msg)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)
            return
        }

        // 类型异常情况
        if (!isValidType(shareType)) {
            // 什么类型
            var msg = "unsupported share type: $shareType"
            // 异常回调
            callBack?.onShareError(4, msg)
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, msg, null, "unknown_file", "unknown_method", 0)
            return
        }

        // 日志
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share from js channel: $channelStr type: $shareType", null, "unknown_file", "unknown_method", 0)

        // Only 1, 2 and 3 can reach here. For channel "10": type "1" gives WechatTimelineSharing,
        // type "3" gives WeChatImageShare, and type "2" ignores the channel.
        when (shareType.toInt()) {
            1 -> shareWebPage(channelStr, params)
            2 -> shareMiniApp(params)
            3 -> shareWeChatImg(channelStr, params)

        }
    }

    /**
     * 分享网页
     */
    private fun shareWebPage(channel: String, map: Map<*, *>) {
        // 解析 data 得到网页分享参数
        var webPageParams = parseWebPageParams(map["data"] as Map<*, *>)

        // 如果解析参数返回成功 则分享
        if (webPageParams != null) {
            // The channel already passed isValidChannel, so createSender only receives 1, 2, 3 or
            // 10 and never reaches its throwing branch.
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on share send by JsShareTool", null, "unknown_file", "unknown_method", 0)
            // 创建分享体
            var sharer = ShareSenderFactory.createSender(channel.toInt(), webPageParams)
            // 完成处理
            sharer.setOnSuccess {
                callBack?.onShareFinish()
            }
            // The message names the sharer class, e.g. "QqShare share error: ...".
            sharer.setOnError { error ->
                callBack?.onShareError(2, "${sharer.javaClass.simpleName} share error: $error")
            }

            // Sharer 执行分享
            sharer.share(activity)

        } else {
            callBack?.onShareError(1, "get web page sharing params wrong")

        }
    }

    /**
     * 获取分享网页所需参数
     */
    private fun parseWebPageParams(
        map: Map<*, *>
    ): ShareParam? {
        // image_url, title, desc and share_url are all required strings. A missing key yields
        // null, and casting null or any non-string to String throws. Any such input ends in the
        // catch and returns null.
        try {
            // 解析图片 到缩略图
            var imgPath = map["image_url"] as String

            // 提取缩略图进行构造
            var thumb = Thumb("JsShareTool", AppConfig.appLogoRes, imgPath, "")

            // 提取 title 和 desc
            var title = map["title"] as String
            var desc = map["desc"] as String
            // Package name and app name come from the hosting activity, not from the JS data.
            return ShareParam(
                title,
                desc,
                map["share_url"] as String,
                thumb,
                activity.packageName,
                activity.getString(R.string.wm_wemeet_app_name),
                "",
                "",
            )
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "get Web Page Sharing Params wrong: $e", null, "unknown_file", "unknown_method", 0)
            return null
        }
    }


    /**
     * 分享 Mini App
     */
    private fun shareMiniApp(
        map: Map<*, *>
    ) {
        // 构造 mini app params
        var miniAppParams = parseMiniAppParams(map["data"] as Map<*, *>)

        // 如果参数解析异常 则停止
        if (miniAppParams != null) {
            // The channel is not consulted on this path; every mini program share goes through
            // WeChatMiniProgramShare.
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on share send by JsShareTool", null, "unknown_file", "unknown_method", 0)

            // 微信 Sharer 分享体
            val sharer = WeChatMiniProgramShare(miniAppParams)
            // 设置share 完成时回调

            sharer.setOnSuccess {
                callBack?.onShareFinish()
            }
            sharer.setOnError { error ->
                callBack?.onShareError(2, "${sharer.javaClass.simpleName} share error: $error")
            }

            // 执行分享
            sharer.share(activity)
        } else {

            callBack?.onShareError(1, "get web page sharing params wrong")

        }
    }

    private fun parseMiniAppParams(
        map: Map<*, *>
    ): MiniProgramSharingParams? {
        // Required: web_page_url, title and desc as strings, is_wechat_sdk_preview as a Boolean,
        // and thumb_data as Base64 text. Base64.decode throws IllegalArgumentException on bad
        // input, which the catch below handles.
        try {
            // 提取其他 mini app params

            val isSecretMessage = if (map.containsKey("is_secret_message")) {
                // containsKey only checks that the key is present. An explicit null or non-Boolean
                // value still fails the cast and falls into the catch.
                map["is_secret_message"] as Boolean
            } else {
                false
            }

            // Absent activity_id and path default to "", while an absent is_secret_message
            // defaults to false.
            val activityId = if (map.containsKey("activity_id")) {
                map["activity_id"] as String
            } else {
                ""
            }

            val path = if (map.containsKey("path")) {
                map["path"] as String
            } else {
                ""
            }

            var miniAppParams = MiniProgramSharingParams(
                map["web_page_url"] as String,
                map["title"] as String,
                map["desc"] as String,
                isSecretMessage,
                activityId,
                SharingImage(Base64.decode(map["thumb_data"] as String, Base64.DEFAULT)),
                map["is_wechat_sdk_preview"] as Boolean,
                path
            )
            return miniAppParams
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "params for mini program wrong: $e", null, "unknown_file", "unknown_method", 0)
            return null
        }
    }

    /**
     * 分享微信图片
     */
    private fun shareWeChatImg(
        channel: String,
        map: Map<*, *>
    ) {
        // 创建其 params
        createWeChatImgSharingParams(
            channel.toIntOrNull(), map["data"] as Map<*, *>
        ) { shareParam ->
            val sharer = ShareTypeFactory.createSharer(channel.toInt(), shareParam)
            // A null sharer from ShareTypeFactory is skipped through ?., so no callback fires.
            // Only success is reported from this path.
            sharer?.setOnSuccess {
                callBack?.onShareFinish()
            }
            sharer?.share(activity)
        }
    }

    /**
     * 获取分享微信图片所需参数
     */
    private fun createWeChatImgSharingParams(
        shareType: Int?, map: Map<*, *>, function: ((ShareParam) -> Unit)?
    ) {
        // MainScope dispatches on the main thread, so parsing and sharing run in a later
        // main-thread task, after dispatchShare has returned.
        var scope = MainScope()

        scope.launch {
            // Reuses the web page parser, so image shares need the same four string fields.
            // shareType appears only in the error message.
            val shareParam = parseWebPageParams(map)
            if (shareParam != null) {
                function?.invoke(shareParam)
            } else {
                callBack?.onShareError(1, "get wechat image sharing params wrong, shareType: $shareType")
            }
        }
    }

    private fun isValidChannel(channel: String): Boolean {
        return try {
            val channelValue = channel.toInt()
            // Accepted channels: 1, 2, 3, 10. A non-numeric string such as "qq" makes toInt throw
            // NumberFormatException, so the result is false after logging.
            channelValue == 1 || channelValue == 2 || channelValue == 3 || channelValue == 10
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "is channel valid exception :$e", null, "unknown_file", "unknown_method", 0)
            false
        }
    }

    private fun isValidType(type: String): Boolean {
        return try {
            val typeValue = type.toInt()
            // 1 is web page, 2 is mini program and 3 is image, matching the dispatch in
            // dispatchShare.
            typeValue == 1 || typeValue == 2 || typeValue == 3
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "is type valid exception :$e", null, "unknown_file", "unknown_method", 0)
            false
        }
    }


    // 设置回调
    fun setCallBack(callBack: ShareCallBack): JsShareTool {
        this.callBack = callBack
        // Returns this, so creating and configuring the tool fit in one chain.
        return this
    }


    /**
     * onShareFinish reports success; onShareError carries the numeric code and a readable message.
     */
    public interface ShareCallBack {
        fun onShareFinish()
        fun onShareError(code: Int, msg: String)
    }
}
