/*
 * Only logs that the x5 core finished initialising and changes no state.
 */
package com.tencent.wemeet.components.webview.preload

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object X5CoreInitFinishedCallback : () -> Unit {
    override fun invoke() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "onCoreInitFinished", null, "unknown_file", "unknown_method", 0)
    }
}
