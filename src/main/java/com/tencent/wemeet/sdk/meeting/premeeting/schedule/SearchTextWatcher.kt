/*
 * Forwards the full search text to InvitedCorporateUserListView after each edit, so every change
 * produces one onSearchTextChanged call; the before and during callbacks are ignored.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val view: InvitedCorporateUserListView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        InvitedCorporateUserListView.onSearchTextChanged(view, s.toString())
    }
}
