package com.tencent.wemeet.module.invite.activity

import android.text.Editable
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class ClearNumberWatcher internal constructor(private val dialView: PSTNDialInviteDialView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        // Any edit clears the nickname error, whatever the new text is.
        dialView.showSecondaryError("")
    }
}
