/*
 * Moves the extension number field's caret back to the end of its text whenever a selection change
 * is reported here.
 */
package com.tencent.wemeet.module.invite.activity

import com.tencent.wemeet.sdk.meeting.inmeeting.view.HideNumberEditText

class SelectionLockListener internal constructor(private val dialView: PSTNDialInviteDialView) : HideNumberEditText.SelectionChangedListener {
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        dialView.binding.etExtensionPhoneNumber.setSelection(dialView.binding.etExtensionPhoneNumber.length())
    }
}
