/*
 * Runs when an invite share is cancelled. It logs the action, reports an unsuccessful result with
 * the reason "cancel", then has the sheet finish the sharing activity. The success flag it was
 * given is forwarded unchanged.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class SharingCancelAction(
    private val reporter: InviteShareCallback,
    private val success: Boolean,
    private val action: Int,
    private val sheet: MeetingInviteSheet,
    private val activity: Activity
    ) : () -> Unit {
    override fun invoke() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share meeting onCancel for action $action", null, "unknown_file", "unknown_method", 0)
        reporter.reportInviteResult(success, false, action, "cancel")
        sheet.finishSharingActivity(activity)
    }
}
