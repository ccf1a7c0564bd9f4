/*
 * Handler for a successful meeting share: it shows a short success toast through the application
 * context, then logs completion.
 */
package com.tencent.wemeet.module.invite.activity

import android.widget.Toast
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

object ShareMeetingSuccess : () -> Unit {
    override fun invoke() {
        Toast.makeText(AppGlobals.application, R.string.wm_meeting_sharing_success, Toast.LENGTH_SHORT).show()
        // Logged at LEVEL_INFO with no source location.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share meeting onComplete", null, "unknown_file", "unknown_method", 0)
    }
}
