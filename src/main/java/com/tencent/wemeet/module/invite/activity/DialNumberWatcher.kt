/*
 * Refreshes the dial view after each edit of the phone number: it resets the nickname, updates the
 * invite button, clears the primary error and lowers textChangeCount by one.
 */
package com.tencent.wemeet.module.invite.activity

import android.text.Editable
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class DialNumberWatcher internal constructor(private val dialView: PSTNDialInviteDialView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        val value =
            editable.toString().trim { it <= ' ' }
        dialView.resetNicknameOnNumberChange()
        dialView.updateInviteButtonState()
        dialView.callOnClick()
        dialView.showPrimaryError("")
        dialView.textChangeCount = dialView.textChangeCount - 1
        // Backspace is enabled while the phone number field holds any text.
        val focusedFromInput = (dialView.binding.etPhoneNumber.text?.length ?: 0) > 0
        dialView.updateBackspaceKey(focusedFromInput)
    }
}
