/*
 * After each edit, strips leading and trailing characters at or below a space and passes what is
 * left to the view's search. The other two callbacks do nothing.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.text.Editable
import android.text.TextWatcher

internal class TrimmingTextWatcher(private val view: ChooseCountyView) : TextWatcher {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        //去除掉首尾的空格
        val text = editable.toString()
        var st = 0
        var end = text.length - 1
        var head = true
        var tail = true
        // Example: " ab " moves st to 1, then end to 2, giving "ab"; empty or all-blank text ends
        // with st past end and searches "".
        while (st <= end) {
            val isBlankChar = text[if (head) st else end] <= ' '
            if (head) {
                if (!isBlankChar) {
                    head = false
                } else {
                    st++
                }
            } else if (tail) {
                if (!isBlankChar) {
                    tail = false
                } else {
                    end--
                }
            } else {
                break
            }
        }
        view.search(text.substring(st, end + 1))
    }
}
