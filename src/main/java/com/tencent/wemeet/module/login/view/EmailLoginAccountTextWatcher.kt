/*
 * Forwards every edit of the email login account field to the EmailLoginView view model under
 * handle 157467317, as a map with type 8 and the field's whole current text.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class EmailLoginAccountTextWatcher(private val loginView: EmailLoginView) : TextWatcherCallback() {

    override fun afterTextChanged(editable: Editable) {
        loginView.getViewModel().handle(157467317, Variant.ofMap(
            "type" to 8,
            "content" to editable.toString()
        ))
    }
}
