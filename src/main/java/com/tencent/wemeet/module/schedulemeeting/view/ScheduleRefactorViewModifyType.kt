/*
 * Opens the meeting subject detail screen. The intent is built through AppConfig, carries the
 * current subject read from the view's meeting item values as the meeting_subject extra, and is
 * started with a fade transition.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.view.View
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.base.AppConfig
import com.tencent.wemeet.sdk.appcommon.mvvm.activity

internal class ScheduleRefactorViewModifyType(private val outerView: ScheduleRefactorView) {

    fun onModifyTypeClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val intent = AppConfig.meetingSubjectDetailIntentBuilder.invoke(outerView.activity)
        intent.putExtra("meeting_subject", outerView.getMeetingItemValueFromView().getString("subject"))
        ContextCompat.startActivity(outerView.activity, intent, null)
        // This must come straight after startActivity so that the fade applies to the transition
        // just started.
        outerView.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
