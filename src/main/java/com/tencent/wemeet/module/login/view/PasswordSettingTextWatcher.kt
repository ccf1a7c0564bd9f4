/*
 * Forwards every edit of the watched password field to the setting view's view model as a map
 * tagged with type 3.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

internal class PasswordSettingTextWatcher(private val passwordSettingView: PasswordSettingView):
    TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        // The content is the full, untrimmed text, so surrounding spaces reach the view model as
        // typed.
        passwordSettingView.viewModel.handle(
            616638639,
            Variant.ofMap(
                "type" to 3,
                "content" to editable.toString()
            )
        )
    }
}
