/*
 * Receives the params built for a WeChat image share. It creates a sharer for the numeric scene
 * type, wires up the completion and error callbacks, and starts the share from the tool's
 * activity.
 */
package com.tencent.wemeet.module.invite.factory

import com.tencent.wemeet.sdk.sharing.ShareParam
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ShareWeChatImgOnResult(private val sceneTypeStr: String, private val jsShareTool: JsShareTool) : (ShareParam?) -> Unit {
    override fun invoke(shareParam: ShareParam?) {
        if (shareParam != null) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on share send by JsShareTool", null, "unknown_file", "unknown_method", 0)
            // The scene string is parsed with toInt, so a non-numeric string throws here; a null
            // sharer from the factory skips the share and fires no callback.
            val share = ShareTypeFactory.createSharer(sceneTypeStr.toInt(), shareParam)
            share?.let {
                share.setOnSuccess(ShareWeChatImgOnComplete(jsShareTool))
                share.setOnError(ShareWeChatImgOnError(jsShareTool, share))
                share.share(jsShareTool.activity)
            }
        } else {
            // Missing params are reported to the callback as error 1.
            jsShareTool.callBack?.onShareError(1, "get web page sharing params wrong")
        }
    }
}
