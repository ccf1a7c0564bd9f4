/*
 * After each edit, passes the input view's whole text to its view model as a plain string variant
 * rather than a map, under its own event id.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

internal class PasswordWithTipsTextWatcher(private val passwordWithTipsInputView: PasswordWithTipsInputView):
    TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        passwordWithTipsInputView.viewModel.handle(836745639, Variant.ofString(editable.toString()))
    }
}
