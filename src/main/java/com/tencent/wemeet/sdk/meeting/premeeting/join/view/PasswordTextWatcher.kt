/*
 * Reacts to each edit of the dialog's password field. When the dialog has a non-empty
 * inputPattern, it applies that pattern to the field. It shows the clear and show-password buttons
 * only while text is non-empty. It then forwards the text to the dialog's outside watcher, if one
 * is set.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.join.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tencent.wemeet.ktextensions.setMeetingPasswordInputFilter

class PasswordTextWatcher internal constructor(private val dialog: JoinPwdInputDialog) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        var endTxt = s
        val textView = dialog.binding.passwordInput
        // 限定密码的输入范围
        if (dialog.inputPattern.isNotEmpty()) {
            textView.setMeetingPasswordInputFilter(dialog.inputPattern)
            // After the filter is set, the text is re-read from the field, so later steps use the
            // field's current content instead of s.
            endTxt = textView.editableText
        }

        // Both buttons follow the same rule. Null or empty text hides them, and any character
        // shows them.
        dialog.binding.clearPasswordButton.visibility =
            if (endTxt?.isNotEmpty() == true) View.VISIBLE else View.GONE
        dialog.binding.showPasswordButton.visibility =
            if (endTxt?.isNotEmpty() == true) View.VISIBLE else View.GONE

        dialog.outSideWatcher?.afterTextChanged(endTxt)
    }
}
