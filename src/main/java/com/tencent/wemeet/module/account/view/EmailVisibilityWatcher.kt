/*
 * Re-evaluates the email view's state after every text change by calling its updateViewState.
 */
package com.tencent.wemeet.module.account.view

import android.text.Editable
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class EmailVisibilityWatcher(private val view: ProfileEmailView) : TextWatcherCallback() {
    override fun afterTextChanged(s: Editable) {
        view.updateViewState()
    }
}
