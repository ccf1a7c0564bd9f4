/*
 * Enforces the text field's length limit after each edit: it records the length and refreshes the
 * counter, or else trims the text to the limit and reports both versions to the listener.
 */
package com.tencent.wemeet.uikit.widget.box

import android.text.Editable
import android.text.TextWatcher

class TextLengthWatcher(private val textField: WMTextField) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        textField.textLength = s?.length ?: 0

        if (textField.textLength <= textField.maxTextLength) {
            textField.updateTextLengthView()
            return
        }

        // Over the limit: crop the text and notify the listener
        s?.let {
            val croppedText = it.subSequence(0, textField.maxTextLength)
            // This setText re-enters afterTextChanged with exactly the limit, so the branch above
            // refreshes the counter.
            textField.binding.etText.setText(croppedText)
            textField.binding.etText.setSelection(textField.maxTextLength)
            textField.onTextLimitExceededListener?.invoke(it, croppedText)
        }
    }
}
