/*
 * Forwards every nickname edit to the in-meeting view model as action 22 with type 2.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.text.Editable

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class NicknameWatcher(private val inMeetingView: InMeetingView) : TextWatcherCallback() {

    override fun afterTextChanged(editable: Editable) {
        // The full current text is sent after each change. The password watcher uses the same
        // action with type 1.
        inMeetingView.getViewModel().handle(
            22, Variant.ofMap(
                "type" to 2,
                "content" to editable.toString()
            )
        )
    }

}
