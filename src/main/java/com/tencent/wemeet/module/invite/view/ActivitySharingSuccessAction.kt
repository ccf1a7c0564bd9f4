/*
 * Shows a short success toast on the activity when a share completes, and does nothing if the
 * weakly held activity has already been collected.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import android.widget.Toast
import com.tencent.wemeet.module.invite.R
import java.lang.ref.WeakReference

internal class ActivitySharingSuccessAction(
    private val activityRef: WeakReference<Activity>
) : () -> Unit {
    override fun invoke() {
        activityRef.get()?.let {
            Toast.makeText(it, R.string.wm_meeting_sharing_success, Toast.LENGTH_SHORT).show()
        }
    }

}
