/*
 * On every code change, complete or not, marks the join view as having input and switches off the
 * join button's progress state.
 */
package com.tencent.wemeet.module.joinmeeting.activity

import com.tencent.wemeet.sdk.base.widget.MeetingCodeEditText

class MeetingCodeCompleteListener(private val joinView: JoinView) :
    MeetingCodeEditText.InputListener {
    override fun onCodeChanged(meetingCode: String, completed: Boolean) {
        joinView.updateActionButtons(hasInput = true)
        joinView.binding.meetingJoinBtn.setProgressEnable(false)
    }
}
