package com.tencent.wemeet.module.joinmeeting.activity

import com.tencent.wemeet.sdk.base.widget.MeetingCodeEditText

class MeetingCodeCompleteListener(private val joinView: JoinView) :
    MeetingCodeEditText.OnCompleteListener {
    /**
     * Completion enables the clear action and turns off the join button's progress state.
     */
    override fun onComplete(meetingCode: String, isComplete: Boolean) {
        joinView.refreshActionButtons(clearEnable = true)
        joinView.binding.btnJoinMeeting.setProgressEnable(false)
    }
}
