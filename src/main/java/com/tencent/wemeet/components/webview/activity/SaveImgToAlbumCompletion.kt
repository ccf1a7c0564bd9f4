/*
 * Shared completion handler for the save-picture job.
 */
package com.tencent.wemeet.components.webview.activity

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal object SaveImgToAlbumCompletion : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // It logs that the process is over; the cause is not examined, so normal completion and
        // failure produce the same log line.
        logProcessOver(cause)
    }

    fun logProcessOver(cause: Throwable?) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "save pic process over", null, "unknown_file", "unknown_method", 0)
    }
}
