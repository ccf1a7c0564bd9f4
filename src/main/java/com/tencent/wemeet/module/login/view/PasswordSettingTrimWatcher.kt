/*
 * After each edit, sends the password field's text to the setting view's view model, tagged with
 * type 5.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

internal class PasswordSettingTrimWatcher(private val passwordSettingView: PasswordSettingView):
    TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        // Leading and trailing whitespace is dropped, so " ab " is sent as "ab". The event id is
        // the same as PasswordSettingTextWatcher's, and only the type tells them apart.
        val content = editable.toString().trim()
        passwordSettingView.viewModel.handle(
            616638639,
            Variant.ofMap(
                "type" to 5,
                "content" to content
            )
        )
    }
}
