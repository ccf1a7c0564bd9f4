/*
 * Sends each edit to the PasswordLoginView view model under handle 569587519 with type 3 and the
 * full text. PasswordLoginTypeOneWatcher posts type 1 to the same handle.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class PasswordLoginTypeThreeWatcher(private val loginView: PasswordLoginView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        loginView.getViewModel().handle(569587519, Variant.ofMap("type" to 3, "content" to editable.toString()))
    }
}
