/*
 * Gives a built Sharing its start and error callbacks and shares it from an activity that is held
 * weakly. If the activity is gone, nothing is shared.
 */
package com.tencent.wemeet.module.record.share

import android.app.Activity
import com.tencent.wemeet.sdk.sharing.Sharing
import java.lang.ref.WeakReference

class ShareSheetSharingCallback internal constructor(
    private val activityRef: WeakReference<Activity>,
    private val actionSheet: CloudRecordShareActionSheet
) : CloudRecordSharingViewModel.SharingCreateCallback {

    override fun onSharingCreate(sharing: Sharing) {
        val activity = activityRef.get()
        if (activity != null) {
            sharing.setOnStart(ShareOtherAppStartCallback)
                .setOnError(ShareOtherAppErrorCallback)
                .share(activity)
        }
        // The sheet is dismissed whether or not the share ran.
        actionSheet.onSheetDismissed()
    }
}
