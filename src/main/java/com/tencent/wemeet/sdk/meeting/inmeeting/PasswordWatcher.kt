/*
 * Forwards every password edit to the in-meeting view model as action 22 with type 1.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.text.Editable

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class PasswordWatcher(private val inMeetingView: InMeetingView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        // The full current text is sent after each change. Type 1 tells it apart from nickname
        // edits, which are type 2.
        inMeetingView.getViewModel().handle(
            22, Variant.ofMap(
                "type" to 1,
                "content" to editable.toString()
            )
        )
    }
}
