/*
 * Reports each edit to the LoginEmailAuthView view model under handle 683087970, as a map with
 * type 8 and the whole current text rather than the change.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class LoginEmailAuthTextWatcher(private val loginView: LoginEmailAuthView) : TextWatcherCallback() {

    override fun afterTextChanged(editable: Editable) {
        loginView.getViewModel().handle(683087970, Variant.ofMap(
            "type" to 8,
            "content" to editable.toString()
        ))
    }
}
