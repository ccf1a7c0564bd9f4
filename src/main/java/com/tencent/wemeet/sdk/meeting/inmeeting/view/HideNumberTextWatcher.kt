package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.text.Editable
import android.text.TextWatcher

class HideNumberTextWatcher(private val text: HideNumberEditText): TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

    override fun afterTextChanged(v: Editable) {
        // Decremented on every text change, including the one caused by setText below.
        text.numberState--
        val r: CharSequence = v.toString()
        var st = 0
        var end = r.length - 1
        var stStop = false
        // Strips characters at or below a space from both ends. "  12 " becomes "12", and
        // all-blank text becomes empty.
        while (st <= end) {
            val ch = if (stStop) r[end] else r[st]
            val f = ch.code <= ' '.code
            if (!stStop) {
                if (!f)
                    stStop = true
                else
                    st++
            } else if (f)
                end--
            else
                break
        }
        val display = r.subSequence(st, end + 1).toString()
        if (text.displayNumber.isNotEmpty() && text.rawNumber.isNotEmpty() && text.displayNumber != text.rawNumber && !text.hasNumber && display.isNotEmpty()) {
            // Keeps only what was typed after the display number: with "123" shown, "1234" leaves
            // "4". A text no longer than the display number leaves nothing.
            val suffix: String = if (display.length > text.displayNumber.length) display.substring(text.displayNumber.length) else ""
            text.hasNumber = true
            text.setText(suffix)
            text.setSelection(suffix.length)
        } else {
            if (text.displayNumber != display)
                text.rawNumber = display
            text.displayNumber = display
            text.hasNumber = false
        }

    }
}
