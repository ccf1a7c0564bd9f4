/*
 * Detaches and destroys the sheet's view model first, then asks the sheet to finish the given
 * sharing activity.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity

internal class MeetingSharingInitAction(
    private val sheet: MeetingInviteSheet,
    private val activity: Activity
) : () -> Unit {
    override fun invoke() {
        sheet.viewModel.thisMethodIsOnlyForLegacyCodeDetachedAndDestroy()
        sheet.finishSharingActivity(activity)
    }
}
