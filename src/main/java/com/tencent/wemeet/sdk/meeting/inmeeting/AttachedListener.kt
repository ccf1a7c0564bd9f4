/*
 * Turns a view callback into one fixed view-model action; the view argument is ignored.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.view.View

import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

class AttachedListener(private val meetingView: InMeetingView) : ((View) -> Unit) {
    override fun invoke(p1: View) {
        // view model action id
        meetingView.viewModel.handle(23)
    }
}
