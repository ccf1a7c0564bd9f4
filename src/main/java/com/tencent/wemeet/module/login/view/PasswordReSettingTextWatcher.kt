/*
 * Reports each edit to the PasswordReSettingView view model under handle 683087970, as a map with
 * type 3 and the field's whole current text.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class PasswordReSettingTextWatcher(private val resettingView: PasswordReSettingView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        resettingView.getViewModel().handle(683087970, Variant.ofMap("type" to 3, "content" to editable.toString()))
    }
}
