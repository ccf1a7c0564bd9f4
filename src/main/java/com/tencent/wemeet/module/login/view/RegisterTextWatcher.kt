/*
 * On each text change, reads the phone input's current area code and sends it to the register
 * view's view model under show_country_code. The edited text itself is never sent.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

internal class RegisterTextWatcher(private val registerView: RegisterView):
    TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        registerView.viewModel.handle(729250909, Variant.ofMap("show_country_code" to registerView.binding.phoneNumberInput.getAreaCode()))
    }
}
