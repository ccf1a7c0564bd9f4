/*
 * Keeps a HideNumberEditText's raw and displayed number in step as its text changes. When a masked
 * number is shown and the user edits it, the field is replaced by only the characters typed past
 * that number.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.text.Editable
import android.text.TextWatcher

class HideNumberTextWatcher(private val editText: HideNumberEditText): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(editable: Editable) {
        // numberState is lowered by one on every text change, including the change caused by the
        // setText call below.
        editText.numberState--
        val input: CharSequence = editable.toString()
        var st = 0
        var end = input.length - 1
        var stStop = false
        // Trims characters up to and including space from both ends. Empty or all-blank input
        // leaves st past end, so display becomes an empty string.
        while (st <= end) {
            val ch = if (stStop) input[end] else input[st]
            val isBlankChar = ch.code <= ' '.code
            if (!stStop) {
                if (!isBlankChar)
                    stStop = true
                else
                    st++
            } else if (isBlankChar)
                end--
            else
                break
        }
        val display = input.subSequence(st, end + 1).toString()
        if (editText.displayNumber.isNotEmpty() && editText.rawNumber.isNotEmpty() && editText.displayNumber != editText.rawNumber && !editText.hasNumber && display.isNotEmpty()) {
            // Example: displayNumber "12**34" and text "12**345" give suffix "5", while a deletion
            // gives "". setText runs this watcher again with hasNumber true, so the else branch
            // then stores the suffix as both raw and display number.
            val suffix: String = if (display.length > editText.displayNumber.length) display.substring(editText.displayNumber.length) else ""
            editText.hasNumber = true
            editText.setText(suffix)
            editText.setSelection(suffix.length)
        } else {
            // rawNumber is overwritten only when the visible text really changed, so setting the
            // same text again keeps the stored raw value.
            if (editText.displayNumber != display)
                editText.rawNumber = display
            editText.displayNumber = display
            editText.hasNumber = false
        }

    }
}
