/*
 * Shows a short success toast from the application context; used as the success callback when a
 * sharing flow completes.
 */
package com.tencent.wemeet.module.record.share

import android.widget.Toast
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.sdk.app.AppGlobals

internal object MeetingSharingSuccessToast : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(
            AppGlobals.application,
            R.string.wm_meeting_sharing_success,
            Toast.LENGTH_SHORT
        ).show()
    }
}
