/*
 * A success callback for a web-page share: it reports the finish to the JS tool's callback, clears
 * it so it fires once, and logs.
 */
package com.tencent.wemeet.module.invite.factory

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class ShareWebPageOnComplete(private val jsShareTool: JsShareTool) : () -> Unit {
    override fun invoke() {
        jsShareTool.callBack?.onShareFinish()
        jsShareTool.callBack = null
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "on share onComplete", null, "unknown_file", "unknown_method", 0)
    }
}
