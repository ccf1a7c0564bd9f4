/*
 * Reports each text change in the watched field to the binding view's view model as a map holding
 * type 1 and the raw text.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class PhoneNumberBindingCodeWatcher(private val phoneNumberBindingView: PhoneNumberBindingView):
    TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        // PhoneNumberBindingPhoneWatcher uses this same event id with type 2, so only the type
        // field separates the two inputs.
        phoneNumberBindingView.viewModel.handle(
            1056875271,
            Variant.ofMap(
                "type" to 1,
                "content" to editable.toString()
            )
        )
    }
}
