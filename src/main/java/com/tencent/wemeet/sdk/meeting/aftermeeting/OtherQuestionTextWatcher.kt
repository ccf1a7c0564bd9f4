/*
 * After each edit, passes the new text and the cursor position of etQuestion to the dialog's
 * listener, if set. It then copies the same text into tvQuestion.
 */
package com.tencent.wemeet.sdk.meeting.aftermeeting

import android.text.Editable
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class OtherQuestionTextWatcher(
    private val dialog: OtherQuestionDialog,
) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        dialog.onListener?.onQuestionChanged(editable.toString(), dialog.binding.etQuestion.selectionStart)
        dialog.binding.tvQuestion.text = editable.toString()
    }
}
