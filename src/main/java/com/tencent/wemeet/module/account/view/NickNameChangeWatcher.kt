/*
 * Refreshes the nickname view's save button state after every edit of the watched text.
 */
package com.tencent.wemeet.module.account.view

import android.text.Editable
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class NickNameChangeWatcher(private val view: ProfileNickNameView) : TextWatcherCallback() {
    override fun afterTextChanged(s: Editable) {
        view.updateSaveButtonState()
    }
}
