/*
 * A no-argument function that calls thisMethodIsOnlyForLegacyCodeDetachedAndDestroy on the owner's
 * inviteViewModel, then finishes the activity unless it is already finishing.
 */
package com.tencent.wemeet.module.invite.view

import com.tencent.wemeet.sdk.base.BaseActivity

internal class ScheduleShareActionSheetCloser(
    private val owner: ScheduleShareActionSheet,
    private val activity: BaseActivity
) : () -> Unit {
    override fun invoke() {
        owner.inviteViewModel.thisMethodIsOnlyForLegacyCodeDetachedAndDestroy()
        if (!activity.isFinishing){
            activity.finish()
        }
    }
}
