/*
 * After each edit, trims characters at or below space from both ends of the field's text and
 * passes the result to searchContacts. The other two callbacks are empty.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting

import android.text.Editable
import android.text.TextWatcher

internal class SearchTextWatcher(private val view: PSTNSearchContactsView) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        val trimmed = text.trim { it <= ' ' }
        view.searchContacts(trimmed)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
}
