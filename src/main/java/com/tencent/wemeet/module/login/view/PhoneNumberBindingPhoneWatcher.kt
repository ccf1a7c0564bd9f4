/*
 * Reports each text change in the watched field to the binding view's view model as a map holding
 * type 2 and the raw text.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class PhoneNumberBindingPhoneWatcher(private val phoneNumberBindingView: PhoneNumberBindingView):
    TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        // This shares the event id with PhoneNumberBindingCodeWatcher, which sends type 1, so the
        // type field tells the handler which input changed.
        phoneNumberBindingView.viewModel.handle(
            1056875271,
            Variant.ofMap(
                "type" to 2,
                "content" to editable.toString()
            )
        )
    }

}
