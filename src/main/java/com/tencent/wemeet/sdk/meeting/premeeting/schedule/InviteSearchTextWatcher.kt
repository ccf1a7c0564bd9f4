/*
 * Passes the final text of the search field to InviteSearchUserListView after every edit; the
 * before and during callbacks do nothing.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule

import android.text.Editable
import android.text.TextWatcher

class InviteSearchTextWatcher(private val view: InviteSearchUserListView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        InviteSearchUserListView.onSearchTextChanged(view, s.toString())
    }
}
