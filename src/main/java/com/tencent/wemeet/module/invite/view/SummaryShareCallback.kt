/*
 * Starts a summary share once the view model has created a Sharing. It attaches success and error
 * actions that share this weak activity reference; no cancel action is set. If the activity is
 * gone, nothing happens.
 */
package com.tencent.wemeet.module.invite.view

import android.app.Activity
import com.tencent.wemeet.module.invite.viewmodel.InviteViewModel
import com.tencent.wemeet.sdk.sharing.Sharing
import java.lang.ref.WeakReference

/**
 * 摘要分享的回调
 */
internal class SummaryShareCallback(private val activityRef: WeakReference<Activity>) :
    InviteViewModel.ShareCallback {

    override fun onSharingCreate(sharing: Sharing, inMeeting: Boolean) {
        activityRef.get()?.let { activity ->
            // 分享启动
            sharing.setOnSuccess(ActivitySharingSuccessAction(activityRef))
                .setOnError(ActivitySharingErrorAction(activityRef))
                .share(activity)
        }
    }
}
