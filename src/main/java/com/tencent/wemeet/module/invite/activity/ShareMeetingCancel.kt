/*
 * Handler for a cancelled meeting share, passed as a no-argument function; it only writes an info
 * log line.
 */
package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object ShareMeetingCancel : () -> Unit {
    override fun invoke() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share meeting onCancel", null, "unknown_file", "unknown_method", 0)
    }
}
