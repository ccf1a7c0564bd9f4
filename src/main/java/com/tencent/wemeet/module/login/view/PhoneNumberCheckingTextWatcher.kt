/*
 * Sends each edit of the watched field to the checking view's view model as a map holding type 1
 * and the unchanged text.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

internal class PhoneNumberCheckingTextWatcher(private val phoneNumberCheckingView: PhoneNumberCheckingView):
    TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        // The map shape matches the binding watchers', but this view uses a different event id.
        phoneNumberCheckingView.viewModel.handle(
            683087970,
            Variant.ofMap(
                "type" to 1,
                "content" to editable.toString()
            )
        )
    }
}
