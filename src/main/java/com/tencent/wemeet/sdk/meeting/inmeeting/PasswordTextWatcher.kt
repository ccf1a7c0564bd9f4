/*
 * After each edit of the join-password field, sends the full text to the in-meeting view model
 * through handle code 25, under the map key "password".
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog

class PasswordTextWatcher(private val inMeetingView: InMeetingView): JoinPwdInputDialog.OutsideTextWatcher {
    override fun afterTextChanged(s: Editable?) {
        inMeetingView.getViewModel().handle(25, Variant.ofMap("password" to s.toString()))
    }
}
