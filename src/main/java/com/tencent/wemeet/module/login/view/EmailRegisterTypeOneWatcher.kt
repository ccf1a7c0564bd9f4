/*
 * Sends each edit to the EmailRegisterView view model under handle 768232014 with type 8 and the
 * full text. EmailRegisterTypeTwoWatcher posts type 2 to the same handle.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class EmailRegisterTypeOneWatcher(private val registerView: EmailRegisterView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        registerView.getViewModel().handle(768232014, Variant.ofMap("type" to 8, "content" to editable.toString()))
    }
}
