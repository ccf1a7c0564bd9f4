/*
 * A singleton callback taking an optional Throwable that logs the same info line whether or not an
 * error is passed.
 */
package com.tencent.wemeet.components.webview.main

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object SaveImgFinishedLogger : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "save pic process over", null, "unknown_file", "unknown_method", 0)
    }
}
