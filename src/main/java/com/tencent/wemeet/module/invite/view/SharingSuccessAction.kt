/*
 * Handles a completed invite share. It shows a success toast unless the share type is 2 or 10,
 * reports success for the action, and logs it together with the share type. Last, it has the sheet
 * finish the sharing activity.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import android.widget.Toast
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class SharingSuccessAction(private val shareType: Int,
    private val reporter: InviteShareCallback,
    private val success: Boolean,
    private val action: Int,
    private val sheet: MeetingInviteSheet,
    private val activity: Activity
    ) : () -> Unit {
    override fun invoke() {
        if (shareType != 2 && shareType != 10) {
            // The application context is used so the toast outlives the activity that is finished
            // at the end of this method.
            Toast.makeText(AppGlobals.application, R.string.wm_meeting_sharing_success, Toast.LENGTH_SHORT).show()
        }
        reporter.reportInviteResult(success, true, action)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "share meeting onComplete for action $action ,shareType:$shareType", null, "unknown_file", "unknown_method", 0)
        sheet.finishSharingActivity(activity)
    }

}
