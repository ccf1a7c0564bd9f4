/*
 * Handles edits to the SSO sub-domain input. It first sends the input's text as a plain string to
 * the SSODomainLoginView view model under handle 329328351, then updates whether the clear button
 * shows.
 */
package com.tencent.wemeet.module.login.view

import android.text.Editable
import android.view.View
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.edittext.TextWatcherCallback

class SsoDomainTextWatcher(private val loginView: SSODomainLoginView) : TextWatcherCallback() {
    override fun afterTextChanged(editable: Editable) {
        // Reads the text from the binding's input rather than from the editable argument.
        loginView.getViewModel().handle(
            329328351,
            Variant.ofString(loginView.binding.ssoSubDomainInput.text.toString())
        )

        // The clear button shows only while the input has focus and holds text. Losing focus or
        // emptying the field hides it.
        if (!loginView.binding.ssoSubDomainInput.hasFocus() || (loginView.binding.ssoSubDomainInput.text.isEmpty())) {
            loginView.binding.clearDomainButton.visibility = View.GONE
        } else {
            loginView.binding.clearDomainButton.visibility = View.VISIBLE
        }
    }
}
