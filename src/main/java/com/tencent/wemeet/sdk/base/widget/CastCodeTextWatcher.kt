/*
 * Keeps a CastCodeEditText's content reformatted while the user types, sharing state through the
 * edit text's pendingText, focusHandled and focusIndex fields. Android calls the three callbacks
 * in order: before, on, after. onTextChanged decides whether the cursor should stay where the edit
 * happened or move to the end. afterTextChanged then notifies the input listener, writes back the
 * formatCode result and places the cursor.
 */
package com.tencent.wemeet.sdk.base.widget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class CastCodeTextWatcher(private val editText: CastCodeEditText) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        // The listener sees the code and completion state before any reformatting in this pass.
        editText.inputListener?.onCodeChanged(editText.castCode.toString(), editText.isCompleted())
        val afterInputString = editable.toString()
        if (afterInputString.isEmpty()) {
            editText.focusHandled = false
            return
        }
        // A cursor at 0 or 20 is treated as not mid-text, so the rewrite below is allowed.
        if (editText.selectionStart == 0 || editText.selectionStart == 20) {
            editText.focusHandled = false
        }
        val formattedAfterStr = editText.formatCode(afterInputString)
        editText.pendingText = formattedAfterStr
        // Only a formatting change made while not editing mid-text is written back, and then the
        // cursor goes to the end.
        if (formattedAfterStr != afterInputString && !editText.focusHandled) {
            editText.setText(formattedAfterStr)
            editText.setSelection(formattedAfterStr.length)
        }
        if (editText.focusHandled) {
            editText.setSelection(editText.focusIndex)
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        editText.lastInputLength = start + after
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Insertions starting at 0 leave the flags from the previous pass unchanged.
        if (start == 0 && count > 0) return
        val currentText = editText.text.toString()
        if (TextUtils.isEmpty(currentText) || TextUtils.isEmpty(editText.pendingText)) {
            return
        }
        val formatText = editText.formatCode(currentText)
        val textLength = formatText.length
        val pendingText = editText.pendingText!!
        val selection: Int
        // If the formatted text is not longer than the last written form, the cursor stays at the
        // edit point. For example, pendingText "123 456" (7) and a deletion giving a 6-character
        // form set focusHandled and selection = start.
        if (textLength <= pendingText.length) {
            editText.focusHandled = true
            selection = start
        } else {
            editText.focusHandled = false
            selection = formatText.length
        }
        editText.focusIndex = selection

    }
}
