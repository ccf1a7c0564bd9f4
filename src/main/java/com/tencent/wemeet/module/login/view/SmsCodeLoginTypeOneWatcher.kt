/*
 * Sends each edit to the SmsCodeLoginView view model under handle 594525195 with type 1 and the
 * full text. SmsCodeLoginTypeTwoWatcher posts type 2 to the same handle.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class SmsCodeLoginTypeOneWatcher(private val loginView: SmsCodeLoginView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        loginView.getViewModel().handle(594525195, Variant.ofMap("type" to 1, "content" to editable.toString()))
    }
}
