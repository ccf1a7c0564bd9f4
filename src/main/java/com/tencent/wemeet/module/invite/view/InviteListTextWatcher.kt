package com.tencent.wemeet.module.invite.view

import android.text.Editable
import android.text.TextWatcher

class InviteListTextWatcher(private val owner: InviteListInternalMeetingInfoView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Only the final text is used. The owner gets the full string on every edit.
     */
    override fun afterTextChanged(s: Editable) {
        owner.updateSearchText(s.toString())
    }
}
