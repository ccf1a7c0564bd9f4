/*
 * Watches the join password field: after each edit the whole current text, or null for a null
 * Editable, goes to the recognition view's view model under the password key.
 */
package com.tencent.wemeet.module.joinmeeting.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.meeting.premeeting.join.view.JoinPwdInputDialog

class PasswordWatcher internal constructor(private val recognitionView: RecognitionView) :
    JoinPwdInputDialog.OutsideTextWatcher {

    override fun afterTextChanged(s: Editable?) {
        recognitionView.getViewModel().handle(
            762737,
            Variant.ofMap("MeetingCardPasswordDidChangedFields_kStringPassword" to s?.toString())
        )
    }
}
