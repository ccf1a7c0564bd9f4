/*
 * Shows the clear button for the meeting password only while the watched text is non-empty. Only
 * the after-change callback does any work.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.text.Editable
import android.text.TextWatcher
import com.tencent.wemeet.sdk.view.setVisible

class ScheduleRefactorTextWatcher(val view: ScheduleRefactorView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        var text = ""
        // Null or empty input hides the button, because text is still the empty string at this
        // point.
        if (s == null || s.isEmpty()) {
            view.binding.ibClearMeetingPassword.setVisible(text.isNotEmpty())
        } else {
            text = s.toString()
            view.binding.ibClearMeetingPassword.setVisible(text.isNotEmpty())
        }
    }
}
