package com.tencent.wemeet.module.historicalmeetings.view

import android.view.View
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel

internal class MeetingTitleJoinMemberClick(private val infoView: HistoryMeetingInfoView) :
    (View) -> Unit {
    override fun invoke(v: View) {
        onClick(v)
    }

    fun onClick(v: View) {
        // Sends command 348673, the same command MeetingTitleAttendeeClick sends, so both bound
        // views trigger one action.
        infoView.viewModel.handle(348673)
    }
}
